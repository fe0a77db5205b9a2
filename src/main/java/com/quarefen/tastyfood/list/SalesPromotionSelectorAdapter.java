/*
 * Turns SalesPromotionType entries into selectable rows, each with a coloured rounded tag holding
 * the title, a message and a radio icon that follows isEnter. Display metrics are read once in the
 * constructor for dp-to-pixel padding. getView inflates a fresh row on every call.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.type.SalesPromotionType;
import com.quarefen.tastyfood.widget.RoundTextView;

import java.util.List;

import unnamed.SalesPromotionSelectorViewHolder;

public class SalesPromotionSelectorAdapter extends BaseAdapter {

    private List<SalesPromotionType> selectorTypes;
    private Activity activity;
    DisplayMetrics displayMetrics;

    public SalesPromotionSelectorAdapter(Activity mActivity, List<SalesPromotionType> selectorTypes) {
        this.activity = mActivity;
        displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.selectorTypes = selectorTypes;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView still index it directly.
        return selectorTypes == null ? 0 : selectorTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return selectorTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated every time, so tagLayout never carries
        // a tag from a previous row. The holder stored as the view's tag is not read back here.
        SalesPromotionSelectorViewHolder holder = new SalesPromotionSelectorViewHolder(this);
        View view = LayoutInflater.from(activity).inflate(R.layout.sales_promotion_selector_item, null);
        holder.tagLayout = (LinearLayout) view.findViewById(R.id.roundTextViewLayout);
        holder.descText = (TextView) view.findViewById(R.id.discountActiveDesc);
        holder.enterIcon = (ImageView) view.findViewById(R.id.imageView1);

        // 以下为列表视图的设值
        view.setTag(holder);
        SalesPromotionType spType = selectorTypes.get(position);
        int color = R.color.org_background_color;
        // A null or malformed colour string throws inside parseColor, and the catch keeps the
        // initial value; a valid string such as "#3399FF" replaces it.
        try {
            color = Color.parseColor(spType.getColor());
        } catch (Exception e) {
        }
        RoundTextView rtv = new RoundTextView(activity, color);
        rtv.setText(spType.getTitle());
        rtv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Padding is 6 dp horizontally and 3 dp vertically, scaled by density; at 3.0 that is 18
        // and 9 pixels.
        rtv.setPadding((int) (6 * displayMetrics.density), (int) (3 * displayMetrics.density),
                (int) (6 * displayMetrics.density), (int) (3 * displayMetrics.density));
        rtv.setTextSize(12f);
        rtv.setTextColor(activity.getResources().getColorStateList(R.color.white));
        rtv.setGravity(Gravity.CENTER);
        holder.tagLayout.addView(rtv);
        holder.descText.setText(spType.getMsg());

        // 以下是箭头的设值
        if (spType.isEnter()) {
            // radio_icon2 marks entries whose isEnter is true and radio_icon marks the rest. The
            // state is read each time a row is built.
            holder.enterIcon.setImageResource(R.drawable.radio_icon2);
        } else {
            holder.enterIcon.setImageResource(R.drawable.radio_icon);
        }
        return view;
    }

}

/*
 * Turns a list of PromotionalActivity entries into rows, each showing a coloured rounded tag with
 * the type name, a description and an optional arrow. The constructor reads display metrics once,
 * so getView can convert dp padding to pixels. getView builds every row from scratch.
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
import com.quarefen.tastyfood.type.PromotionalActivity;
import com.quarefen.tastyfood.widget.RoundTextView;

import java.util.List;

import unnamed.SalesPromotionViewHolder;

public class SalesPromotionAdapter extends BaseAdapter {

    private List<PromotionalActivity> promotions;
    private Activity activity;
    /**
     * Filled once in the constructor; only its density is used, for the tag padding.
     */
    DisplayMetrics displayMetrics;

    public SalesPromotionAdapter(Activity mActivity, List<PromotionalActivity> promotions) {
        this.activity = mActivity;
        displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.promotions = promotions;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView index it directly, so they need a
        // non-null list.
        return promotions == null ? 0 : promotions.size();
    }

    @Override
    public Object getItem(int position) {
        return promotions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder and view are made on every call and convertView is not used. The tag layout
        // therefore starts fresh, and the tag added below is never appended to one from an earlier
        // row.
        SalesPromotionViewHolder holder = new SalesPromotionViewHolder(this);
        View view = LayoutInflater.from(activity).inflate(R.layout.sales_promotion_item, null);
        holder.tagLayout = (LinearLayout) view.findViewById(R.id.roundTextViewLayout);
        holder.descText = (TextView) view.findViewById(R.id.discountActiveDesc);
        holder.enterIcon = (ImageView) view.findViewById(R.id.imageView1);

        // 以下是优惠活动向列表视图的设值
        view.setTag(holder);
        PromotionalActivity pa = promotions.get(position);
        int color = R.color.org_background_color;
        // parseColor accepts strings such as "#FF6600". A null or malformed string throws, the
        // exception is caught, and color keeps its initial value.
        try {
            color = Color.parseColor(pa.getColor());
        } catch (Exception e) {
        }
        RoundTextView rtv = new RoundTextView(activity, color);
        rtv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rtv.setTextSize(12f);
        // Padding is 6 dp left and right and 3 dp top and bottom. At density 2.0 that is 12 and 6
        // pixels, truncated by the int cast.
        rtv.setPadding((int) (6 * displayMetrics.density), (int) (3 * displayMetrics.density),
                (int) (6 * displayMetrics.density), (int) (3 * displayMetrics.density));
        rtv.setTextColor(activity.getResources().getColorStateList(R.color.white));
        rtv.setGravity(Gravity.CENTER);
        rtv.setText(pa.getTypeName());
        holder.tagLayout.addView(rtv);
        holder.descText.setText(pa.getDescrption());

        // 以下是向右箭头的设值
        boolean shouldShow = false;
        // The arrow shows only for referType "20" or "30". Null or any other value makes it
        // INVISIBLE, which still keeps its layout space.
        if (pa.getReferType() != null) {
            if (pa.getReferType().equals("20") || pa.getReferType().equals("30")) {
                shouldShow = true;
            }
        }
        if (shouldShow) {
            holder.enterIcon.setVisibility(View.VISIBLE);
        } else {
            holder.enterIcon.setVisibility(View.INVISIBLE);
        }
        return view;
    }

}

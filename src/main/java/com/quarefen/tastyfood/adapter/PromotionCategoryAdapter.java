/*
 * Shows a list of categories as single-choice rows in a ListView-style BaseAdapter. getView reuses
 * rows through a ViewHolder kept in the tag, drawing the selected item white with bold text and
 * the others grey. On a tap it clears every selection, marks the tapped item, redraws and reports
 * the item to the CategoryCheckListener. Selection state lives on the categories objects
 * themselves, so it is shared with whoever owns the list, and each row also carries analytics
 * properties naming its category.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.categories;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CategoryCheckListener;

/**
 * 优惠价
 *
 */
public class PromotionCategoryAdapter extends BaseAdapter {

    private Context context;
    private List<categories> list;

    private CategoryCheckListener promotionSelectCategory;

    public PromotionCategoryAdapter(Context context, List<categories> list, CategoryCheckListener promotionSelectCategory) {
        this.context = context;
        this.list = list;
        this.promotionSelectCategory = promotionSelectCategory;
    }

    /**
     * Creates and keeps an empty list when none was given, so callers can add items to it.
     * getCount reads the same field, so a caller must call notifyDataSetChanged after changing it.
     */
    public List<categories> getDataList() {
        if (list == null) {
            list = new ArrayList<categories>();
        }
        return list;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows rather than failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A view without a tag is treated as unusable and a fresh row is inflated. The tag set
        // below is what marks a row as reusable.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // With a null parent, the layout_* attributes on the XML root are ignored.
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_cell_promotion_categroy, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final categories item = list.get(position);
        holder.name.setText(item.getName());

        // Both branches set the background and the bold flag, because a reused row may still carry
        // the other state.
        if (item.isSelected()) {
            holder.llMain.setBackgroundColor(0xFFFFFFFF);
            holder.name.getPaint().setFakeBoldText(true);
        } else {
            holder.llMain.setBackgroundColor(0xFFF2F3F6);
            holder.name.getPaint().setFakeBoldText(false);
        }

        // A new listener is set on every bind. It captures the item and position of this bind,
        // replacing whatever a reused row held.
        holder.llMain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 单选菜单
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                item.setSelected(true);
                notifyDataSetChanged();
                // The listener is called after the redraw is requested, with the item already
                // marked as selected.
                promotionSelectCategory.onCategoryChecked(item, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The properties carry component 16 and an extra string of the form rankMethod=<name>, for
        // example rankMethod=Drinks for a category named Drinks.
        JSONObject properties = new JSONObject();
        try {
            properties.put("componentId", 16);
            properties.put("extra", "rankMethod="+item.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Attaches these properties to llMain, the same view whose clicks are tracked in the
        // listener above.
        SensorsDataAPI.sharedInstance().setViewProperties(holder.llMain, properties);
        return convertView;
    }

    static class ViewHolder {
        LinearLayout llMain;
        TextView name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

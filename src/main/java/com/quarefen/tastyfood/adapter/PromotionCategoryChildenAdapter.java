/*
 * Shows a list of categories in a ListView-style BaseAdapter, reusing rows through a ViewHolder
 * kept in the tag. Selected items get bold green text and a visible choice mark, while the others
 * get plain grey text with the mark gone. A tap changes no selection here: it only reports the
 * item and its position to the CategoryCheckListener through onCategoryUnchecked, leaving the
 * caller to update the list and redraw.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.categories;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategoryCheckListener;

/**
 * 优惠价
 *
 */
public class PromotionCategoryChildenAdapter extends BaseAdapter {

    private Context context;
    private List<categories> list;

    private CategoryCheckListener promotionSelectCategory;

    public PromotionCategoryChildenAdapter(Context context, List<categories> list, CategoryCheckListener promotionSelectCategory) {
        this.context = context;
        this.list = list;
        this.promotionSelectCategory = promotionSelectCategory;
    }

    /**
     * Replaces a null list with a kept empty one, so callers get a list they can fill. They must
     * then call notifyDataSetChanged for the rows to appear.
     */
    public List<categories> getDataList() {
        if (list == null) {
            list = new ArrayList<categories>();
        }
        return list;
    }

    @Override
    public int getCount() {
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
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // An untagged or null convertView gets a fresh row and holder, stored as its tag so
            // the row can be reused.
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_cell_promotion_categroy_childen, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final categories item = list.get(position);
        holder.name.setText(item.getName());

        // Each branch sets the background, bold flag, text colour and mark visibility, so a reused
        // row does not keep the other state. The background is white in both cases.
        if (item.isSelected()) {
            holder.llMain.setBackgroundColor(0xFFFFFFFF);

            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setTextColor(0xFF49AA34);

            holder.ivShowChoice.setVisibility(View.VISIBLE);
        } else {
            holder.llMain.setBackgroundColor(0xFFFFFFFF);

            holder.name.getPaint().setFakeBoldText(false);
            holder.name.setTextColor(0xFF666666);

            holder.ivShowChoice.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so it always reports the item and position of
        // the current bind.
        holder.llMain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping any row, selected or not, calls onCategoryUnchecked. What that does to
                // the selection is up to the listener.
                promotionSelectCategory.onCategoryUnchecked(item,position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        LinearLayout llMain;
        TextView name;
        ImageView ivShowChoice;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

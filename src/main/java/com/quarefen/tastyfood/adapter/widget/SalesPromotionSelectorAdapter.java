/*
 * Lists goods promotion types, each with a type-name tag, a description and a check image picked
 * from isEnter. Every call inflates a new row and finds its views by id. showLeftIcon, set through
 * the setter, decides whether the type-name tag is shown at all.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.GoodsPromotionType;

import java.util.List;

/**
 * 营销适配器
 *
 */
public class SalesPromotionSelectorAdapter extends BaseAdapter {

    private Context context;
    private List<GoodsPromotionType> list;

    /**
     * Read in getView for each row, so a change affects only rows built afterwards, for example
     * after notifyDataSetChanged.
     */
    private boolean showLeftIcon = true;


    public SalesPromotionSelectorAdapter(Context context, List<GoodsPromotionType> list) {
        this.context = context;
        this.list = list;

    }


    @Override
    public int getCount() {

        // A null list is treated as empty.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }

    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SalesPromotionSelectorAdapter.Holder holder = new SalesPromotionSelectorAdapter.Holder();
        view = LayoutInflater.from(context).inflate(R.layout.list_item_sales_promotion_selector, null);
        holder.tvIcon = (TextView) view.findViewById(R.id.tvIcon);
        holder.tvMsg = (TextView) view.findViewById(R.id.tvMsg);
        holder.ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        view.setTag(holder);

        GoodsPromotionType type = list.get(i);

        try {
            Color.parseColor(type.getColor());
        } catch (Exception e) {

        }


        // When the flag is off, the tag is set to GONE so it takes no space; since each row is
        // freshly inflated, the visible case needs no reset.
        if (showLeftIcon) {
            holder.tvIcon.setText(type.getTypename());

        } else {
            holder.tvIcon.setVisibility(View.GONE);
        }

        holder.tvMsg.setText(type.getDes());

        // isEnter true selects the image widget_checkbox_o; false selects widget_checkbox_n.
        if (type.isEnter()) {
            holder.ivIcon.setImageResource(R.mipmap.widget_checkbox_o);
        } else {
            holder.ivIcon.setImageResource(R.mipmap.widget_checkbox_n);
        }
        return view;
    }


    public boolean isShowLeftIcon() {
        return showLeftIcon;
    }

    /**
     * getView reads the flag per row, so set it before the list is drawn or call
     * notifyDataSetChanged afterwards to refresh the rows already shown.
     */
    public void setShowLeftIcon(boolean showLeftIcon) {
        this.showLeftIcon = showLeftIcon;
    }


    class Holder {
        TextView tvIcon, tvMsg;
        ImageView ivIcon;
    }
}

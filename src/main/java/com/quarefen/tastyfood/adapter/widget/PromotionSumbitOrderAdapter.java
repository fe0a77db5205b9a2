/*
 * Shows the promotions applied to an order, one freshly inflated row per entry with its
 * description, its activity type name and the discount amount. Views are looked up by id on every
 * call, and the list may be null, which yields an empty list.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.OrderDefaultInfo;
import com.quarefen.tastyfood.util.StringUtils2;

import java.util.List;

public class PromotionSumbitOrderAdapter extends BaseAdapter {
    private Context context;
    private List<OrderDefaultInfo.PromotionsList> promotionsLists;


    public PromotionSumbitOrderAdapter(Context context, List<OrderDefaultInfo.PromotionsList> promotionsLists) {
        this.context = context;
        this.promotionsLists = promotionsLists;
    }

    @Override
    public int getCount() {
        // A null promotion list is reported as zero rows, so getView is never reached for it.
        if (promotionsLists == null) {
            return 0;
        }
        return promotionsLists.size();
    }

    @Override
    public Object getItem(int i) {
        return promotionsLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = new Holder();
        view = LayoutInflater.from(context).inflate(R.layout.item_list_promotion_sumbit, null);
        holder.mTextTitle = (TextView) view.findViewById(R.id.mTextTitle);
        holder.tvTip = (TextView) view.findViewById(R.id.tvTip);
        holder.tvmoney = (TextView) view.findViewById(R.id.tvmoney);

        holder.mTextTitle.setText(promotionsLists.get(i).getDescription());
        holder.tvTip.setText(promotionsLists.get(i).getActivityTypeName());
        // Builds the text "已减¥" followed by the discount as StringUtils2.formatMoney renders it.
        holder.tvmoney.setText("已减"+"¥"+ StringUtils2.formatMoney(promotionsLists.get(i).getDiscountAmount()));


        return view;
    }

    /**
     * Holds the three labels only for the duration of one getView call; it is never stored as a
     * tag on the view.
     */
    class Holder {
        TextView mTextTitle, tvTip, tvmoney;
    }
}

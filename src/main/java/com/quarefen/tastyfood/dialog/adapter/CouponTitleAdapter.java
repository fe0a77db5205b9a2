/*
 * Shows one title row, with an optional subtitle, as a one-item section of a delegate-adapter list
 * laid out as a vertical line. onCreateViewHolder and onBindViewHolder pass straight through to
 * createHolder and bindHolder, which inflate the item layout and fill its two text views from the
 * values given to the constructor.
 */
package com.quarefen.tastyfood.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;

public class CouponTitleAdapter extends CarDelegateAdapter.Adapter {

    private Context context;
    private boolean showSubtitle;
    private String title;
    private String subtitle;

    public CouponTitleAdapter(Context context, boolean showSubtitle, String title, String subtitle) {
        this.context = context;
        this.showSubtitle = showSubtitle;
        this.title = title;
        this.subtitle = subtitle;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_title, parent, false));
    }

    public void bindHolder(ViewHolder holder, int position) {

        // Subtitle visibility is fixed at construction; GONE removes the view from layout, and its
        // text is still set below.
        holder.subtitleView.setVisibility(showSubtitle ? View.VISIBLE : View.GONE);
        holder.titleView.setText(title);
        holder.subtitleView.setText(subtitle);
        holder.titleView.getPaint().setFakeBoldText(true);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // One constant view type for the single row; because getItemCount returns 1, position is
        // never checked.
        return 802;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, subtitleView;

        ViewHolder(View itemView) {
            super(itemView);
            titleView =  itemView.findViewById(R.id.tv_title);
            subtitleView =  itemView.findViewById(R.id.tv_title_sub);
        }
    }
}

/*
 * Supplies a one-row header section for a vlayout DelegateAdapter by inflating a fixed layout and
 * preparing its llGoodsRecommend container on bind. Each bind marks that container disabled and
 * tags it with a view id in the Sensors Data analytics SDK. The layout helper given to the
 * constructor is returned as is, so the caller controls placement.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class GoodViewVerticalRecommendForUTitleAdapter extends DelegateAdapter.Adapter {

    private LayoutHelper layoutHelper;
    private Context context;

    public GoodViewVerticalRecommendForUTitleAdapter(Context contxt, LayoutHelper layoutHelper) {
        this.context = contxt;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public int getItemCount() {
        // Always one row, the header, at position 0.
        return 1;
    }

    public GoodViewVerticalRecommendForUTitleAdapter.ViewHolder inflateViewHolder(ViewGroup item, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_cell_goods_view_recommend, item, false));
    }


    /**
     * Runs on every bind, and pos is unused. setEnabled(false) marks the container disabled, and
     * setViewID registers the literal id for it with the SDK's shared instance.
     */
    public void bindViewHolder(GoodViewVerticalRecommendForUTitleAdapter.ViewHolder holder, int pos) {
        holder.llGoodsRecommend.setEnabled(false);
        SensorsDataAPI.sharedInstance().setViewID(holder.llGoodsRecommend,"002");
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 112, and onCreateViewHolder ignores viewType. The type
        // only tells RecyclerView which held views it may reuse for this row.
        return 112;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        bindViewHolder((ViewHolder) holder, pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * llGoodsRecommend is filled by ButterKnife.bind through the matching binder when the holder
     * is built, and bindViewHolder relies on it being non-null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llGoodsRecommend;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

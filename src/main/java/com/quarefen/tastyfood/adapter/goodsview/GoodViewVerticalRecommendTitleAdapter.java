/*
 * Shows a single title row for the recommendation list and tells the given listener the first time
 * that row is bound. Later binds through the same adapter stay silent.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;

public class GoodViewVerticalRecommendTitleAdapter extends DelegateAdapter.Adapter<GoodViewVerticalRecommendTitleAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private RecommendTitleShow mRecommendTitleShow;
    /**
     * Set on the first bind that has a listener, so onRecommendTitleShow fires at most once per
     * adapter instance.
     */
    private boolean yet = false;

    public GoodViewVerticalRecommendTitleAdapter(Context mContext, LayoutHelper layoutHelper, RecommendTitleShow recommendTitleShow) {
        this.mContext = mContext;
        this.mLayoutHelper = layoutHelper;
        this.mRecommendTitleShow = recommendTitleShow;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // If the listener is null the flag stays false, so nothing is reported for that bind.
        if (null != mRecommendTitleShow && !yet) {
            yet = true;
            mRecommendTitleShow.onRecommendTitleShow();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always exactly one title row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type, distinct from the goods adapter's 107.
        return 108;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_goods_view_recommand_title, parent, false));
    }

    public interface RecommendTitleShow {
        void onRecommendTitleShow();
    }
}

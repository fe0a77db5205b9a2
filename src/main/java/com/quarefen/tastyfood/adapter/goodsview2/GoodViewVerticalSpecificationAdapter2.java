/*
 * Supplies one vlayout row that lists a product's specifications in a nested vertical
 * RecyclerView, with an expand/collapse toggle for product groups. Binding reads the product info
 * from the GoodsView given at construction. It fills a new GoodSpecificationItemAdapter2 with the
 * group's first child, or with the product itself when it is not a group. The toggle is shown only
 * for groups with more than one child. Tapping it flips isShowAll, swaps the list between all
 * children and the first, updates the label and arrow, and on collapse notifies the ActionClose
 * callback.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.GoodViewProduct;
import com.quarefen.tastyfood.bean.GoodsView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GoodViewVerticalSpecificationAdapter2 extends DelegateAdapter.Adapter<GoodViewVerticalSpecificationAdapter2.ViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private GoodsView mGoodsView;
    private ActionClose actionClose;

    public interface ActionClose{
        void closeSpecification();
    }

    public GoodViewVerticalSpecificationAdapter2(Context context, LayoutHelper layoutHelper, GoodsView goodsView, ActionClose actionClose) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mGoodsView = goodsView;
        this.actionClose = actionClose;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.good_detail_specification_layout2, parent, false);
        return new ViewHolder(rootView);
    }

    /**
     * This expanded flag is shared by onBindViewHolder and the click listener. It is reset to
     * false on every bind, so a rebind always starts collapsed.
     */
    private boolean isShowAll;
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Without a GoodsView or its product info nothing is bound, and the views keep their
        // layout defaults.
        if (mGoodsView == null) return;
        final GoodViewProduct productInfo = mGoodsView.getProductInfo();
        if (productInfo == null) return;

        // A fresh layout manager and item adapter on each bind mean no entries carry over from an
        // earlier bind.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        final GoodSpecificationItemAdapter2 adapter = new GoodSpecificationItemAdapter2(mContext, 0);
        holder.recyclerView.setAdapter(adapter);
        isShowAll = false;
        holder.tvMore.setText("展开");
        holder.ivMore.setImageResource(R.mipmap.arrow_down);

        // A group with one child shows that child with the toggle and divider hidden. A group with
        // several children shows the first child plus the toggle and divider. A non-group product
        // shows itself.
        if (productInfo.isProductGroup()){
            if (productInfo.getChildren().size() == 1){
                holder.llMore.setVisibility(View.GONE);
                adapter.addItem(productInfo.getChildren().get(0));
                holder.vLine.setVisibility(View.GONE);
            }else {
                holder.llMore.setVisibility(View.VISIBLE);
                adapter.addItem(productInfo.getChildren().get(0));
                holder.vLine.setVisibility(View.VISIBLE);
            }
        }else {
            holder.llMore.setVisibility(View.GONE);
            adapter.addItem(productInfo);
            holder.vLine.setVisibility(View.GONE);
        }

        // The toggle is only visible, and so only clickable, for groups with several children, so
        // getChildren() has entries to show here.
        holder.llMore.setOnClickListener(v -> {
            isShowAll = !isShowAll;
            // Clearing first keeps the list from accumulating entries across repeated taps.
            adapter.clear();
            if (isShowAll){
                adapter.addAll(productInfo.getChildren());
                holder.tvMore.setText("收起");
                holder.ivMore.setImageResource(R.mipmap.arrow_up);
            }else {
                adapter.addItem(productInfo.getChildren().get(0)) ;
                holder.tvMore.setText("展开");
                holder.ivMore.setImageResource(R.mipmap.arrow_down);
                // The callback runs only on collapse and is not null-checked, so the constructor's
                // actionClose must be non-null whenever a multi-child group is shown.
                actionClose.closeSpecification();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This fixed view type keeps specification holders separate from the comment row's 103.
        return 102;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        LinearLayout llMore;

        ImageView ivMore;

        TextView tvMore;

        View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

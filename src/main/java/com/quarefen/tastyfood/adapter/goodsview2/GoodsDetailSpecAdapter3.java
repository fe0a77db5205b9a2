/*
 * Renders one vlayout cell that shows a product's specification inside a nested vertical
 * RecyclerView. The description is fixed at construction. Each bind builds a fresh layout manager
 * and a GoodsDetailSpecItemAdapter3 and feeds it that single description, so the nested list holds
 * one row.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.GoodsDetail;

public class GoodsDetailSpecAdapter3 extends DelegateAdapter.Adapter<GoodsDetailSpecAdapter3.ViewHolder> {

    private final Context mContext;
    private final LayoutHelper mLayoutHelper;
    private final GoodsDetail.Description mData;

    public GoodsDetailSpecAdapter3(final Context context, final LayoutHelper layoutHelper, final GoodsDetail.Description data) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mData = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.good_detail_specification_layout2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With no description nothing is attached, leaving the nested list without an adapter.
        if (mData == null) return;

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        holder.recyclerView.setLayoutManager(layoutManager);

        // A new adapter on each bind means rebinding replaces the old row rather than appending a
        // second copy of the description.
        GoodsDetailSpecItemAdapter3 adapter = new GoodsDetailSpecItemAdapter3(mContext, 0);
        holder.recyclerView.setAdapter(adapter);
        adapter.addItem(mData);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Fixed view type for this cell, distinct from the 105 and 107 of the other cells.
     */
    @Override
    public int getItemViewType(final int position) {
        return 106;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    // 关闭规格弹框
    public interface ActionClose {
        void closeSpecification();
    }
}

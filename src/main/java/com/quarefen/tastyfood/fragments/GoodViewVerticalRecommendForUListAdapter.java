/*
 * Supplies a one-row section for a vlayout DelegateAdapter that shows a horizontally scrolling
 * list of recommended products. The constructor builds a GoodViewVerticalRecommendContentAdapter
 * from the sku and spu ids and hands it the given view. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder attaches that content adapter, with a horizontal
 * LinearLayoutManager, to the row's inner RecyclerView and feeds it recommendList. The layout
 * helper passed in is returned unchanged, so the caller decides where the section sits.
 */
package com.quarefen.tastyfood.fragments;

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
import com.quarefen.tastyfood.bean.ProductRecommendList;
import com.quarefen.tastyfood.bean.ProductRelateSaleInfo;

import java.util.List;

public class GoodViewVerticalRecommendForUListAdapter extends DelegateAdapter.Adapter {
    private GoodViewVerticalRecommendContentAdapter contentAdapter;
    private List<ProductRecommendList> recommendList;
    private LayoutHelper layoutHelper;
    private Context context;
    private ProductRelateSaleInfo relateSaleInfo;


    /**
     * list is kept as given and read only when the row binds, so changes made to it before binding
     * show up in what addAll receives.
     */
    public GoodViewVerticalRecommendForUListAdapter(Context contxt, LayoutHelper layoutHelper, List<ProductRecommendList> list,
                                                    View view, int skuId, String spuId
    ) {
        this.context = contxt;
        this.layoutHelper = layoutHelper;
        this.recommendList = list;
        // One content adapter is created per section adapter and reused for every bind. The 0,
        // skuId and spuId go straight to its constructor.
        this.contentAdapter = new GoodViewVerticalRecommendContentAdapter(context, 0, skuId, spuId);
        this.contentAdapter.setView(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public int getItemCount() {
        // Always a single row: the whole recommendation list lives inside that row's nested
        // RecyclerView, not as separate items of this adapter.
        return 1;
    }

    public GoodViewVerticalRecommendForUListAdapter.ViewHolder inflateViewHolder(ViewGroup item, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_cell_goods_detail_recommend, item, false));
    }


    /**
     * Runs on each bind of the row, and pos is not used. It sets the shared contentAdapter on the
     * inner list, replaces its layout manager with a new horizontal, non-reversed
     * LinearLayoutManager, and passes the full recommendList to contentAdapter.addAll.
     */
    public void bindRecyclerView(GoodViewVerticalRecommendForUListAdapter.ViewHolder holder, int pos) {
        holder.recyclerView.setAdapter(contentAdapter);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        contentAdapter.addAll(recommendList);
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindRecyclerView((ViewHolder) holder, pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * ButterKnife.bind fills recyclerView through the matching binder, so the inflated layout must
     * contain that RecyclerView or construction throws.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Adds a fixed one-row block to a vlayout DelegateAdapter, placed by the LayoutHelper the caller
 * passes in. It holds no data and binds nothing; the row's content is all in its layout.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.databinding.ItemListCellGoodsViewCommentEmptyBinding;

/**
 * The single row the goods page shows in place of the comment floor when the product has no
 * comments.
 */
public class GoodViewVerticalCommentEmptyAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final LayoutHelper mLayoutHelper;

    public GoodViewVerticalCommentEmptyAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made, holding
        // only the inflated root.
        return new RecyclerView.ViewHolder(ItemListCellGoodsViewCommentEmptyBinding.inflate(LayoutInflater.from(mContext), parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always exactly one row. Whether it shows at all depends on the caller adding this
        // adapter.
        return 1;
    }
}

/*
 * Supplies one fixed row to a vlayout DelegateAdapter. It reports a count of 1 and a fixed view
 * type, and it is laid out by whatever LayoutHelper the caller passes in.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.databinding.ItemSearchEmptyHeaderBinding;

/**
 * Single-cell delegate adapter: the header on top of the empty search result list.
 */
public class SearchEmptyHeaderAdapter extends DelegateAdapter.Adapter<SearchEmptyHeaderAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Returned unchanged by onCreateLayoutHelper, so the caller decides how the header is placed.
     */
    private final LayoutHelper mLayoutHelper;

    public SearchEmptyHeaderAdapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        mLayoutHelper = layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSearchEmptyHeaderBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * Nothing to bind; all of the header's content comes from the inflated layout.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    // Its own type next to the cart icon (1000) in the activity's delegate adapter.
    @Override
    public int getItemViewType(int position) {
        return 1001;
    }

    /**
     * Keeps only the root view. The binding is not stored because nothing is set after inflation.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ItemSearchEmptyHeaderBinding binding) {
            super(binding.getRoot());
        }
    }
}

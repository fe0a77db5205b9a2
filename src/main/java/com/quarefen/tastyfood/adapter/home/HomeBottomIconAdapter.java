/*
 * Gives a CarDelegateAdapter one fixed row with no data. The count is 1 and the view type is
 * constant. The layout comes from the caller's LayoutHelper, and binding does nothing.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.databinding.ListCellHomeBottomIconBinding;

/**
 * Single-cell delegate adapter: the closing row at the bottom of the home and floor pages.
 */
public class HomeBottomIconAdapter extends CarDelegateAdapter.Adapter<HomeBottomIconAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Handed back unchanged from onCreateLayoutHelper, so the caller sets the row's placement.
     */
    private final LayoutHelper mLayoutHelper;

    public HomeBottomIconAdapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        mLayoutHelper = layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListCellHomeBottomIconBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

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

    // Its own type beside the home sections' types (100 to 128).
    @Override
    public int getItemViewType(int position) {
        // 130 lies outside 100 to 128 and differs from the floor footer's 131. Holders of this row
        // therefore never mix with those of another type.
        return 130;
    }

    /**
     * Keeps only the root view, since nothing is set after inflation.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ListCellHomeBottomIconBinding binding) {
            super(binding.getRoot());
        }
    }
}

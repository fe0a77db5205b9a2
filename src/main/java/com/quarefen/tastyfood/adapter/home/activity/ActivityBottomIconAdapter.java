/*
 * Adds one fixed closing row to a vlayout DelegateAdapter. It reports a count of 1 and a constant
 * view type, uses the caller's LayoutHelper, and binds nothing.
 */
package com.quarefen.tastyfood.adapter.home.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.databinding.ListCellActivityBottomIconBinding;

/**
 * Single-cell delegate adapter: the closing row under an activity's goods sections.
 */
public class ActivityBottomIconAdapter extends DelegateAdapter.Adapter<ActivityBottomIconAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Passed back unchanged from onCreateLayoutHelper, so the caller controls how the row is laid
     * out.
     */
    private final LayoutHelper mLayoutHelper;

    public ActivityBottomIconAdapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        mLayoutHelper = layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListCellActivityBottomIconBinding.inflate(LayoutInflater.from(mContext), parent, false));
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

    // Its own type next to the title (100), subtitle (101) and goods rows of the activity list.
    @Override
    public int getItemViewType(int position) {
        // A type separate from the title and subtitle rows means RecyclerView never hands this
        // row's holder to one of them or the reverse.
        return 103;
    }

    /**
     * Holds only the root, because the row never changes after inflation.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ListCellActivityBottomIconBinding binding) {
            super(binding.getRoot());
        }
    }
}

package com.quarefen.tastyfood.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing of the two-column goods grids (Me page, cart and search recommendations): a gap between
 * the columns and below each card.
 */
public class UserCenterStaggeredItemDecoration extends RecyclerView.ItemDecoration {

    private static final float GAP_DP = 4f;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int gap = (int) (GAP_DP * view.getResources().getDisplayMetrics().density);
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            int span = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            outRect.left = span == 0 ? 0 : gap / 2;
            outRect.right = span == 0 ? gap / 2 : 0;
        }
        outRect.bottom = gap;
    }
}

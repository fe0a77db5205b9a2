/*
 * Splits each gap between columns across the two cells beside it, so every column ends up the same
 * width. Rows are spaced through top and bottom offsets that depend on whether the item sits in
 * the first row.
 */
package com.quarefen.tastyfood.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps (spaceDp) between the cells of a grid of spanCount columns; with includeEdge the
 * grid's outer edges get the gap too.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {

    private final int spaceDp;
    private final int spanCount;
    private final boolean includeEdge;

    public SpaceDecoration(int spaceDp, int spanCount, boolean includeEdge) {
        this.spaceDp = spaceDp;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position < 0) {
            return;
        }
        int space = (int) (spaceDp * view.getResources().getDisplayMetrics().density + 0.5f);
        int column = position % spanCount;
        if (includeEdge) {
            // With 12px and 3 columns, left/right come to 12/4, 8/8 and 4/12: each inner gap is 4
            // + 8 = 12, and the outer edges get 12.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            outRect.top = position < spanCount ? space : 0;
            outRect.bottom = space;
        } else {
            // The same numbers give 0/8, 4/4 and 8/0 here.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            outRect.top = position >= spanCount ? space : 0;
        }
    }
}

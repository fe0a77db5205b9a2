/*
 * Only items after the first get the gap, as a top offset, so the list starts flush; a view with
 * no adapter position (below zero) gets none either. The 10dp is rounded to whole pixels.
 */
package com.quarefen.tastyfood.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A 10dp gap between the sections (cards) of the order detail list. */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private static final float SPACE_DP = 10f;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int space = (int) (SPACE_DP * view.getResources().getDisplayMetrics().density + 0.5f);
        outRect.set(0, position > 0 ? space : 0, 0, 0);
    }
}

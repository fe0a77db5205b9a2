/*
 * Leaves a fixed gap below each item of a vertical list except the last, setting only the bottom
 * offset, with the spacing converted from dp once in the constructor.
 */
package com.quarefen.tastyfood.widget.deco;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.util.DensityUtil;

public class VerticalDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public VerticalDecoration(int px) {
        spacing = (int) DensityUtil.dpToPx(px);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int adapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = (adapter != null) ? adapter.getItemCount() : 0;
        // Positions below count - 1 get the gap. The last item gets 0, and with a null adapter
        // every item gets 0.
        outRect.bottom = (adapterPosition < count - 1) ? spacing : 0;
    }
}

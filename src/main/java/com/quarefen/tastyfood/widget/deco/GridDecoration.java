/*
 * Item decoration for a grid filled row by row in spanCount columns, where the outer edges of the
 * grid get spacingH and neighbouring items sit spacingV apart. Each item's column and whether it
 * is in the first or last row or column are derived from its adapter position and the adapter's
 * item count.
 */
package com.quarefen.tastyfood.widget.deco;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.util.DensityUtil;

public class GridDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacingH;
    private final int spacingV;

    /**
     * Both spacings go through DensityUtil.dpToPx once and are truncated to int. spanCount must be
     * non-zero because it is used with %.
     */
    public GridDecoration(int spacingH, int spacingV, int spanCount) {
        super();
        this.spacingH = (int) DensityUtil.dpToPx(spacingH);
        this.spacingV = (int) DensityUtil.dpToPx(spacingV);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Views without an adapter position (-1), or positioned beyond the item count, keep the
        // offsets set by super.
        if (childAdapterPosition < 0) {
            return;
        }

        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();

        if (childAdapterPosition > itemCount - 1) {
            return;
        }

        final boolean isFirstColumn = (childAdapterPosition % spanCount == 0);
        final boolean isLastColumn = ((childAdapterPosition + 1) % spanCount == 0);
        final boolean isFirstRow = (childAdapterPosition < spanCount);
        // The last row starts at ceil(itemCount / spanCount) * spanCount - spanCount: 7 items in 3
        // columns give 9 - 3 = 6, so only position 6 is in it.
        final boolean isLastRow = (childAdapterPosition > Math.ceil(itemCount * 1.0f / spanCount) * spanCount - spanCount - 1);

        // Outer edges get spacingH. Neighbouring columns are spacingV apart, with the horizontal
        // offsets spread so every column loses the same width. Inner row edges get spacingV / 2 on
        // each side, and integer halving turns 9px into 4 + 4.
        final int column = childAdapterPosition % spanCount;
        final int step = spacingV - 2 * spacingH;
        // For spacingH 4, spacingV 16 and 3 columns, step is 8, and the columns get left/right
        // offsets of 4/10, 6/7 and 9/4. Each inner gap is therefore 16, because column * step /
        // spanCount is computed in integer division and truncated.
        outRect.left = isFirstColumn ? spacingH : (spacingH + column * step / spanCount);
        outRect.right = isLastColumn ? spacingH : (spacingV - spacingH - (column + 1) * step / spanCount);
        outRect.top = isFirstRow ? spacingH : (spacingV / 2);
        outRect.bottom = isLastRow ? spacingH : (spacingV / 2);
    }
}

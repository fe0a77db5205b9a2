package com.quarefen.tastyfood.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * In horizontal orientation, children are measured from last to first, so trailing children get
 * width first and leading ones get what is left.
 */
public class RearFirstLinearlayout extends LinearLayout {

    private boolean rearFirst = true;

    int childLeft;
    int childRight;

    private int availableWidth;

    public RearFirstLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }
    private void init(Context context, AttributeSet attrs) {
    }
    public RearFirstLinearlayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!isHorizontal() || !rearFirst) {
            return;
        }

        int usedWidth = 0;
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int childCount = getChildCount();
        childLeft = 0;
        childRight = 0;

        availableWidth = Math.max(0, widthSize - getPaddingLeft() - getPaddingRight());
        final int maxHeight = getMeasuredHeight();

        // 从最后一个子View开始测量，优先保证后面的子View完整显示
        for (int index = childCount - 1; index >= 0; index--) {
            View child = getChildAt(index);
            // Each child is capped at the space left of the child after it, e.g. a 300 px parent
            // with no padding and a 120 px last child leaves 180 px for the one before.
            int allChildMeasureSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST);
            child.measure(allChildMeasureSpec, MeasureSpec.UNSPECIFIED);
            int childWidth = child.getMeasuredWidth();
            usedWidth += childWidth;

            childRight = getChildRight(index, childCount, widthSize);
            childLeft = childRight - childWidth;
            availableWidth = Math.max(0, childLeft - getPaddingLeft());
        }

        // Reports the summed child width plus padding when it fits, otherwise the full offered
        // width; the height stays what super measured.
        final int paddedWidth = usedWidth + getPaddingLeft() + getPaddingRight();
        if (paddedWidth <= widthSize) {
            setMeasuredDimension(paddedWidth, maxHeight);
        } else {
            setMeasuredDimension(widthSize, maxHeight);
        }
    }

    private boolean isHorizontal() {
        return getOrientation() == LinearLayout.HORIZONTAL;
    }
    /**
     * Right edge of child index: the parent's right edge minus right padding, minus the measured
     * widths of all later children. Relies on those children already being measured in this pass,
     * and recurses once per later child.
     */
    public int getChildRight(int index, int childCount, int parentRight) {
        if (index < childCount - 1) {
            return getChildRight(index + 1, childCount, parentRight) - getChildAt(index + 1).getMeasuredWidth();
        } else {
            return parentRight - getPaddingRight();
        }
    }
}

// Stand-in for NewbieGuide's HighLight (com.app.hubert.guide, not served): a view the guide
// leaves uncovered, in a shape, with a padding round it.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }

    final View view;
    final Shape shape;
    final int padding;

    HighLight(View view, Shape shape, int padding) {
        this.view = view;
        this.shape = shape;
        this.padding = padding;
    }

    /** The view's bounds inside the given root view, grown by the padding. */
    public RectF getRectF(View root) {
        int[] v = new int[2], r = new int[2];
        view.getLocationInWindow(v);
        root.getLocationInWindow(r);
        float left = v[0] - r[0] - padding, top = v[1] - r[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2 * padding, top + view.getHeight() + 2 * padding);
    }

    public Shape getShape() {
        return shape;
    }
}

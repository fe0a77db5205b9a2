package com.quarefen.tastyfood.ui.empty;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The empty/error/loading state view of the list pages; the same view as
 * com.quarefen.tastyfood.widget.EmptyLayout, under the package these pages import.
 */
public class EmptyLayout extends com.quarefen.tastyfood.widget.EmptyLayout {

    public EmptyLayout(Context context) {
        super(context);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

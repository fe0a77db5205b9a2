package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Shows one of its two children at a time (the search bar's cancel button): android.widget.ViewSwitcher. */
public class ViewSwitcher extends android.widget.ViewSwitcher {

    public ViewSwitcher(Context context) {
        super(context);
    }

    public ViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

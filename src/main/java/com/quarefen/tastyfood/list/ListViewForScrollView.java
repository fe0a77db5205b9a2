package com.quarefen.tastyfood.list;

import android.content.Context;
import android.util.AttributeSet;

/** The older layer's name for widget.ListViewForScrollView (a ListView that takes its rows' full height). */
public class ListViewForScrollView extends com.quarefen.tastyfood.widget.ListViewForScrollView {

    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

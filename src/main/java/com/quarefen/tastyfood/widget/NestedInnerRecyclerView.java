package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The goods list of a home page tab, inside the last item of the NestedOuterRecyclerView: it
 * scrolls once the outer list has reached its end (the tabs stick at the top), and hands the
 * drag back to the outer list when it is at its own top.
 */
public class NestedInnerRecyclerView extends RecyclerView {

    public NestedInnerRecyclerView(Context context) {
        super(context);
    }

    public NestedInnerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

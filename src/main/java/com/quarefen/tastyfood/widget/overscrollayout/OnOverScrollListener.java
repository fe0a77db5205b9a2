package com.quarefen.tastyfood.widget.overscrollayout;

/** The name the Kotlin adapters use for OverScrollListener. */
public interface OnOverScrollListener extends OverScrollListener {
}

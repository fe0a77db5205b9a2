package com.quarefen.tastyfood.widget.overscrollayout;

/** Told by OverScrollLayout which edge its content is being dragged past. */
public interface OverScrollListener {

    void onTopOverScroll();

    void onBottomOverScroll();

    void onLeftOverScroll();

    void onRightOverScroll();
}

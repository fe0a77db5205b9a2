/*
 * A single callback that reports, as an int, the guide-page position reached.
 */
package com.quarefen.tastyfood.interf;

/**
 * 引导页滑动到的位置
 *
 */
public interface OnViewChangeListener {

    void OnViewChange(int view);

}

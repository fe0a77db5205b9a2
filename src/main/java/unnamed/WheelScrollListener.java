/*
 * A pair of callbacks for when a WheelView starts and stops scrolling.
 */
package unnamed;

import com.quarefen.tastyfood.widget.WheelView;

/**
 * 滑动开始/结束监听
 */
public interface WheelScrollListener {
    void onScrollingStarted(WheelView view);
    void onScrollingFinished(WheelView view);
}

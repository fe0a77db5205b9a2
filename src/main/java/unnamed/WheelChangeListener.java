/*
 * Notified with the WheelView and its old and new indices.
 */
package unnamed;

import com.quarefen.tastyfood.widget.WheelView;

/**
 * 滚轮滑动 改变监听
 */
public interface WheelChangeListener {
    void onScrollChanged(WheelView view, int oldIndex, int newIndex);
}

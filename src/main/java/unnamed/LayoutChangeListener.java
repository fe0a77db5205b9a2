/*
 * Receives the four new edge coordinates when a bounds change is reported.
 */
package unnamed;

/**
 * 布局改变 监听
 */
public interface LayoutChangeListener {
    void onBoundsChanged(int left, int top, int right, int bottom);
}

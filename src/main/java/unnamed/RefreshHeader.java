/*
 * Lists the calls a refresh layout makes on its header: onInitialized hands over the kernel and
 * the sizes, onMoving reports drag progress and offset, onStateChanged gives the old and new
 * state, and onFinish returns an int.
 */
package unnamed;

import com.quarefen.tastyfood.widget.smartrefresh.constant.RefreshState;

/** A header that a refresh layout moves and tells about the pull. */
public interface RefreshHeader {
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    void onReleased(RefreshLayout refreshLayout, int height, int extendHeight);
}

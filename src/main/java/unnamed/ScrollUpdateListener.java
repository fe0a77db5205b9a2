package unnamed;

/**
 * Told each move of an over-scroll: the state (2 while the end side is dragged, 3 while it
 * springs back) and the offset in pixels (negative when pulled past the end).
 */
public interface ScrollUpdateListener {
    void onScrollUpdate(ScrollDecor decor, int state, float offset);
}

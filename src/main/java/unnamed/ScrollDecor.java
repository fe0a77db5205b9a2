package unnamed;

/**
 * A list's over-scroll effect: the list can be pulled past its end and springs back; it tells
 * its update listener the state and offset of each move.
 */
public interface ScrollDecor {
    void setUpdateListener(ScrollUpdateListener listener);
}

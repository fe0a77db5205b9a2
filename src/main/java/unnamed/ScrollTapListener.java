package unnamed;

/**
 * Told where a scroll view settled after a tap or fling that reached an edge (0 at the top).
 */
public interface ScrollTapListener {

    void onScrollTap(int position);
}

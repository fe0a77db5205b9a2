package unnamed;

/**
 * A page that can be sent back to its top, and reloaded (list pages do so; others ignore it).
 */
public interface FixedSectionListener {

    /** Sends the page back to its top (the cart and home pages do so). */
    default void scrollToTop() {
    }

    default void scrollToTopAndRefresh() {
    }
}

package unnamed;

/**
 * A page that can be sent back to its top, and reloaded (list pages do so; others ignore it).
 */
public interface FixedSectionListener {

    default void scrollToTop() {
    }

    default void scrollToTopAndRefresh() {
    }
}

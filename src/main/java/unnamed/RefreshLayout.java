package unnamed;

/** A pull-to-refresh layout, as its header and listeners see it. */
public interface RefreshLayout {
}

package unnamed;

/**
 * Told when an item of a home page floor is tapped: its position, the item's data and the
 * floor's view type (or the index the floor passes), so the host can route to the item's page.
 */
public interface HomeFloorClickListener {
    void onFloorClickedThroughRouter(int position, Object data, int viewType);
}

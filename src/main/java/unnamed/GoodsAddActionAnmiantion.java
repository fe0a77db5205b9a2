package unnamed;

/**
 * A page that adds a row's goods to the cart (the payment result page's recommendations): the
 * same two actions as GoodsAddListener, so such a page goes wherever a GoodsAddListener is taken.
 */
public interface GoodsAddActionAnmiantion extends GoodsAddListener {
}

package unnamed

/**
 * A page or presenter that puts a goods item into the cart when its add button is tapped: the
 * Kotlin pages name GoodsCartView so (the same three addGoodsToCar forms).
 */
typealias GoodsAddAction = GoodsCartView

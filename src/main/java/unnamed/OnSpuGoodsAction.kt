package unnamed

/** The goods page behind its spec popups: GoodsSpuListener, under the Kotlin goods page's name. */
typealias OnSpuGoodsAction = GoodsSpuListener

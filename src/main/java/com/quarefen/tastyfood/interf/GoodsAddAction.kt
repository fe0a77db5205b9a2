package com.quarefen.tastyfood.interf

/**
 * A page or presenter that puts a goods item into the cart when its add button is tapped:
 * unnamed.GoodsCartView, under the name the cart's recommendation adapter uses.
 */
typealias GoodsAddAction = unnamed.GoodsCartView

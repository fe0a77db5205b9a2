package com.quarefen.tastyfood.mvvm.network.body

/**
 * Body of adding or removing a favourite.
 */
class FavBody(val sourceType: Int, val productVariantId: Int)

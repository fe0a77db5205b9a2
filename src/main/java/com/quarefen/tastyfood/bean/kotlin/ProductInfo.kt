package com.quarefen.tastyfood.bean.kotlin

/**
 * The product of a cart promotion's add-on: ids, names, picture and prices.
 */
data class ProductInfo(
    var id: Int = 0,
    var name: String? = null,
    var pictureUrl: String? = null,
    var mood: String? = null,
    var unit: String? = null,
    var standard: Boolean = false,
    var defaultMoney: Double = 0.0,
    var periodMoney: Double = 0.0,
    var unitPeriodMoney: Double = 0.0,
    var unitDefaultMoney: Double = 0.0
)

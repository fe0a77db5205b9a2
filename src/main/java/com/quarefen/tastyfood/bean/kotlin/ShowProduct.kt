package com.quarefen.tastyfood.bean.kotlin

import java.io.Serializable

/**
 * One add-on product of a cart promotion as the cart shows it: the promotion's label, the
 * product's stock and prices, and whether the promotion is met.
 */
data class ShowProduct(
    var label: String?,
    var stockQty: Int,
    var canBuy: Boolean?,
    var typeName: String?,
    var productId: Int,
    var productName: String?,
    var pictureUrl: String?,
    var mood: String?,
    var unit: String?,
    var standard: Boolean,
    var satisfied: Boolean,
    var defaultMoney: Double,
    var periodMoney: Double,
    var unitPeriodMoney: Double,
    var unitDefaultMoney: Double,
    var description: String?,
    var reachCutoff: Boolean,
    var deliveryLimit: Boolean
) : Serializable

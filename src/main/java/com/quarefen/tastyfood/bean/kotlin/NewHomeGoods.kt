package com.quarefen.tastyfood.bean.kotlin

/**
 * An entry of the home page's recommended goods: a product (type 1) or an advertisement (type 2,
 * with its title, picture and link), with its prices (MAX member prices first when there are any),
 * labels, buy button and sales line. outFlag marks the row the list adds at its end; markCode is
 * the recommendation code the add-to-cart events carry.
 */
data class NewHomeGoods(
    var type: Int = 0,
    var productId: Int = 0,
    var productName: String? = null,
    var title: String? = null,
    var pic: String? = null,
    var jumpAddress: String? = null,
    var pictureUrl: String? = null,
    var unit: String? = null,
    var weight: Double? = null,
    var standard: Boolean? = null,
    var soldOut: Boolean? = null,
    var periodMoney: Double? = null,
    var unitPeriodMoney: Double? = null,
    var priceList: List<NewPrice>? = null,
    var maxPriceList: List<NewPrice>? = null,
    var productLabels: List<Label>? = null,
    var activityLabel: String? = null,
    var boughtInfo: String? = null,
    var bizType: Int = 0,
    val button: Button? = null,
    var markCode: String? = null,
    var outFlag: Int = 0
)

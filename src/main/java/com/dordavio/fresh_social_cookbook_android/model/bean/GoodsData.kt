/*
 * Plain holder for a linked product: identifiers, name, unit, two Boolean flags and several Double
 * price fields that stay 0.0 until filled.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 关联商品
 */
class GoodsData {
    var ssuId: String? = null
    var productName: String? = null
    var pictureId: String? = null
    var unit: String? = null
    var standard: Boolean = false
    var priceName: String? = null
    var maxMark: Boolean = false
    var defaultMoney: Double = 0.0
    var maxPeriodMoney: Double = 0.0
    var maxUnitPeriodMoney: Double = 0.0
    var periodMoney: Double = 0.0
    var unitPeriodMoney: Double = 0.0
}

package com.quarefen.tastyfood.bean.entity

import com.quarefen.tastyfood.bean.kotlin.Button
import com.quarefen.tastyfood.bean.kotlin.Label

/**
 * One page of goods of a second-level category, anchored at a third-level one, as
 * product/category answers it.
 */
data class GoodListWithThirdCategoryEntity(
    var sourceData: List<Good>? = null,
    var hasNextPage: Boolean? = null,
    var hasPreviousPage: Boolean? = null
) {
    /** One goods cell of a category page; ProductMultiConditionRequest answers the same cells. */
    data class Good(
        var button: Button? = null,
        var productLabels: List<Label>? = null,
        var productName: String? = null,
        var subTitle: String? = null,
        var promotionText: String? = null,
        var boughtInfo: String? = null,
        var defaultMoney: Double? = null,
        var periodMoney: Double? = null,
        var unitPeriodMoney: Double? = null,
        var pictureUrl: String? = null,
        var published: Boolean? = null,
        var productId: Int = 0,
        var maxUnitPeriodMoney: Double? = null,
        var thirdCategory: Int = 0,
        var priceName: String? = null,
        var maxMark: Boolean? = null,
        var unit: String? = null,
        var standard: Boolean? = null,
        var thirdCategoryName: String? = null,
        var joinedProduct: Boolean? = null,
        var weight: Double? = null,
        var addCartTip: String? = null,
        var index: Int? = null,
        var videoUrl: String? = null,
        var stockQty: Int? = null,
        var maxPeriodMoney: Double? = null,
        var route: String? = null,
        var bizType: Int? = null,
        var activityLabel: String? = null,
        var businessTypeLabel: String? = null,
        var businessTypeLabelWidth: Float? = null,
        var businessTypeLabelHeight: Float? = null,
        var iconStatus: Int? = null,
        var couponText: String? = null
    )
}

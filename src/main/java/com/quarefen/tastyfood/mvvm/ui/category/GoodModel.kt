package com.quarefen.tastyfood.mvvm.ui.category

import com.quarefen.tastyfood.bean.kotlin.Button
import com.quarefen.tastyfood.bean.kotlin.Label

/**
 * One goods cell of the category page. ThirdCategoryGoodMapper and ThirdCategoryCapGoodMapper
 * build it by position, so the order of these fields is theirs.
 */
data class GoodModel(
    val button: Button?,
    val productLabels: List<Label>?,
    val productName: String?,
    val subTitle: String?,
    val promotionText: String?,
    val boughtInfo: String?,
    val defaultMoney: Double?,
    val periodMoney: Double?,
    val unitPeriodMoney: Double?,
    val pictureUrl: String?,
    val published: Boolean?,
    val productId: Int,
    val maxUnitPeriodMoney: Double?,
    val thirdCategory: Int,
    val priceName: String?,
    val maxMark: Boolean?,
    val unit: String?,
    val standard: Boolean?,
    val productSubtitle: String?,
    val thirdCategoryName: String?,
    val joinedProduct: Boolean?,
    val weight: Double?,
    val addCartTip: String?,
    val index: Int?,
    val videoUrl: String?,
    val stockQty: Int?,
    val maxPeriodMoney: Double?,
    val route: String?,
    val bizType: Int?,
    val activityLabel: String?,
    val businessTypeLabel: String?,
    val businessTypeLabelWidth: Float?,
    val businessTypeLabelHeight: Float?,
    val iconStatus: Int?,
    val couponText: String?
)

/*
 * Converts a GoodListWithGoodEntity into a list of GoodModel, one per sourceData element and in
 * the same order, copying each element's fields straight across. A null sourceData gives an empty
 * list, and an empty one gives an empty list too. The body matches ThirdCategoryGoodMapper field
 * for field, so goods from either entity type end up as the same model.
 */
package com.quarefen.tastyfood.mvvm.ui.category

import com.quarefen.tastyfood.bean.entity.GoodListWithGoodEntity
import com.quarefen.tastyfood.mvvm.data.mapper.Mapper

class ThirdCategoryCapGoodMapper :
    Mapper<GoodListWithGoodEntity, List<GoodModel>> {
    override fun map(input: GoodListWithGoodEntity): List<GoodModel> {
        return input.sourceData?.map {
            // The arguments are positional, so their order must follow GoodModel's constructor
            // exactly. Swapping two fields of the same type would still compile and silently put
            // values in the wrong place.
            GoodModel(
                it.button,
                it.productLabels,
                it.productName,
                it.subTitle,
                it.promotionText,
                it.boughtInfo,
                it.defaultMoney,
                it.periodMoney,
                it.unitPeriodMoney,
                it.pictureUrl,
                it.published,
                it.productId,
                it.maxUnitPeriodMoney,
                it.thirdCategory,
                it.priceName,
                it.maxMark,
                it.unit,
                it.standard,
                it.subTitle,
                it.thirdCategoryName,
                it.joinedProduct,
                it.weight,
                it.addCartTip,
                it.index,
                it.videoUrl,
                it.stockQty,
                it.maxPeriodMoney,
                it.route,
                it.bizType,
                it.activityLabel,
                it.businessTypeLabel,
                it.businessTypeLabelWidth,
                it.businessTypeLabelHeight,
                it.iconStatus,
                it.couponText
            )
        } ?: arrayListOf()
    }

}

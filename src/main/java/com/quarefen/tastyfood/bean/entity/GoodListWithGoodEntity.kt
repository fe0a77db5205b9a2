package com.quarefen.tastyfood.bean.entity

/**
 * One page of goods found by category ids, as ProductRequests/ProductMultiConditionRequest answers it.
 */
data class GoodListWithGoodEntity(
    var sourceData: List<GoodListWithThirdCategoryEntity.Good>? = null,
    var hasNextPage: Boolean? = null,
    var hasPreviousPage: Boolean? = null
)

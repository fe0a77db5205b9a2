package com.quarefen.tastyfood.bean.entity

/**
 * Whether the customer subscribes to regular delivery of one product, as
 * members/isCustomerSubscribeProduct answers it.
 */
data class GoodSubscribeEntity(
    var SsuId: Int? = null,
    var subscribe: Boolean? = null
)

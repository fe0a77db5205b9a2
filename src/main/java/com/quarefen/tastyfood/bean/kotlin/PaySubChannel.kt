package com.quarefen.tastyfood.bean.kotlin

/**
 * A wallet under the digital currency channel.
 */
data class PaySubChannel(
    var name: String? = null,
    var payTypeId: Int? = null,
    var picUrl: String? = null,
    var picUnionpayUrl: String? = null
)

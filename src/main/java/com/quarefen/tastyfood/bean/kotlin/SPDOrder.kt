package com.quarefen.tastyfood.bean.kotlin

/**
 * The server's answer when a Shanghai Pudong Development Bank payment is opened: the trade number
 * and the bank's request data.
 */
data class SPDOrder(
    var tradeNo: String? = null,
    var respData: String? = null
)

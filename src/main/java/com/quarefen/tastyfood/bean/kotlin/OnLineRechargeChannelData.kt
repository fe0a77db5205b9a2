package com.quarefen.tastyfood.bean.kotlin

/**
 * The recharge channels the server offers (a bare array, wrapped as {list: ...}).
 */
data class OnLineRechargeChannelData(
    var list: ArrayList<PayChannel>? = null
)

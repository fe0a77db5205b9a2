package com.quarefen.tastyfood.bean.kotlin

/**
 * A way to pay a recharge (WeChat, Alipay, a bank, digital currency...): its name, tag and
 * activity texts, the bank it belongs to, the pay type that picks the helper, its icons, and the
 * wallets under it (digital currency, pay type 69).
 */
data class PayChannel(
    var name: String? = null,
    var tag: String? = null,
    var ads: Array<String>? = null,
    var bankId: Int = 0,
    var id: Int = -1,
    var payTypeId: Int? = null,
    var picUrl: String? = null,
    var picUnionpayUrl: String? = null,
    var subChannels: List<PaySubChannel>? = null
)

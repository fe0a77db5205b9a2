package com.quarefen.tastyfood.bean.entity

/**
 * The order lottery round (red packet) of an order, as orderLottery/getRoundInfo answers it.
 */
data class RoundInfoEntity(
    var dueSecond: Int? = null,
    var endTime: String? = null,
    var entrySmallPicUrl: String? = null,
    var floatPicUrl: String? = null,
    var orderNumber: String? = null,
    var popupBtnPicUrl: String? = null,
    var popupMainPicUrl: String? = null,
    var roundGuid: String? = null,
    var roundType: Int? = null,
    var shareDes: String? = null,
    var shareImage: String? = null,
    var shareTitle: String? = null,
    var startTime: String? = null,
    var status: Int? = null,
    var url: String? = null
)

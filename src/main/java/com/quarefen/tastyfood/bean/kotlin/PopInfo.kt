package com.quarefen.tastyfood.bean.kotlin

/**
 * A pop-up the home page shows: its kind (1 coupons, others a gift or an activity), name, user
 * group and priority for the events, its pictures and link, and the coupons or the gift it
 * offers.
 */
data class PopInfo(
    var id: Int = 0,
    var type: Int = 0,
    var name: String? = null,
    var groupName: String? = null,
    var orderIndex: Int = 0,
    var backgroundPic: String? = null,
    var headPic: String? = null,
    var activityJumpUrl: String? = null,
    var couponInfos: List<CouponInfo>? = null,
    var giftInfo: GiftInfo? = null
) {
    /** The gift a gift pop-up offers: its name, picture and the text of its time limit. */
    data class GiftInfo(
        var giftId: Int? = null,
        var giftName: String? = null,
        var pic: String? = null,
        var timeMessage: String? = null
    )
}

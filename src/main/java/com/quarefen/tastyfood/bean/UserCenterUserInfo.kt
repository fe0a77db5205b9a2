package com.quarefen.tastyfood.bean

/**
 * The Me page's header: the user's name, avatar, grade, balances, points and coupons, and the
 * MAX membership. The header picture (personalPic), the MAX promotion and the login flag are set
 * by the page.
 */
data class UserCenterUserInfo(
    var activeMoney: Double = 0.0,
    var avatar: String? = null,
    var bindWechatFlag: Boolean = false,
    var couponCount: Int = 0,
    var customerId: Int = 0,
    var customerRank: Int = 0,
    var forzenMoney: Double = 0.0,
    var gradeName: String? = null,
    var gradePic: String? = null,
    var gradeTitle: String? = null,
    var gradeVip: Int = 0,
    var growthValue: Int = 0,
    val maxInfo: MaxInfo? = null,
    var nickname: String? = null,
    var personalPic: String? = null,
    var totalPoint: Int = 0,
    var userName: String? = null,
    var maxPromotionInfo: UserCenterMaxPromotionInfo? = null,
    @get:JvmName("isLogin")
    var login: Boolean = false
) {
    /** The user's MAX membership; maxFlag is set for members. */
    data class MaxInfo(
        var maxFlag: Boolean = false
    )
}

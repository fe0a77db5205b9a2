/*
 * Decides whether a user is logged in: the customer guid held by AppContext must be non-empty and
 * must match the guid in the stored user info, with case counted. The profile accessors read
 * stored fields only when that check passes. Otherwise they fall back to 0, null, false or an
 * empty string, so a profile saved for another account is not exposed. The remaining helpers map
 * city codes and home plate type numbers to display labels.
 */
package com.dordavio.fresh_social_cookbook_android.util

import com.dordavio.fresh_social_cookbook_android.CookbookApplication

import com.quarefen.tastyfood.AppContext

fun isLogin(): Boolean {
    val customerGuid = AppContext.getInstance().customerGuid
    return CookbookPreferenceUtils(CookbookApplication.instance).userInfo.guid.equals(
        customerGuid,
        false
    )
            && customerGuid.isNotEmpty()


}

fun notLogin(): Boolean {
    return !isLogin()
}

/**
 * Because && binds tighter than ||, this is true when the stored guid is empty or differs from the
 * current one, including when both are empty.
 */
fun newLogin(): Boolean {
    val customerGuid = AppContext.getInstance().customerGuid
    val savedGuid = CookbookPreferenceUtils(CookbookApplication.instance).userInfo.guid
    return savedGuid.isNotEmpty() && !savedGuid.equals(
        customerGuid,
        false
    )
            ||
            savedGuid.isEmpty()
}

/**
 * Unlike isLogin, this only checks that AppContext holds a guid and does not compare it with the
 * stored user info.
 */
fun appIsLogin(): Boolean {
    val customerGuid = AppContext.getInstance().customerGuid
    return customerGuid.isNotEmpty()
}

fun getUserId(): Int {
    return if (isLogin()) CookbookPreferenceUtils(CookbookApplication.instance).userInfo.id
    else 0
}

fun getUserId2(): Int? {
    return if (isLogin()) CookbookPreferenceUtils(CookbookApplication.instance).userInfo.id else null
}

fun getNickname(): String {
    return if (isLogin()) CookbookPreferenceUtils(CookbookApplication.instance).userInfo.nickname ?: ""
    else ""
}

fun isMaxMember(): Boolean {
    return if (isLogin()) CookbookPreferenceUtils(CookbookApplication.instance).userInfo.maxMark
    else false
}

/**
 * A user who is not logged in is treated like newFlg 0 and gets the first label.
 */
fun getFirstVisitSource(): String {
    return if (0 == if (isLogin()) CookbookPreferenceUtils(CookbookApplication.instance).userInfo.newFlg
        else 0
    ) "新用户" else "老用户"
}

fun getUserType(): String {
    return if (isLogin()) CookbookPreferenceUtils(CookbookApplication.instance).userInfo.userType ?: ""
    else ""
}

fun getCustomerGuid(): String {
    return AppContext.getInstance().customerGuid
}

/**
 * Any code other than the three listed yields an empty string.
 */
fun getCityName(city: String): String {
    return when (city) {
        "sz" -> {
            "苏州"
        }
        "wx" -> {
            "无锡"
        }
        "sh" -> {
            "上海"
        }
        else -> {
            ""
        }
    }
}

//1 普通菜谱
//2 合集
//3 用户主页
//4 话题
//5 专题页
fun getHomePlateType(type: Int): String? {
    // Codes outside 1 to 5 leave this null.
    var plateType: String? = null
    when (type) {
        1 -> {
            plateType = "普通菜谱"
        }
        2 -> {
            plateType = "合集"
        }
        3 -> {
            plateType = "用户主页"
        }
        4 -> {
            plateType = "话题"
        }
        5 -> {
            plateType = "专题页"
        }
    }
    return plateType

}

/*
 * Open profile holder whose fields start as null or 0. Because the class is open, other classes
 * can extend it.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 资料页显示的用户信息
 */
open class CookbookLoginInfo {
    var nickname: String? = null
    var headPic: String? = null
    var mobile: String? = null
    var birthday: String? = null
    var sex: String? = null
    var signature: String? = null
    var profession: String? = null
    var peopleCount: Int = 0
    var officialAgrtStatus: Int = 0
    var creatorAgrtStatus: Int = 0
}

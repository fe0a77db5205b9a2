/*
 * Profile shown on a personal home page. The follow flags cover both directions, and the counts
 * default to 0. draftsCounts may be null.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 个人主页资料（自己或创作者）
 */
class CookbookMyInfo {
    var id: Int = 0
    var nickname: String? = null
    var headPic: String? = null
    var signature: String? = null
    var role: Int = 0
    var officialAgrtStatus: Int = 0
    var creatorAgrtStatus: Int = 0
    var followed: Int = 0
    var followedMe: Int = 0
    var followCount: Int = 0
    var fansCount: Int = 0
    var beFavoritedCount: Int = 0
    var draftsCounts: CookbookDraftsCount? = null
}

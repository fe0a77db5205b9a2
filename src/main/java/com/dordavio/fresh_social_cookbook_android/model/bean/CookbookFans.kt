/*
 * Serializable fan entry. followed and followedMe record the follow relation in each direction.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 粉丝列表条目
 */
class CookbookFans : Serializable {
    var id: Int = 0
    var nickname: String? = null
    var headPic: String? = null
    var signature: String? = null
    var role: Int = 0
    var followed: Int = 0
    var followedMe: Int = 0
}

/*
 * Serializable followed-user entry: profile fields, a role code and two Int follow flags, all
 * defaulting to 0 or null.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 关注列表条目
 */
class Follows : Serializable {
    var id: Int = 0
    var nickname: String? = null
    var headPic: String? = null
    var signature: String? = null
    var role: Int = 0
    var followed: Int = 0
    var followedMe: Int = 0
}

/*
 * Plain holder for one interaction message: type code, text, sender profile, cover, time, role and
 * two Int follow flags.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 互动消息（关注、点赞、评论）
 */
class Message {
    var type: Int = 0
    var message: String? = null
    var nickname: String? = null
    var headPic: String? = null
    var cover: String? = null
    var createTime: String? = null
    var role: Int = 0
    var followed: Int = 0
    var followedMe: Int = 0
}

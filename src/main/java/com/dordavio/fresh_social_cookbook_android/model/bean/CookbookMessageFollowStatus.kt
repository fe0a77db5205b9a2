package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 消息发送者的关注状态
 */
class CookbookMessageFollowStatus(var messageUserId: Int = 0, var followed: Int = 0, var followedMe: Int = 0)

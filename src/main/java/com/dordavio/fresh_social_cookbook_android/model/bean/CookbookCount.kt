package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 菜谱计数
 */
class CookbookCount(var likeCount: Int = 0, var replyCount: Int = 0, var forwardCount: Int = 0, var viewCount: Int = 0)

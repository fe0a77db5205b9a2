/*
 * Community message. param starts as a fresh MessageParam, so it is never null unless it is
 * reassigned.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 社区消息（通知、互动）
 */
class CookbookMessage {
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var createTime: String? = null
    var param: MessageParam = MessageParam()
}

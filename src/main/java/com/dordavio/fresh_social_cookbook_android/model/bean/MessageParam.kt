/*
 * Plain holder for notification message parameters: a messageType code, cookbook and category ids,
 * sender and receiver details, and the referred image and text.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 通知消息参数
 */
class MessageParam {
    var messageType: Int = 0
    var cookbookId: Int = 0
    var categoryInfoId: Int = 0
    var senderUserId: Int = 0
    var senderNickname: String? = null
    var senderHeadPic: String? = null
    var receiverNickname: String? = null
    var referImage: String? = null
    var referInfo: String? = null
    var info: String? = null
}

/*
 * Notification message types, each carrying an Int code from 101 to 109 in declaration order, for
 * approvals, rejections, demotion, signing and sold-out topics.
 */
package com.dordavio.fresh_social_cookbook_android.util

/**
 * 通知消息类型
 */
enum class MessageNotifyEnum(val code: Int) {
    COOKBOOK_CREATOR_APPROVE(101),
    COOKBOOK_CONTENT_APPROVE(102),
    COOKBOOK_CONTENT_UN_APPROVE(103),
    COOKBOOK_REPLY_UN_APPROVE(104),
    USER_DEMOTION(105),
    COOKBOOK_SIGN(106),
    TOPIC_CONTENT_APPROVE(107),
    TOPIC_CONTENT_UN_APPROVE(108),
    TOPIC_CONTENT_SOLD_OUT(109)
}

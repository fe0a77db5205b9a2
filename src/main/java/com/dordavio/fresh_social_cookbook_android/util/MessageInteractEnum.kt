/*
 * Interaction message types, each carrying an Int code from 1 to 8 in declaration order.
 */
package com.dordavio.fresh_social_cookbook_android.util

/**
 * 互动消息类型
 */
enum class MessageInteractEnum(val code: Int) {
    USER_CONCERN(1),
    COOKBOOK_FAVORITE(2),
    COOKBOOK_REPLY(3),
    COOKBOOK_REPLY_REPLY(4),
    COOKBOOK_NEW_CONTENT(5),
    TOPIC_REPLY(6),
    TOPIC_REPLY_REPLY(7),
    TOPIC_NEW_CONTENT(8)
}

/*
 * Turns a push payload into a launch of the message centre page, passing the raw content string,
 * which may be null, as an extra.
 */
package com.dordavio.fresh_social_cookbook_android.service.notification

import android.content.Context
import android.content.Intent
import com.dordavio.fresh_social_cookbook_android.view.message.CookbookMessageActivity

/**
 * 处理社区推送（消息中心类型 16）：打开社区消息中心，推送内容原样带给页面
 */
class NotificationService {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the launch start from a non-Activity context.
     */
    fun handle(context: Context, customContent: String?) {
        context.startActivity(
            Intent(context, CookbookMessageActivity::class.java)
                .putExtra(CookbookMessageActivity.EXTRA_PUSH_CONTENT, customContent)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

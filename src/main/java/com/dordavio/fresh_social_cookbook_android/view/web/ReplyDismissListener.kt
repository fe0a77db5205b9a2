/*
 * Turns the reply dialog's dismiss notice into a bridge callback that carries the count as JSON.
 */
package com.dordavio.fresh_social_cookbook_android.view.web

import com.dordavio.fresh_social_cookbook_android.view.reply.CookbookReplyDialogFragment
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction

class ReplyDismissListener(private val function: CallBackFunction?) :
    CookbookReplyDialogFragment.NoticeDialogListener {
    override fun dismissNoticeDialog(count: Int) {
        // A count of 3 sends {"status":1,"count":3}; a null function skips the call.
        function?.onCallBack("{\"status\":1,\"count\":${count}}")
    }
}

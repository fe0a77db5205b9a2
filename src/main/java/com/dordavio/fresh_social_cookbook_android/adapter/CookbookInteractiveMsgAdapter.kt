/*
 * Binds Message rows under the msg variable and registers the avatar and follow views for child
 * clicks. Unlike CookbookInteractiveAdapter, it sets no reply text or follow state in code.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.Message

/**
 * 互动适配器
 */
class CookbookInteractiveMsgAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.cookbook_interactive_msg_item) : CookbookBaseBindAdapter<Message>(layoutResId, BR.msg) {

    override fun convert(helper: BindViewHolder, item: Message) {
        super.convert(helper, item)
        helper.addOnClickListener(R.id.iv_avatar)
        helper.addOnClickListener(R.id.tv_follow)
    }
}

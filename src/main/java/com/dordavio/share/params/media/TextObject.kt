/*
 * Wraps share text as media with type code 1. It shares only text that passes its length check.
 */
package com.dordavio.share.params.media

import com.dordavio.share.ShareHelper
import com.dordavio.share.platform.SocializePlatform

import unnamed.IMediaObject
import unnamed.TextShareOperation

class TextObject constructor(
    // 分享文本内容，长度不超过10240
    val text: String
) : IMediaObject {

    private val WECHAT_LENGTH_LIMIT = 10 * 1024

    private val shareHelper: ShareHelper<TextObject> by lazy { ShareHelper(TextShareOperation()) }

    override fun type(): Int = 1

    override fun checkParam(): Boolean {
        return text.isNotEmpty() && text.length <= WECHAT_LENGTH_LIMIT
    }

    override fun share(platform: SocializePlatform) {
        // Empty text, or text longer than 10 * 1024 = 10240 characters (for example 10241), is
        // silently dropped.
        if (checkParam()) {
            shareHelper.share(this, platform)
        }
    }
}

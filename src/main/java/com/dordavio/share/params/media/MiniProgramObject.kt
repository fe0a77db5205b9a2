/*
 * A share payload whose share call forwards itself to a lazily created helper with the
 * mini-program share operation. It does so only when checkParam passes. A null or empty wxPath
 * fails that check, and share then does nothing.
 */
package com.dordavio.share.params.media

import android.graphics.Bitmap
import com.dordavio.share.ShareHelper
import com.dordavio.share.platform.SocializePlatform
import unnamed.IMediaObject
import unnamed.MiniProgramShareOperation

/**
 * 微信小程序分享内容：url 为低版本微信打开的网页，wxPath 为小程序页面路径
 */
class MiniProgramObject(
    val title: String?,
    val text: String?,
    val url: String?,
    val imageUrl: String?,
    val imageData: Bitmap?,
    val wxUserName: String?,
    val wxPath: String?,
    val miniProgramType: MiniProgramType
) : IMediaObject {

    enum class MiniProgramType { RELEASE, TEST, PREVIEW }

    private val shareHelper: ShareHelper<MiniProgramObject> by lazy { ShareHelper(MiniProgramShareOperation()) }

    override fun type(): Int = 8

    override fun checkParam(): Boolean = !wxPath.isNullOrEmpty()

    override fun share(platform: SocializePlatform) {
        if (checkParam()) {
            shareHelper.share(this, platform)
        }
    }
}

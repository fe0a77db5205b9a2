/*
 * A share payload passed to a lazily built helper with the web-page operation, but only when
 * webpageUrl is neither null nor empty; otherwise share does nothing. Title, description, image
 * and text are not checked.
 */
package com.dordavio.share.params.media

import android.graphics.Bitmap
import com.dordavio.share.ShareHelper
import com.dordavio.share.platform.SocializePlatform
import unnamed.IMediaObject
import unnamed.WebPageShareOperation

/**
 * 网页分享内容：标题、描述、链接，缩略图给链接或位图
 */
class WebPageObject(
    val title: String?,
    val description: String?,
    val webpageUrl: String?,
    val imageUrl: String?,
    val imageData: Bitmap?,
    val text: String?
) : IMediaObject {

    private val shareHelper: ShareHelper<WebPageObject> by lazy { ShareHelper(WebPageShareOperation()) }

    override fun type(): Int = 4

    override fun checkParam(): Boolean = !webpageUrl.isNullOrEmpty()

    override fun share(platform: SocializePlatform) {
        if (checkParam()) {
            shareHelper.share(this, platform)
        }
    }
}

/*
 * Wraps an image URL or local path as shareable media with type code 2. It always passes its
 * parameter check, so share hands the object straight to a lazily built helper.
 */
package com.dordavio.share.params.media

import com.dordavio.share.ShareHelper
import com.dordavio.share.platform.SocializePlatform

import unnamed.IMediaObject
import unnamed.ImageShareOperation

class ImageObject constructor(
    // 图片链接或本地路径
    val imageUrl: String
) : IMediaObject {

    // 数据大小限制，单位字节
    private val WECHAT_IMAGE_DATA_LENGTH_LIMIT = 25 * 1024 * 1024

    // 图片路径长度限制，单位长度
    private val WECHAT_IMAGE_PATH_LENGTH_LIMIT = 10 * 1024

    /**
     * Built on the first call to share, then reused for every later share of this object.
     */
    private val shareHelper: ShareHelper<ImageObject> by lazy { ShareHelper(ImageShareOperation()) }

    /**
     * Must stay 2 to be routed to shareImage by DordavioShare.share.
     */
    override fun type(): Int = 2

    override fun share(platform: SocializePlatform) {
        shareHelper.share(this, platform)
    }

    override fun checkParam(): Boolean {
        // 暂不校验图片参数
        return true
    }
}

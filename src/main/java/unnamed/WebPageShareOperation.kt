/*
 * Shares a web page through ShareSDK by copying the page object's title, description, image and
 * link into share params of the web-page type, then handing them to the chosen platform's helper,
 * with the listener set first if one was given.
 */
package unnamed

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.dordavio.share.ShareHelper
import com.dordavio.share.params.media.WebPageObject
import com.dordavio.share.platform.SocializePlatform

/**
 * 以网页链接分享：标题、描述、缩略图与链接
 */
class WebPageShareOperation : IShareOperation<WebPageObject> {
    private var mListener: PlatformActionListener? = null

    fun setPlatformActionListener(listener: PlatformActionListener?) {
        this.mListener = listener
    }

    override fun share(params: WebPageObject, platform: SocializePlatform) {
        val shareParams = Platform.ShareParams()
        shareParams.title = params.title
        shareParams.text = params.description
        shareParams.imageUrl = params.imageUrl
        shareParams.imageData = params.imageData
        shareParams.url = params.webpageUrl
        shareParams.shareType = Platform.SHARE_WEBPAGE
        // A platform with no helper ends the share here, so nothing is sent and no listener is
        // applied.
        val shareHelper = ShareHelper.convertPlatform(platform) ?: return
        if (mListener != null) shareHelper.setPlatformActionListener(mListener)
        shareHelper.share(shareParams)
    }
}

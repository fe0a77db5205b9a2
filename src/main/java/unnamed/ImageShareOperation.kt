/*
 * Shares an image by URL. share copies the ImageObject's URL into share parameters, sets the image
 * share type for the WeChat and QQ targets, and passes the parameters to the helper that
 * ShareHelper.convertPlatform returns. A listener set beforehand is attached to that helper.
 */
package unnamed

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.dordavio.share.ShareHelper
import com.dordavio.share.params.media.ImageObject
import com.dordavio.share.platform.SocializePlatform

class ImageShareOperation : IShareOperation<ImageObject> {
    /**
     * Null until setPlatformActionListener is called. After that it is attached to the helper on
     * each share call.
     */
    private var mListener: PlatformActionListener? = null

    fun setPlatformActionListener(listener: PlatformActionListener?) {
        this.mListener = listener
    }

    override fun share(params: ImageObject, platform: SocializePlatform) {
        val shareParams = Platform.ShareParams()
        shareParams.imageUrl = params.imageUrl
        // Any other platform leaves shareType unset and receives only the image URL.
        when (platform) {
            SocializePlatform.WECHAT_SESSION -> {
                shareParams.shareType = Platform.SHARE_IMAGE
            }
            SocializePlatform.WECHAT_MOMENTS -> {
                shareParams.shareType = Platform.SHARE_IMAGE
            }
            SocializePlatform.QQ_SESSION -> {
                shareParams.shareType = Platform.SHARE_IMAGE
            }
            SocializePlatform.QQ_ZONE -> {
                shareParams.shareType = Platform.SHARE_IMAGE
            }
            else -> {}
        }
        val shareHelper = ShareHelper.convertPlatform(platform)
        if (mListener != null) shareHelper!!.setPlatformActionListener(mListener)
        // The helper is forced non-null, so if convertPlatform returns null, this throws.
        shareHelper!!.share(shareParams)
    }
}

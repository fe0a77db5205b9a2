/*
 * Shares plain text: the text goes into ShareParams marked as text-only, the platform is turned
 * into a helper, and any listener set beforehand is handed on to it.
 */
package unnamed

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.dordavio.share.ShareHelper
import com.dordavio.share.params.media.TextObject
import com.dordavio.share.platform.SocializePlatform

/**
 * 以纯文本分享
 */
class TextShareOperation : IShareOperation<TextObject> {
    private var mListener: PlatformActionListener? = null

    fun setPlatformActionListener(listener: PlatformActionListener?) {
        this.mListener = listener
    }

    override fun share(params: TextObject, platform: SocializePlatform) {
        val shareParams = Platform.ShareParams()
        shareParams.text = params.text
        shareParams.shareType = Platform.SHARE_TEXT
        // When the platform gives no helper, nothing is shared and no listener is told.
        val shareHelper = ShareHelper.convertPlatform(platform) ?: return
        if (mListener != null) shareHelper.setPlatformActionListener(mListener)
        shareHelper.share(shareParams)
    }
}

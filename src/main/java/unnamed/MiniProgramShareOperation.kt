/*
 * Shares a WeChat mini program. share copies title, text, image, URL, user name and path from the
 * MiniProgramObject into share parameters, marks them as a mini-program share and turns the
 * program type into a number. The parameters then go to the helper from
 * ShareHelper.convertPlatform, with the listener attached if one was set beforehand.
 */
package unnamed

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.dordavio.share.ShareHelper
import com.dordavio.share.params.media.MiniProgramObject
import com.dordavio.share.platform.SocializePlatform

class MiniProgramShareOperation : IShareOperation<MiniProgramObject> {
    private var mListener: PlatformActionListener? = null

    fun setPlatformActionListener(listener: PlatformActionListener?) {
        this.mListener = listener
    }

    override fun share(params: MiniProgramObject, platform: SocializePlatform) {
        val shareParams = Platform.ShareParams()
        shareParams.title = params.title
        shareParams.text = params.text
        shareParams.imageData = params.imageData
        shareParams.imageUrl = params.imageUrl
        shareParams.url = params.url
        // A null or empty user name or path is left unset on the parameters instead of being
        // copied.
        if (!params.wxUserName.isNullOrEmpty()) {
            shareParams.wxUserName = params.wxUserName
        }
        if (!params.wxPath.isNullOrEmpty()) {
            shareParams.wxPath = params.wxPath
        }
        shareParams.shareType = Platform.SHARE_WXMINIPROGRAM
        val miniProgramType = params.miniProgramType
        // RELEASE becomes 0, TEST becomes 1 and PREVIEW becomes 2.
        when (miniProgramType) {
            MiniProgramObject.MiniProgramType.RELEASE -> shareParams.wxMiniProgramType = 0
            MiniProgramObject.MiniProgramType.PREVIEW -> shareParams.wxMiniProgramType = 2
            MiniProgramObject.MiniProgramType.TEST -> shareParams.wxMiniProgramType = 1
        }
        val shareHelper = ShareHelper.convertPlatform(platform)
        if (mListener != null) shareHelper!!.setPlatformActionListener(mListener)
        // The helper is forced non-null, so if convertPlatform returns null, this throws.
        shareHelper!!.share(shareParams)
    }
}

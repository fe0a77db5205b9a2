package com.quarefen.tastyfood.bean.kotlin

import com.dordavio.share.params.media.ImageObject
import com.dordavio.share.params.media.MiniProgramObject
import com.dordavio.share.params.media.TextObject
import com.dordavio.share.params.media.WebPageObject
import com.dordavio.share.platform.SocializePlatform
import com.dordavio.share.ui.ShareBottomSheetItemModel
import unnamed.IMediaObject

/**
 * One share target a web page hands to the app (openShareDialog, immediateShare): where to share
 * (platform, a SocializePlatform name such as "WECHAT_SESSION") and what, by the share library's
 * media codes (type: 1 text, 2 image, 4 web page, 8 mini program).
 */
class ShareEntity {
    var platform: String? = null
    var type: Int = 4
    var title: String? = null
    var description: String? = null
    var text: String? = null
    var url: String? = null
    var imageUrl: String? = null
    var wxUserName: String? = null
    var wxPath: String? = null
    var miniProgramType: String? = null

    fun parsePlatform(): SocializePlatform = SocializePlatform.valueOf(platform ?: "WECHAT_SESSION")

    fun parseMedia(): IMediaObject = when (type) {
        1 -> TextObject(text ?: "")
        2 -> ImageObject(imageUrl ?: "")
        8 -> MiniProgramObject(
            title, description, url, imageUrl, null, wxUserName, wxPath,
            MiniProgramObject.MiniProgramType.valueOf(miniProgramType ?: "RELEASE")
        )
        else -> WebPageObject(title, description, url, imageUrl, null, text ?: "")
    }

    fun convertShareModel(): ShareBottomSheetItemModel = ShareBottomSheetItemModel(parsePlatform(), parseMedia())
}

/** The share targets of one share sheet, as a web page hands them over (a JSON array). */
class ShareDataList : ArrayList<ShareEntity>()

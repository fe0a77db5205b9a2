/*
 * Gives the app one entry point for sharing content through the MobSDK share library. startShare
 * keeps only the six supported platforms from the given items and shows them in a bottom sheet.
 * showShareSheet shows the given items in a grid sheet without filtering them. share looks at the
 * media type code and hands the object to the matching typed function. Each typed function builds
 * a new share operation, attaches the optional listener, and then runs the share.
 */
package com.dordavio.share

import android.content.Context

import cn.sharesdk.framework.PlatformActionListener

import com.mob.MobSDK
import com.dordavio.share.params.media.ImageObject
import com.dordavio.share.params.media.MiniProgramObject
import com.dordavio.share.params.media.TextObject
import com.dordavio.share.params.media.WebPageObject
import com.dordavio.share.platform.SocializePlatform
import com.dordavio.share.ui.ShareBottomSheetDialog
import com.dordavio.share.ui.ShareBottomSheetItemModel

import unnamed.IMediaObject
import unnamed.ImageShareOperation
import unnamed.MiniProgramShareOperation
import unnamed.TextShareOperation
import unnamed.WebPageShareOperation

object DordavioShare {

    @JvmStatic
    fun init() {
        // Reports false as the privacy-policy grant result to MobSDK, with no callback.
        MobSDK.submitPolicyGrantResult(false, null)
    }

    /**
     * 展示分享面板
     *
     * @param showPreviewImage 是否显示预览图，默认false
     * @param previewImageUrl 预览图地址
     * @param actionListener 分享监听器
     */
    @JvmStatic
    @JvmOverloads
    fun startShare(
        context: Context,
        data: List<ShareBottomSheetItemModel>?,
        showPreviewImage: Boolean = false, previewImageUrl: String? = null, actionListener: PlatformActionListener? = null
    ) {
        // A null data list stays null here. The allowed-platform list is rebuilt for each item it
        // checks.
        val list = data?.filter { item ->
            // 仅保留支持的分享平台
            item.platform in listOf(
                SocializePlatform.DOWNLOAD_IMAGE,
                SocializePlatform.WECHAT_SESSION,
                SocializePlatform.WECHAT_MOMENTS,
                SocializePlatform.QQ_SESSION,
                SocializePlatform.QQ_ZONE,
                SocializePlatform.GENERATE_IMAGE
            )
        }
        // Returns without showing any sheet when data is null or none of its items is on a
        // supported platform.
        if (list.isNullOrEmpty()) {
            return
        }
        // A list sheet is used for more than four items and a grid sheet for up to four. For
        // example, 5 items give a list, and 3 items give a grid with 3 columns.
        if (list.size > 4) {
            ShareBottomSheetDialog.BottomListSheetBuilder(context)
                .setList(list)
                .setCancelText("取消")
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setTitle(if (showPreviewImage) previewImageUrl else null)
                .setListener(actionListener)
                .build().show()
        } else {
            // The column count equals the item count, so the grid is always a single row. The
            // preview title is passed only when showPreviewImage is true.
            ShareBottomSheetDialog.BottomGridSheetBuilder(context)
                .setList(list)
                .setColumnCount(list.size)
                .setCancelText("取消")
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setTitle(if (showPreviewImage) previewImageUrl else null)
                .setListener(actionListener)
                .build().show()
        }
    }

    /**
     * 执行分享
     */
    /**
     * The sheet of share targets for one piece of content; sharedSourceUrl is shown as its preview.
     * With autoDismissAfterClick the sheet closes once a target is picked.
     */
    @JvmStatic
    fun showShareSheet(
        context: Context,
        data: List<ShareBottomSheetItemModel>,
        autoDismissAfterClick: Boolean = true,
        sharedSourceUrl: String? = null,
        listener: PlatformActionListener? = null
    ) {
        // Unlike startShare, this does not filter the items or check their count, so every item in
        // data becomes a column.
        ShareBottomSheetDialog.BottomGridSheetBuilder(context)
            .setList(data)
            .setColumnCount(data.size)
            .setCancelText("取消")
            .setCanceledOnTouchOutside(true)
            .setAutoDismiss(autoDismissAfterClick)
            .setTitle(sharedSourceUrl)
            .setListener(listener)
            .build().show()
    }

    /**
     * The type codes 1, 2, 4 and 8 are each paired with one class. Any other code, or an object
     * whose class does not match its code, does nothing, and the listener is never called.
     */
    @JvmStatic
    fun share(params: IMediaObject, platform: SocializePlatform, listener: PlatformActionListener? = null) {
        when (params.type()) {
            1 -> if (params is TextObject) shareText(params, platform, listener)
            2 -> if (params is ImageObject) shareImage(params, platform, listener)
            4 -> if (params is WebPageObject) shareWebPage(params, platform, listener)
            8 -> if (params is MiniProgramObject) shareMiniProgram(params, platform, listener)
            else -> {}
        }
    }

    /**
     * 分享文本
     */
    @JvmStatic
    fun shareText(params: TextObject, platform: SocializePlatform, listener: PlatformActionListener? = null) {
        // A new operation is made for every call, so the listener applies only to this share. No
        // checkParam is done here, unlike in TextObject.share.
        val shareOperation = TextShareOperation()
        shareOperation.setPlatformActionListener(listener)
        shareOperation.share(params, platform)
    }

    /**
     * 分享图片
     */
    @JvmStatic
    fun shareImage(params: ImageObject, platform: SocializePlatform, listener: PlatformActionListener? = null) {
        val shareOperation = ImageShareOperation()
        shareOperation.setPlatformActionListener(listener)
        shareOperation.share(params, platform)
    }

    /**
     * 分享网页链接
     */
    @JvmStatic
    fun shareWebPage(params: WebPageObject, platform: SocializePlatform, listener: PlatformActionListener? = null) {
        val shareOperation = WebPageShareOperation()
        shareOperation.setPlatformActionListener(listener)
        shareOperation.share(params, platform)
    }

    /**
     * 分享微信小程序
     */
    @JvmStatic
    fun shareMiniProgram(params: MiniProgramObject, platform: SocializePlatform, listener: PlatformActionListener? = null) {
        // Mini-program content goes through its own operation type, following the same pattern as
        // the other typed functions.
        val shareOperation = MiniProgramShareOperation()
        shareOperation.setPlatformActionListener(listener)
        shareOperation.share(params, platform)
    }
}

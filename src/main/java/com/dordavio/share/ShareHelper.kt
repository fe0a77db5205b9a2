/*
 * Offers helpers for sharing an image through ShareSDK and saving an image to the device gallery,
 * built around a share operation that instances delegate to. shareImageToAllPlatform wraps one URL
 * in an ImageObject and shows a sheet with four targets, passing a listener that logs failures and
 * warns when the WeChat or QQ client is missing. convertPlatform maps share targets to ShareSDK
 * platforms, and PlatformFactory guards that mapping so non-social targets get null. Saving runs
 * in this order: requestPermission asks for storage access, SaveImageOnPermission downloads into
 * the directory from getDefaultImageCacheFile, and then the file is added to MediaStore and
 * media-scanned.
 */
package com.dordavio.share

import android.Manifest
import android.app.Activity
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.permissionx.guolindev.PermissionX
import com.dordavio.share.params.media.ImageObject
import com.dordavio.share.platform.SocializePlatform
import com.dordavio.share.ui.ShareBottomSheetItemModel
import java.io.File
import unnamed.IMediaObject
import unnamed.IShareOperation
import unnamed.ImageDownloadCallbacks
import unnamed.ImageDownloader
import com.permissionx.guolindev.callback.RequestCallback as PermissionCallback

/*
 * 分享帮助类
 * */
class ShareHelper<T : IMediaObject>(private val shareOperation: IShareOperation<T>) {

    /**
     * Hands the media and target straight to the injected operation with no checks, so validation
     * and platform handling happen inside that implementation.
     */
    fun share(media: T, platform: SocializePlatform) {
        shareOperation.share(media, platform)
    }

    /**
     * The ShareSDK platform behind a share target; saving or generating an image has none.
     */
    object PlatformFactory {
        /**
         * Only the four social targets reach convertPlatform. Anything else, e.g. DOWNLOAD_IMAGE,
         * returns null here, because convertPlatform would otherwise fall back to the WeChat
         * platform.
         */
        fun createPlatform(platform: SocializePlatform): Platform? = when (platform) {
            SocializePlatform.WECHAT_SESSION, SocializePlatform.WECHAT_MOMENTS,
            SocializePlatform.QQ_SESSION, SocializePlatform.QQ_ZONE -> convertPlatform(platform)
            else -> null
        }
    }

    companion object {
        const val TAG = "DordavioShare"

        fun shareImageToAllPlatform(context: Context, imageUrl: String?) {
            // A null or empty URL returns before any sheet is shown, so callers get no feedback in
            // that case.
            if (imageUrl.isNullOrEmpty()) {
                return
            }
            // One ImageObject backs all four sheet entries, so every target shares the same image
            // URL.
            val imageObject = ImageObject(imageUrl)
            DordavioShare.showShareSheet(
                context,
                listOf(
                    ShareBottomSheetItemModel(SocializePlatform.WECHAT_SESSION, imageObject),
                    ShareBottomSheetItemModel(SocializePlatform.WECHAT_MOMENTS, imageObject),
                    ShareBottomSheetItemModel(SocializePlatform.QQ_SESSION, imageObject),
                    ShareBottomSheetItemModel(SocializePlatform.DOWNLOAD_IMAGE, imageObject)
                ),
                autoDismissAfterClick = true,
                sharedSourceUrl = imageUrl,
                listener = object : PlatformActionListener {
                    // Success is ignored; no toast or log is produced.
                    override fun onComplete(
                        platform: Platform,
                        i: Int,
                        hashMap: HashMap<String, Any>
                    ) {
                    } //COMPLETE

                    // Every failure is logged, first its message and then its full stack trace,
                    // whatever the cause.
                    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                        Log.e(TAG,"error")
                        throwable.apply {
                            Log.e(TAG, "error : $message")
                            Log.e(TAG, "error ：${Log.getStackTraceString(this)}")
                        }

                        // The install warning appears only when ShareSDK reports the client as
                        // invalid; other errors are only logged. Names are matched as plain
                        // strings, so a platform whose name is not in either branch gets no toast.
                        if (!platform.isClientValid) {
                            when (platform.name) {
                                "Wechat", "WechatMoments" -> {
                                    // A toast needs an Activity here; with any other Context only
                                    // the log line is written. runOnUiThread posts the toast to
                                    // the main thread whichever thread delivers the callback.
                                    if (context is Activity) {
                                        context.runOnUiThread {
                                            Toast.makeText(context, "您未安装微信", Toast.LENGTH_SHORT)
                                                .show()
                                        }
                                    }
                                    Log.e(TAG, "error ：WX")
                                }
                                "QQ", "QZone" -> {
                                    if (context is Activity) {
                                        context.runOnUiThread {
                                            Toast.makeText(context, "您未安装QQ", Toast.LENGTH_SHORT)
                                                .show()
                                        }
                                    }
                                    Log.e(TAG, "error ：QQ")
                                }
                            }
                        }
                    } //失败

                    override fun onCancel(platform: Platform, i: Int) {
                    } //取消
                })
        }

        /**
         * Targets without their own branch, such as DOWNLOAD_IMAGE, still get the WeChat platform,
         * so callers that need null for those should use PlatformFactory.
         */
        fun convertPlatform(platform: SocializePlatform): Platform = when (platform) {
            SocializePlatform.WECHAT_SESSION -> ShareSDK.getPlatform(Wechat.NAME)
            SocializePlatform.WECHAT_MOMENTS -> ShareSDK.getPlatform(WechatMoments.NAME)
            SocializePlatform.QQ_SESSION -> ShareSDK.getPlatform(QQ.NAME)
            SocializePlatform.QQ_ZONE -> ShareSDK.getPlatform(QZone.NAME)
            else -> ShareSDK.getPlatform(Wechat.NAME)
        }

        /**
         * Scan results are ignored; this listener only satisfies the scanFile signature.
         */
        private object ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
            override fun onScanCompleted(path: String?, uri: Uri?) {
            }
        }

        /**
         * Keeps the image and activity until PermissionX reports the outcome, then performs the
         * save.
         */
        private class SaveImageOnPermission(
            private val imageObject: ImageObject,
            private val activity: FragmentActivity
        ) : PermissionCallback {

            override fun onResult(
                allGranted: Boolean,
                grantedList: List<String>,
                deniedList: List<String>
            ) {
                // Every requested permission must be granted. If only one of the two storage
                // permissions is granted, the flow falls through to the failure toast.
                if (allGranted) {
                    // The file goes into the directory from getDefaultImageCacheFile, which can be
                    // null when no external storage directory is available.
                    ImageDownloader().download(
                        imageObject.imageUrl,
                        getDefaultImageCacheFile(activity),
                        object : ImageDownloadCallbacks.DownloadCallback {
                            override fun onStart() {
                            }

                            override fun onSuccess(filePath: String) {
                                // Copies the downloaded file into the gallery with a fixed title
                                // and description. The scan below then registers the downloaded
                                // file itself, declared as image/jpeg.
                                MediaStore.Images.Media.insertImage(
                                    activity.contentResolver, filePath, "name", "description"
                                )
                                val file = File(filePath)
                                MediaScannerConnection.scanFile(
                                    activity,
                                    arrayOf(file.absolutePath),
                                    arrayOf("image/jpeg"),
                                    ScanCompletedListener
                                )
                                Toast.makeText(activity, "图片已保存至相册", Toast.LENGTH_SHORT)
                                    .show()
                            }

                            // Download failures get only a generic toast; the failing URL is not
                            // logged.
                            override fun onFailure(url: String) {
                                Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        })
                } else {
                    Toast.makeText(
                        activity,
                        "图片保存失败，请至设置中开启权限",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }

        /**
         * A null activity makes this a silent no-op. Otherwise both storage permissions are
         * requested together, and SaveImageOnPermission decides what happens next.
         */
        fun requestPermission(activity: FragmentActivity?, imageObject: ImageObject) {
            activity?.let {
                PermissionX.init(it)
                    .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ).request(SaveImageOnPermission(imageObject, it))
            }
        }

        /**
         * Prefers the external cache dir and falls back to the external Pictures dir. Returns null
         * when neither is available. Otherwise it returns a directory path ending in a separator,
         * e.g. "<externalCacheDir>/dordavioImage/", created on demand. An existing directory is fine.
         */
        private fun getDefaultImageCacheFile(context: Context): String? {
            var path: String? = null
            var dir = context.externalCacheDir
            if (dir == null) {
                dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            }
            if (dir != null) {
                path = dir.absolutePath + File.separator + "dordavioImage" + File.separator
                File(path).mkdirs()
            }
            return path
        }
    }
}

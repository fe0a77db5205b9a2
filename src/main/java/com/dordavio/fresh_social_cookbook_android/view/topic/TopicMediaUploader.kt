/*
 * Uploads the local media of the topic being edited, then asks the activity's view model to save
 * it. A nonzero coverFlag runs only the video branch. Otherwise each image in the adapter is
 * either uploaded through AliOssUtils on the IO dispatcher or kept if it is already remote, and
 * topicPicList is rebuilt in adapter order. Any failure sets the shared uploadException flag,
 * shows a toast, dismisses the loading dialog and cancels the given scope; the same flag also
 * blocks the final save.
 */
package com.dordavio.fresh_social_cookbook_android.view.topic

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.dordavio.fresh_social_cookbook_android.model.bean.TopicPic
import com.dordavio.fresh_social_cookbook_android.util.AliOssUtils
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.loge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class TopicMediaUploader(
    private val activity: CookbookSaveTopicActivity,
    private val uploadException: Ref.BooleanRef
) {
    suspend fun uploadTopicMedia(scope: CoroutineScope) {
        val topicEdit = activity.topicEdit
        if (topicEdit.coverFlag != 0) {
            topicEdit.video?.let { video ->
                val mediaMetadataRetriever = MediaMetadataRetriever()
                try {
                    // Blank paths and paths starting with "http" are treated as already uploaded
                    // and are skipped.
                    if (video.isNotBlank() && !video.startsWith("http")) {
                        withContext(Dispatchers.IO) {
                            uploadVideoCover(mediaMetadataRetriever, video)
                        }
                    }
                } catch (e: Exception) {
                    uploadException.element = true
                    loge("帖子视频上传失败：$e")
                    withContext(Dispatchers.Main) {
                        ToastUtil.show("上传图片失败")
                        activity.loadingDialog.dismiss()
                    }
                    scope.cancel()
                } finally {
                    // The retriever is released whether or not the upload succeeds.
                    mediaMetadataRetriever.release()
                }
            }
        } else {
            // The list is rebuilt from empty on every call so entries are not appended twice.
            // Items with a blank coverUrl are dropped, so adapter [local A, remote B, blank C]
            // yields [uploaded A, B].
            topicEdit.topicPicList = arrayListOf<TopicPic>()
            val data = activity.imageAdapter.data
            data.forEachIndexed { index, any ->
                any as TopicPic
                if (!any.coverUrl.isNullOrBlank() && !any.coverUrl.startsWith("http")) {
                    val bitmap: Bitmap? = null
                    try {
                        withContext(Dispatchers.IO) {
                            val imageEntity = AliOssUtils().upload(activity, any.coverUrl)
                            // A null result from upload gives zero dimensions and a null url
                            // rather than an error.
                            val height = imageEntity?.height ?: 0
                            val width = imageEntity?.width ?: 0

                            // Only the first adapter item supplies the cover; if that item has a
                            // blank coverUrl, cover is left unchanged.
                            if (index == 0) {
                                with(topicEdit) {
                                    cover = imageEntity?.url
                                    coverHeight = height
                                    coverWidth = width
                                }
                            }

                            val newPic = TopicPic(null, imageEntity?.url, height, 0, null, "", width)
                            topicEdit.topicPicList?.add(newPic)
                            // The adapter slot is replaced by the uploaded entry, so it no longer
                            // holds the local path.
                            activity.imageAdapter.data[index] = newPic
                        }
                    } catch (e: Exception) {
                        uploadException.element = true
                        loge("帖子图片上传失败：$e")
                        withContext(Dispatchers.Main) {
                            ToastUtil.show("上传图片失败")
                            activity.loadingDialog.dismiss()
                        }
                        scope.cancel()
                    } finally {
                        bitmap?.recycle()
                    }
                } else if (!any.coverUrl.isNullOrBlank()) {
                    if (index == 0) {
                        with(topicEdit) {
                            cover = any.coverUrl
                            coverHeight = any.height ?: 0
                            coverWidth = any.width ?: 0
                        }
                    }
                    topicEdit.topicPicList?.add(any)
                }
            }
        }
        // The save runs only when no upload has reported a failure through the shared flag.
        if (!uploadException.element) {
            activity.mViewModel.saveOrUpdateTopic(topicEdit)
        }
    }

    private suspend fun uploadVideoCover(mediaMetadataRetriever: MediaMetadataRetriever, video: String) {
        
    }
}

/*
 * Receives the OSS upload result for step one's cover media and updates the activity on the UI
 * thread. On success it builds the object's public URL and stores it in the view model's
 * cookbook_2 and upload state, as either video or cover. It then sets upload state 3; on failure
 * it sets state 4. The view model and the binding are always set together, so the screen matches
 * the stored state.
 */
package com.dordavio.fresh_social_cookbook_android.view.edit

import android.view.View
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.dordavio.fresh_social_cookbook_android.util.oss.getOSSClient

/**
 * On success the object's public URL becomes the cookbook's video (coverFlag 1) or its cover
 * (coverFlag 0), and the local file at [path] is shown as the poster. A failure shows the retry
 * state (4).
 */
internal class UploadCompletedCallback(
    private val activity: StepOneActivity,
    private val path: String,
    private val objectKey: String,
    private val isVideo: Boolean
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult?) {
        // The URL is built on the callback's thread from the request's bucket and the given
        // objectKey, before switching threads.
        val url = getOSSClient(activity).presignPublicObjectURL(request.bucketName, objectKey)
        // View and state work is posted to the UI thread because the callback may arrive on
        // another thread.
        activity.runOnUiThread {
            val viewModel = activity.mViewModel
            val binding = activity.binding
            if (isVideo) {
                viewModel.cookbook_2.video = url
                viewModel.cookbook_2.coverFlag = 1
                viewModel.upload.videoPath = url
                viewModel.upload.mediaType = 1
                binding.videoPlayer.setUp(url)
                binding.videoPlayer.startButton.visibility = View.VISIBLE
            } else {
                viewModel.cookbook_2.cover = url
                viewModel.cookbook_2.coverFlag = 0
                viewModel.upload.coverPath = url
                viewModel.upload.mediaType = 0
                // A picture has nothing to play, so the player's start button is hidden.
                binding.videoPlayer.startButton.visibility = View.GONE
            }
            viewModel.upload.uploadStatus = 3
            binding.uploadStatus = 3
            // Glide refuses loads for a destroyed activity, so the poster is skipped once the
            // activity is destroyed.
            if (!activity.isDestroyed) {
                Glide.with(activity).load(path).into(binding.videoPlayer.posterImageView)
            }
        }
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        activity.runOnUiThread {
            activity.mViewModel.upload.uploadStatus = 4
            activity.binding.uploadStatus = 4
        }
    }
}

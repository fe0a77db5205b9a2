/*
 * Reports OSS upload progress on the UI thread, setting state 5 and the percent in the view model
 * and in the binding's bar and label.
 */
package com.dordavio.fresh_social_cookbook_android.view.edit

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest

/**
 * Shows the upload state (5) with the percent sent, e.g. 512 of 2048 bytes gives 25.
 */
internal class UploadProgressCallback(private val activity: StepOneActivity) : OSSProgressCallback<PutObjectRequest> {

    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        // The percent is rounded down as an integer; a zero or unknown total shows 0 instead of
        // dividing by zero.
        val percent = if (totalSize > 0) (currentSize * 100 / totalSize).toInt() else 0
        activity.runOnUiThread {
            activity.mViewModel.upload.uploadStatus = 5
            activity.mViewModel.upload.updateProgress = percent
            activity.binding.uploadStatus = 5
            activity.binding.progressBar.progress = percent
            activity.binding.tvProgress.text = "$percent%"
        }
    }
}

package com.dordavio.fresh_social_cookbook_android.view.edit

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookViewEditStepOneBinding

/**
 * Binds step one's form once its stub is inflated. The cover area, its edit label and the retry
 * button pick a picture or video; the delete icon clears both and shows the empty cover again.
 */
internal class ViewStubInflateListener(private val activity: StepOneActivity) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflated: View) {
        val binding = DataBindingUtil.bind<CookbookViewEditStepOneBinding>(inflated)!!
        activity.binding = binding
        binding.vm = activity.mViewModel
        binding.upload = activity.mViewModel.upload
        val select = View.OnClickListener { activity.onSelectMedia(2, 200) }
        binding.clCover.setOnClickListener(select)
        binding.tvEditCover.setOnClickListener(select)
        binding.btnUploadAgain.setOnClickListener(select)
        binding.ivDelCover.setOnClickListener {
            activity.mViewModel.cookbook_2.apply {
                cover = null
                video = null
                coverFlag = 0
            }
            activity.mViewModel.upload.apply {
                coverPath = null
                videoPath = null
                mediaType = 0
                uploadStatus = 9
            }
            binding.uploadStatus = 9
            binding.videoPlayer.setUp(null)
            binding.videoPlayer.posterImageView.setImageDrawable(null)
            binding.videoPlayer.startButton.visibility = View.GONE
        }
    }
}

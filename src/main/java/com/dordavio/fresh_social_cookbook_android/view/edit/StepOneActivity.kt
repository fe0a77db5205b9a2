/*
 * Runs the first step of editing a cookbook. It loads an existing cookbook by id or starts empty,
 * then shows its cover, or a video with the cover as poster, in a Jzvd player. It uploads picked
 * or cropped media to OSS and hands the cookbook to StepTwoActivity. mViewModel.cookbook_2 and
 * mViewModel.upload hold the shared media state. binding is lateinit and must be set before
 * stepOneBind or initMedia runs, since both dereference it.
 */
package com.dordavio.fresh_social_cookbook_android.view.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import cn.jzvd.Jzvd
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookViewEditStepOneBinding
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils
import com.dordavio.fresh_social_cookbook_android.util.PathUtils
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.isNotEmpty
import com.dordavio.fresh_social_cookbook_android.util.oss.getOSSClient
import com.dordavio.fresh_social_cookbook_android.util.startActivityForResult
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookApplyLevelActivity
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepOneViewModel
import java.util.UUID

class StepOneActivity : CookbookBaseStepActivity<CookbookEditStepOneViewModel>() {

    companion object {
        /**
         * A null activity does nothing. If creatorAgrtStatus is 0, CookbookApplyLevelActivity
         * opens with type 1. Otherwise, if cookbookAgrtStatus is 0, it opens with type 3. Only
         * when neither status is 0 does the editor open, carrying the id, where 0 means a new
         * cookbook. Every branch uses request code 200.
         */
        fun newInstance(activity: Activity?, id: Int = 0) {
            if (activity == null) return
            val user = CookbookPreferenceUtils(activity).userInfo
            if (user.creatorAgrtStatus == 0) {
                activity.startActivityForResult<CookbookApplyLevelActivity>(
                    200,
                    "type" to 1
                )
            } else if (user.cookbookAgrtStatus == 0) {
                activity.startActivityForResult<CookbookApplyLevelActivity>(
                    200,
                    "type" to 3
                )
            } else {
                activity.startActivityForResult<StepOneActivity>(200, "id" to id)
            }
            // Runs after whichever activity was started; finish plays the matching down animation.
            activity.overridePendingTransition(
                R.anim.cookbook_anim_activity_up,
                R.anim.cookbook_anim_activity_stay
            )
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CookbookViewEditStepOneBinding
    private val radius by lazy { ScreenUtil.dip2px(baseContext, 12F) }

    override fun viewStubLayout() = R.layout.cookbook_view_edit_step_one

    override fun providerVMClass() = CookbookEditStepOneViewModel::class.java

    override fun initView() {
        mBinding.viewStub.setOnInflateListener(ViewStubInflateListener(this))
    }

    override fun onPermissionResult() {
        onSelectMedia(2, 200)
    }

    override fun getData() {
        super.getData()
        val id = intent.getIntExtra("id", 0)
        // A positive id loads the cookbook through the view model, and startObserve re-renders the
        // media on success. Zero or a negative id renders the current state at once.
        if (id > 0)
            mViewModel.getData(id)
        else {
            initMedia()
        }
    }

    override fun initViewModel() {
        initMedia()
    }

    override fun stepOneBind() {
        // The !! requires the cookbook to be loaded. uploadStatus is 3 when cover or video is
        // non-blank, else 9. For example, a null cover with video "v.mp4" gives 3, and both blank
        // gives 9.
        mViewModel.cookbook.value!!.run {
            mViewModel.upload.mediaType = coverFlag
            mViewModel.upload.uploadStatus = if (!(cover ?: "").isBlank()) 3 else if (!(video ?: "").isBlank()) 3 else 9
            mViewModel.upload.coverPath = cover
            mViewModel.upload.videoPath = video
        }
        // An initStatus of 3 or 4 labels the button as submit; any other value means save draft.
        mBinding.cookbookTvTitleRight.text = resources.getString(
            if (initStatus == 3 || initStatus == 4) R.string.cookbook_submit else R.string.cookbook_save_draft
        )
        initMedia()
        binding.apply {
            vm = mViewModel
            upload = mViewModel.upload
        }
    }

    override fun nextActivity(isEdit: Boolean) {
        // Also uses request code 200, so results from step two reach onActivityResult. Only result
        // codes 411 and 4004 are acted on there.
        startActivityForResult<StepTwoActivity>(
            200,
            "initStatus" to initStatus,
            "data" to mViewModel.cookbook.value!!,
            "isEdit" to isEdit
        )
    }

    override fun startObserve() {
        super.startObserve()
        // The success coverFlag is copied into upload.mediaType before initMedia redraws, so both
        // agree on the media kind.
        mViewModel.uiState.observe(this, Observer {
            it.showSuccess?.let { success ->
                mViewModel.upload.mediaType = success.coverFlag
                initMedia()
            }
        })
    }

    private fun initVideo() {
        val videoUrl = mViewModel.cookbook_2.video ?: ""
        val imageUrl = mViewModel.cookbook_2.cover ?: ""
        if (mViewModel.upload.mediaType == 1 && videoUrl.isNotBlank()) {
            binding.tvEditCover.text = resources.getString(R.string.cookbook_edit_cover)
        }
        binding.videoPlayer.apply {
            widthRatio = 4
            heightRatio = 3
            setUp(videoUrl)
            posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        Glide.with(this).asBitmap().load(imageUrl).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.videoPlayer.posterImageView.run {
                    setImageBitmap(resource)
                }
                mViewModel.cookbook_2.coverHeight = resource.height
                mViewModel.cookbook_2.coverWidth = resource.width
            }
        })
        binding.videoPlayer.startButton.visibility = if (videoUrl.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The object key is a random UUID plus the extension from the last '.', dot included, so
     * "/x/a.mp4" becomes "<uuid>.mp4". A path with no '.' gets no extension.
     */
    private fun asyncPutObject(path: String, isVideo: Boolean = false) {
        val index = path.lastIndexOf(".")
        val extension = if (index >= 0) path.substring(index) else ""
        // The bucket name is fixed, and each call makes a new key, so re-uploading the same file
        // creates a separate object.
        val request = PutObjectRequest(
            "torritix-recipe",
            UUID.randomUUID().toString() + extension,
            path
        )

        // The progress callback is attached before the request is submitted, so it applies to this
        // upload.
        request.progressCallback = UploadProgressCallback(this)

        // The upload runs asynchronously. The completion callback receives the local path, the
        // generated key and the video flag to match the result to its source.
        getOSSClient(this).asyncPutObject(
            request,
            UploadCompletedCallback(this, path, request.objectKey, isVideo)
        )
    }

    private var temp: CharSequence? = null

    private fun initMedia() {
        // Uses the same rule as stepOneBind: 3 if cover or video is non-blank, otherwise 9.
        binding.uploadStatus = when {
            mViewModel.cookbook_2.cover.isNullOrBlank() -> if (mViewModel.cookbook_2.video.isNullOrBlank()) 9 else 3
            else -> 3
        }
        // A coverFlag of 1 means a video: the player is set up at 4:3 and its start button is
        // shown. Any other value hides the start button.
        if (mViewModel.cookbook_2.coverFlag == 1) {
            binding.tvEditCover.text = resources.getString(R.string.cookbook_edit_cover)

            binding.videoPlayer.apply {
                widthRatio = 4
                heightRatio = 3
                setUp(mViewModel.cookbook_2.video)
            }
            binding.videoPlayer.startButton.visibility = View.VISIBLE
        } else {
            binding.videoPlayer.startButton.visibility = View.GONE
        }

        // Skipping Glide on a destroyed activity avoids its exception for destroyed hosts. Two
        // loads follow: one decodes a bitmap only to record the cover size into cookbook_2, and
        // the other fills the poster view.
        if (mViewModel.cookbook_2.cover?.isNotBlank() == true && !isDestroyed) {
            Glide.with(this).asBitmap().load(mViewModel.cookbook_2.cover).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mViewModel.cookbook_2.coverHeight = resource.height
                    mViewModel.cookbook_2.coverWidth = resource.width
                }
            })

            Glide.with(this).load(mViewModel.cookbook_2.cover).into(binding.videoPlayer.posterImageView)
        }
        binding.apply {
            vm = mViewModel
        }
    }

    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the back press, for example by
        // leaving fullscreen, so the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releases every player on pause so playback does not continue in the background.
        Jzvd.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        if (temp != null && temp!!.isNotEmpty()) {
            binding.etName.isCursorVisible = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 200 with non-null data. For 411, the first selected entry is
        // parsed as a Uri and resolved by PathUtils.getPath. The raw string is used when that is
        // blank, and the file is uploaded with isVideo false. For 4004, the crop path is uploaded
        // with isVideo true.
        if (data != null && requestCode == 200) {
            when (resultCode) {
                411 -> {
                    val result = data.getStringArrayListExtra("resultMultiSelect")
                    if (result != null && result.size > 0) {
                        var path = result[0]
                        val alterPath = PathUtils.getPath(this, Uri.parse(path))

                        if (!alterPath.isNullOrBlank()) {
                            path = alterPath
                        }

                        path?.let { asyncPutObject(it) }
                    }
                }
                4004 -> {
                    val cropPath = data.getStringExtra("crop_path")
                    cropPath?.let {
                        asyncPutObject(cropPath, true)
                    }
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Replaces the default exit transition with the down animation after finishing.
        overridePendingTransition(0, R.anim.cookbook_anim_activity_down)
    }

    /**
     * Identifies this screen as step 1 to the base step activity.
     */
    override fun getStep() = 1
}

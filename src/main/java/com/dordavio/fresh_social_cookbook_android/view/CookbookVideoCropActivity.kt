/*
 * Opens the system content picker, hands the pick back to the caller and finishes.
 * startCropForResult puts the options into extras, and onCreate builds a GET_CONTENT request from
 * is_image and is_multiple. onActivityResult collects the picked URIs and answers with result 4004
 * and crop_path for a video, or with 411 and resultMultiSelect for pictures. A cancelled or empty
 * pick finishes with no result set.
 */
package com.dordavio.fresh_social_cookbook_android.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam
import com.dordavio.fresh_social_cookbook_android.util.PathUtils

/**
 * 选择图片或视频：图片以 411 返回 resultMultiSelect，视频以 4004 返回 crop_path。
 * The Aliyun crop engine is not in this build, so a picked video comes back as it is, uncut.
 */
class CookbookVideoCropActivity : AppCompatActivity() {

    companion object {
        /**
         * Request code for the picker; results with any other code are ignored and leave the
         * activity open.
         */
        private const val REQUEST_PICK = 1

        /**
         * With [isImage] only pictures can be picked, up to [maxCount] when [isMultiple] is set;
         * otherwise one picture or one video.
         */
        fun startCropForResult(
            activity: Activity,
            param: AliyunSnapVideoParam,
            isImage: Boolean,
            maxCount: Int,
            isMultiple: Boolean,
            requestCode: Int
        ) {
            val intent = Intent(activity, CookbookVideoCropActivity::class.java)
            intent.putExtra("video_param", param)
            intent.putExtra("is_image", isImage)
            intent.putExtra("max_count", maxCount)
            intent.putExtra("is_multiple", isMultiple)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Lazy because the intent is only attached after the activity is constructed; it is false when
     * the extra is missing.
     */
    private val isImage by lazy { intent.getBooleanExtra("is_image", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a restore the picker is not opened again, and its result still arrives in
        // onActivityResult.
        if (savedInstanceState != null) return
        val pick = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
        if (isImage) {
            pick.type = "image/*"
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getBooleanExtra("is_multiple", false))
        } else {
            // Any type is requested, but EXTRA_MIME_TYPES narrows the pick to pictures and videos,
            // and multiple selection is not asked for.
            pick.type = "*/*"
            pick.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        }
        startActivityForResult(pick, REQUEST_PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK) return
        val uris = mutableListOf<Uri>()
        // Multiple picks arrive in clipData and a single pick only in data, so data is read only
        // when clipData gave nothing.
        data?.clipData?.let { clip ->
            for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
        }
        if (uris.isEmpty()) data?.data?.let { uris.add(it) }
        if (resultCode == Activity.RESULT_OK && uris.isNotEmpty()) {
            val first = uris[0]
            // Only the first URI decides: outside image mode, a video type returns its file path,
            // or the URI text when PathUtils gives null.
            if (!isImage && contentResolver.getType(first)?.startsWith("video") == true) {
                val path = PathUtils.getPath(this, first) ?: first.toString()
                setResult(4004, Intent().putExtra("crop_path", path))
            } else {
                val max = intent.getIntExtra("max_count", 1)
                // Keeps at most max_count URIs, with a default of 1; for example, 5 picked with a
                // max of 3 returns the first 3.
                val selected = ArrayList(uris.take(max).map { it.toString() })
                setResult(411, Intent().putStringArrayListExtra("resultMultiSelect", selected))
            }
        }
        finish()
    }
}

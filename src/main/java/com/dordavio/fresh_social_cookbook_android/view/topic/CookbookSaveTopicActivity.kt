/*
 * Edits a topic post made of text, up to nine pictures and a label, and publishes it. The picture
 * grid's adapter data holds the chosen pictures followed by a trailing blank entry that serves as
 * the add slot. topicEdit holds the post being built, and TopicMediaUploader reads and writes both
 * it and the adapter data while publishing. onCreate wires the views, observes the view model's
 * labels, loaded topic and save result, and then requests data. Publishing removes the add slot
 * and launches TopicPublishTask; the save result then either closes the screen with RESULT_OK or
 * puts the add slot back for another attempt.
 */
package com.dordavio.fresh_social_cookbook_android.view.topic

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookTopicImageAdapter
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityTopicBinding
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTopicEdit
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTopicLabel
import com.dordavio.fresh_social_cookbook_android.model.bean.TopicPic
import com.dordavio.fresh_social_cookbook_android.util.PathUtils
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.getUserId as getCommonUserId
import com.dordavio.fresh_social_cookbook_android.view.CookbookVideoCropActivity
import com.dordavio.fresh_social_cookbook_android.vm.CookbookSaveTopicViewModel
import com.dordavio.fresh_social_cookbook_android.widget.LoadingDialog
import com.sankuai.waimai.router.annotation.RouterUri
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 发布帖子（路由 /cookbook/save_topic，编辑草稿时带 id）：正文、至多 9 张图片与帖子类型；
 * 发布时先把本地图片上传到 OSS，再保存帖子
 */
@RouterUri(path = ["/cookbook/save_topic"])
class CookbookSaveTopicActivity : AppCompatActivity() {

    lateinit var binding: CookbookActivityTopicBinding
    lateinit var mViewModel: CookbookSaveTopicViewModel
    /**
     * Replaced as a whole when a draft loads. The label list reads its labelId to mark the checked
     * label, so any change here needs a label list refresh.
     */
    var topicEdit = CookbookTopicEdit()
    /**
     * TopicMediaUploader reads this data, takes index 0 as the cover, and replaces uploaded
     * entries in place.
     */
    val imageAdapter = CookbookTopicImageAdapter()
    /**
     * TopicMediaUploader also dismisses this dialog when an upload fails.
     */
    val loadingDialog: LoadingDialog by lazy { LoadingDialog.Builder(this).create() }
    /**
     * Kept alongside the adapter so that a click position maps back to a label id.
     */
    private var labels: List<CookbookTopicLabel> = emptyList()
    private val labelAdapter = object : BaseQuickAdapter<CookbookTopicLabel, BaseViewHolder>(R.layout.cookbook_recycle_item_post_type) {
        override fun convert(helper: BaseViewHolder, item: CookbookTopicLabel) {
            val tag = helper.getView<CheckedTextView>(R.id.tv_tag)
            tag.text = item.labelName
            // The checked state comes from topicEdit, not from the view, so a rebind after any
            // selection change redraws it correctly.
            tag.isChecked = item.id == topicEdit.labelId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.cookbook_activity_topic)
        mViewModel = ViewModelProviders.of(this).get(CookbookSaveTopicViewModel::class.java)
        binding.ivClose.setOnClickListener { finish() }
        binding.videoGroup.visibility = View.GONE
        binding.rvImage.layoutManager = GridLayoutManager(this, 3)
        binding.rvImage.adapter = imageAdapter
        // Starts with only the add slot, so the picker can be opened before a draft loads.
        setImages(mutableListOf())
        imageAdapter.setOnItemClickListener { _, _, position ->
            // The plus slot opens the picture picker for the places still free.
            if (imageAdapter.data[position].coverUrl.isNullOrBlank()) {
                // Allows only the free places. With 4 pictures chosen, up to 5 more may be picked.
                CookbookVideoCropActivity.startCropForResult(
                    this, AliyunSnapVideoParam.Builder().setNeedRecord(false).build(),
                    true, MAX_IMAGES - pictures().size, true, REQUEST_IMAGES
                )
            }
        }
        // The add slot is always last, so an adapter position is the same index in pictures().
        // Removing at that index and calling setImages again keeps the grid consistent.
        imageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) setImages(pictures().apply { removeAt(position) })
        }
        binding.rvType.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvType.adapter = labelAdapter
        // Selecting stores only the id; notifyDataSetChanged then redraws every tag's checked
        // state.
        labelAdapter.setOnItemClickListener { _, _, position ->
            topicEdit.labelId = labels[position].id
            labelAdapter.notifyDataSetChanged()
        }
        binding.tvPublish.setOnClickListener { onPublish() }

        mViewModel.labels.observe(this, Observer {
            labels = it
            labelAdapter.setNewData(it)
        })
        // A loaded draft replaces topicEdit and refills the text and pictures. The label refresh
        // marks its saved label.
        mViewModel.topic.observe(this, Observer {
            topicEdit = it
            binding.etContent.setText(it.content)
            setImages(it.topicPicList?.toMutableList() ?: mutableListOf())
            labelAdapter.notifyDataSetChanged()
        })
        // On failure the adapter holds only pictures, some of which may already be replaced by
        // uploaded ones, so the add slot is restored. Any value other than true is shown as the
        // message.
        mViewModel.saved.observe(this, Observer {
            loadingDialog.dismiss()
            if (it == true) {
                ToastUtil.show("发布成功")
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtil.show(it as String)
                setImages(pictures())
            }
        })
        // A missing or zero id is passed as null; any other id names the draft to edit.
        mViewModel.getData(intent.getIntExtra("id", 0).takeIf { it != 0 })
    }

    /**
     * Drops blank entries, that is, the add slot. It returns a new list, so callers may change it
     * without touching the adapter.
     */
    private fun pictures(): MutableList<TopicPic> =
        imageAdapter.data.filter { !it.coverUrl.isNullOrBlank() }.toMutableList()

    /** The pictures, followed by the plus slot while fewer than nine are chosen. */
    private fun setImages(list: MutableList<TopicPic>) {
        // With 8 pictures a ninth slot is added; with 9 none is, so the grid never offers a tenth.
        if (list.size < MAX_IMAGES) list.add(TopicPic())
        imageAdapter.setNewData(list)
    }

    private fun onPublish() {
        val content = binding.etContent.text.toString()
        // Either text or at least one picture is enough to publish.
        if (content.isBlank() && pictures().isEmpty()) {
            ToastUtil.show("请输入内容或添加图片")
            return
        }
        topicEdit.content = content
        topicEdit.author = getCommonUserId()
        loadingDialog.show()
        // The plus slot stays out of the upload; the upload reads the adapter's data.
        imageAdapter.setNewData(pictures())
        // A fresh flag is made for each attempt, so an earlier failed upload does not block this
        // attempt's save.
        lifecycleScope.launch { TopicPublishTask(this@CookbookSaveTopicActivity, Ref.BooleanRef())() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 200 answered with result code 411 and non-null data is taken.
        if (requestCode == REQUEST_IMAGES && resultCode == 411 && data != null) {
            val list = pictures()
            data.getStringArrayListExtra("resultMultiSelect")?.forEach { picked ->
                val path = PathUtils.getPath(this, Uri.parse(picked))
                // Each picked string is resolved to a file path, falling back to the string
                // itself. Picks beyond nine are dropped; for example, 7 chosen and 3 picked adds
                // only 2.
                if (list.size < MAX_IMAGES) list.add(TopicPic(coverUrl = if (path.isNullOrBlank()) picked else path))
            }
            setImages(list)
        }
    }

    companion object {
        private const val MAX_IMAGES = 9
        private const val REQUEST_IMAGES = 200
    }
}

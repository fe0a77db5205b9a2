/*
 * Binds the home feed's featured entries into cards of four layout types, sizes each cover to a
 * fixed column width, renders a like counter, and reports an exposure analytics event for each
 * card that stays on screen. Binding starts in convert, which refills the holder's exposure
 * properties, sizes the cover and then fills the views for that item type. convertPayloads redraws
 * only the like counter on partial refreshes. Attaching a holder starts a job that tracks the
 * properties after two seconds, and detaching cancels it, so exposure data and job are per-holder
 * state.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dordavio.core.sensor.exposure.ExposureData
import com.dordavio.core.sensor.exposure.IExposure
import com.dordavio.core.sensor.exposure.bindLifecycle
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDetail
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeChoiceCookbook
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.StringUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *
 * @Description:   首页-精选Adapter
 */
class CookbookChoiceAdapter(
    private val lifecycleOwner: LifecycleOwner,
    data: List<MultiItemEntity>? = null
) :
    BaseMultiItemQuickAdapter<MultiItemEntity, CookbookChoiceAdapter.ChoiceViewHolder>(data) {

    /**
     * Half of the screen width after 40dp is taken away, evaluated on first use and then reused
     * for every card; for a 1080px screen at 3x density that is (1080 - 120) / 2 = 480px.
     */
    private val itemWidth: Int by lazy {
        (ScreenUtil.screenWidth(mContext) - ScreenUtil.dip2px(mContext, 40f)) / 2
    }

    /**
     * Type numbers 1 to 4 select these layouts, and the same numbers are the cases in convert's
     * when block.
     */
    init {
        addItemType(1, R.layout.cookbook_recycle_item_choice_normal)
        addItemType(2, R.layout.cookbook_recycle_item_choice_ad)
        addItemType(3, R.layout.cookbook_recycle_item_choice_union)
        addItemType(4, R.layout.cookbook_recycle_item_choice_topic)
    }

    /**
     * Partial refresh path: after the base handling, only the like icon, colour and count are
     * redrawn, so covers and avatars are not reloaded.
     */
    override fun convertPayloads(helper: ChoiceViewHolder, item: MultiItemEntity?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        if (item is CookbookHomeChoiceCookbook) {
            setLikeTextView(helper, item)
        }
    }

    override fun convert(helper: ChoiceViewHolder, entity: MultiItemEntity) {
        // Every entity must be a CookbookHomeChoiceCookbook whatever its item type, otherwise this
        // cast throws.
        val multipleItem = entity as CookbookHomeChoiceCookbook

        // Holders are reused across items, so the previous item's properties, such as an optional
        // contentTag, are cleared before this item's are added.
        helper.exposureData.properties.clear()
        helper.exposureData.eventName = "SNS_menuRank"
        // Set to 2, the same number of seconds the attach delay waits before the event is tracked.
        helper.putExposureProperty("pageStoptime", 2)
        helper.putExposureProperty("prePosition", "社区首页-精选")
        helper.putExposureProperty("menuID", multipleItem.cookbookDetail.id)
        helper.putExposureProperty("authorID", multipleItem.cookbookDetail.author)
        //模块 code
        helper.putExposureProperty("module", "0006")
        //页面 code
        helper.putExposureProperty("page", 180)
        helper.putExposureProperty("pageType", "社区首页")
        helper.putExposureProperty("pageNameSNS", "内容社区首页精选")
        // contentType is added only when the helper maps the cookbook type to a non-null value.
        SensorsDataHelper.getCookbookType(multipleItem.cookbookDetail.type)?.let {
            helper.putExposureProperty("contentType", it)
        }
        helper.putExposureProperty("menuLike", multipleItem.cookbookDetail.likeCount)
        // menuCollection is reported only when collectionId is non-null.
        multipleItem.cookbookDetail.collectionId?.let {
            val isCollected = it.toInt()
            helper.putExposureProperty("menuCollection", multipleItem.cookbookDetail.collectionId)
        }

        // The cover is sized and loaded before the type switch, so every one of the four layouts
        // needs an iv_cover view.
        var ivCoverView: ImageView = helper.getView(R.id.iv_cover)
        imageViewLayoutParams(multipleItem.cookbookDetail, ivCoverView)
        when (helper.itemViewType) {
            1 -> {
                val ivTag = helper.getView<AppCompatTextView>(R.id.tv_tag)
                ivTag.visibility = View.GONE
                // The tag is hidden first and shown only for type-1 cookbooks with a tag under a
                // parent whose name contains the cookbook-type text; with several matches the last
                // one wins for both the label and contentTag.
                if (multipleItem.cookbookDetail.type == 1) {
                    multipleItem.cookbookTag?.forEach {
                        if (it.parentTagName.contains("菜谱类型")) {
                            val tagName = it.tagName ?: ""
                            ivTag.visibility = View.VISIBLE
                            ivTag.text = tagName
                            helper.putExposureProperty("contentTag", tagName)
                        }
                    }
                }

                val ivTagLabel = helper.getView<ImageView>(R.id.iv_marketing_label)
                val ivReport = helper.getView<ImageView>(R.id.report)
                val marketingLabel = multipleItem.cookbookDetail.marketingLabel
                // A non-blank marketing label URL is loaded into the badge, otherwise the badge is
                // hidden so a recycled view does not keep an old label.
                if (StringUtils.isNotBlank(marketingLabel)) {
                    Glide.with(mContext).load(marketingLabel).centerCrop().into(ivTagLabel)
                    ivTagLabel.visibility = View.VISIBLE
                } else {
                    ivTagLabel.visibility = View.GONE
                }

                // Line breaks are stripped for display, but visibility is decided on the raw
                // title.
                var title = multipleItem.cookbookDetail.title
                helper.getView<TextView>(R.id.tv_title).let {
                    it.text = title.replace("\n", "")
                }
                helper.setGone(
                    R.id.tv_title,
                    StringUtils.isNotBlank(title)
                )

                setViewParam(helper, multipleItem)
            }

            // Ad cards register only the report click and get no author, like or video views.
            2 -> {
                addOnADClickListener(helper)
            }
            // Aggregate cards show title and synopsis, each view's visibility tied to whether its
            // text is non-blank.
            3 -> {
                // 聚合
                val titleText = multipleItem.cookbookDetail.title
                helper.getView<TextView>(R.id.tv_title).text = titleText
                helper.setGone(R.id.tv_title, StringUtils.isNotBlank(titleText))
                val describeText = multipleItem.cookbookDetail.synopsis
                helper.getView<TextView>(R.id.tv_desc).text = describeText
                helper.setGone(R.id.tv_desc, StringUtils.isNotBlank(describeText))
            }
            // Topic cards use the synopsis as their title and labelName as the type badge, with
            // the author row filled by setViewParam.
            4 -> {
                // 话题
                val titleText = multipleItem.cookbookDetail.synopsis
                helper.getView<TextView>(R.id.tv_title).text = titleText.replace("\n", "")
                helper.setGone(R.id.tv_title, StringUtils.isNotBlank(titleText))
                val typeText = multipleItem.cookbookDetail.labelName
                helper.setText(R.id.tv_type, typeText ?: "")
                helper.setGone(R.id.tv_type, StringUtils.isNotBlank(typeText))

                setViewParam(helper, multipleItem)
            }
        }
    }

    // 点击事件
    private fun addOnClickListener(helper: ChoiceViewHolder) {
        helper.addOnClickListener(R.id.iv_avatar)
        helper.addOnClickListener(R.id.tv_nickname)
        helper.addOnClickListener(R.id.tv_like)
        helper.addOnClickListener(R.id.report)
    }

    private fun addOnADClickListener(helper: ChoiceViewHolder) {
        helper.addOnClickListener(R.id.report)
    }

    /**
     * Shared author-row binding for normal and topic cards: click targets, video flag when
     * coverFlag is 1, avatar, nickname and like counter.
     */
    private fun setViewParam(helper: ChoiceViewHolder, multipleItem: CookbookHomeChoiceCookbook) {
        addOnClickListener(helper)

        helper.setGone(R.id.iv_video_flag, multipleItem.cookbookDetail.coverFlag == 1)

        val headPic = multipleItem.cookbookDetail.headPic
        // A blank avatar URL loads the default drawable directly, so a recycled view does not keep
        // the previous author's picture.
        if (StringUtils.isNotBlank(headPic)) {
            Glide.with(mContext)
                .load(headPic)
                .placeholder(R.drawable.cookbook_default_avatar_icon)
                .error(R.drawable.cookbook_default_avatar_icon)
                .circleCrop()
                .into(helper.getView<ImageView>(R.id.iv_avatar))
        } else {
            Glide.with(mContext)
                .load(R.drawable.cookbook_default_avatar_icon)
                .circleCrop()
                .into(helper.getView<ImageView>(R.id.iv_avatar))
        }

        val tvName = helper.getView<AppCompatTextView>(R.id.tv_nickname)
        tvName.text = multipleItem.cookbookDetail.nickname
        // The length is measured after the text is set; nicknames longer than five characters are
        // limited to one line of five ems with an end ellipsis.
        if (tvName.length() > 5) {
            tvName.text = multipleItem.cookbookDetail.nickname
            tvName.isSingleLine = true
            tvName.maxLines = 1
            tvName.maxEms = 5
            tvName.ellipsize = TextUtils.TruncateAt.valueOf("END")
        } else {
            tvName.text = multipleItem.cookbookDetail.nickname
        }

        setLikeTextView(helper, multipleItem)
    }


    /**
     * Counts of 1000 or more show as 999+, zero shows no text, anything else shows the number, so
     * 42 gives 42 and 1500 gives 999+.
     */
    private fun setLikeTextView(helper: ChoiceViewHolder, multipleItem: CookbookHomeChoiceCookbook) {
        val tvLike = helper.getView<TextView>(R.id.tv_like)

        var likeNumber: String
        if (multipleItem.likeCount >= 1000) {
            likeNumber = "999+"
        } else {
            likeNumber = multipleItem.likeCount.toString()
            if (multipleItem.likeCount == 0) {
                likeNumber = ""
            }
        }

        val unlike = ContextCompat.getDrawable(mContext, R.drawable.ic_love_normal)
        val like = ContextCompat.getDrawable(mContext, R.drawable.ic_love_press)
        val unlikeTextColorColor = ContextCompat.getColor(mContext, R.color.cookbook_tag_color)
        val likeTextColorColor = ContextCompat.getColor(mContext, R.color.cookbook_selected)
        // setCompoundDrawables uses the drawable's bounds as they are, so bounds are set to the
        // intrinsic minimum size first.
        unlike?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        like?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        // liked equal to 0 picks the outline icon and tag colour; any other value picks the
        // pressed icon and selected colour.
        tvLike.setCompoundDrawables(
            if (multipleItem.liked == 0) unlike else like, null, null, null
        )
        tvLike.setTextColor(
            if (multipleItem.liked == 0) unlikeTextColorColor else likeTextColorColor
        )
        tvLike.text = likeNumber
    }

    /**
     * Sets the view to the raw cover width and height, using 0 for a missing side, then loads or
     * clears the cover.
     */
    private fun setImageViewLayoutParams(cookbookDetail: CookbookDetail, view: ImageView) {
        val params = view.layoutParams
        params.width = cookbookDetail.coverWidth ?: 0
        params.height = cookbookDetail.coverHeight ?: 0
        view.layoutParams = params

        val imageUrl = cookbookDetail.cover
        if (StringUtils.isNotBlank(imageUrl)) {
            Glide.with(mContext).load(imageUrl).centerCrop().into(view)
        } else {
            Glide.with(mContext).clear(view)
        }
    }


    /**
     * Width is always itemWidth and the height follows the cover's clamped aspect ratio; a missing
     * or zero side falls back to itemWidth / 1.33, so 480 gives 360.
     */
    private fun imageViewLayoutParams(cookbookDetail: CookbookDetail, view: ImageView) {
        val cWidth = cookbookDetail.coverWidth ?: 0
        var cHeight = cookbookDetail.coverHeight ?: 0
        val params = view.layoutParams
        if ((cookbookDetail.coverHeight ?: 0) == 0 || (cookbookDetail.coverWidth ?: 0) == 0) {
            params.width = itemWidth
            params.height = (itemWidth / 1.33).toInt()
        } else {
            // Scale factor from cover width to card width, taken before any clamp; only the height
            // is adjusted by the clamp.
            val ratio = (itemWidth * 1.0) / cWidth
            val heightRatio = (cWidth * 1.0) / cHeight
            // clamp the cover aspect ratio to between 0.562 and 1.33
            when {
                // Example with itemWidth 480: a 1000x500 cover has ratio 2.0, so cHeight becomes
                // 751 and the card is 480x360; a 300x900 cover has ratio 0.33, so cHeight becomes
                // 531 and the card height is 849.
                heightRatio > 1.33 -> {
                    cHeight = (cWidth / 1.33).toInt()
                }
                heightRatio < 0.562 -> {
                    cHeight = (cWidth * 1.77f).toInt()
                }
            }
            params.width = itemWidth
            params.height = (cHeight * ratio).toInt()
        }
        view.layoutParams = params

        val imageUrl = cookbookDetail.cover
        // Clearing on a blank URL cancels any pending load and empties a recycled view instead of
        // leaving the previous cover.
        if (StringUtils.isNotBlank(imageUrl)) {
            Glide.with(mContext).load(imageUrl).centerCrop().into(view)
        } else {
            Glide.with(mContext).clear(view)
        }
    }

    override fun onViewAttachedToWindow(holder: ChoiceViewHolder) {
        super.onViewAttachedToWindow(holder)
        //曝光
        holder.job = MainScope().launch {
            delay(2000)
            exposure(holder.exposureData)
        }
        holder.job.bindLifecycle(lifecycleOwner)
    }

    override fun onViewDetachedFromWindow(holder: ChoiceViewHolder) {
        super.onViewDetachedFromWindow(holder)
        //取消曝光
        if (holder.job.isActive) {
            holder.job.cancel()
        }
    }

    private fun exposure(exposureData: ExposureData) {
        SensorsDataHelper.track(exposureData.eventName, exposureData.properties)
    }

    /**
     * Carries the exposure event built during binding and the delayed tracking job for its current
     * attachment.
     */
    class ChoiceViewHolder(view: View) : BaseViewHolder(view), IExposure {
        override val exposureData: ExposureData = ExposureData()
        lateinit var job: Job

        /**
         * A key written again replaces the earlier value.
         */
        fun putExposureProperty(key: String, value: Any) {
            exposureData.properties[key] = value
        }
    }
}

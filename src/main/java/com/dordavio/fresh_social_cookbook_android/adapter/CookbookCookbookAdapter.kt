/*
 * Binds profile-page list items into cookbook or topic cards, chosen by item view type, and
 * records exposure properties for each bound item. For each CookbookMyHomeCookbook, convert first
 * rebuilds the holder's exposure properties in sendExposure. It then sizes and loads the cover in
 * imageViewLayoutParams, fills the type-specific text, and finishes with setViewParam for the
 * author and like views. convertPayloads repaints only the like view, so setLikeTextView takes
 * everything from the item itself. The oneself flag is read at bind time and controls the more
 * button and the in-review label.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDetail
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.StringUtils

class CookbookCookbookAdapter(lifecycleOwner: LifecycleOwner) :
        CookbookMultiItemExposureAdapter<MultiItemEntity>(lifecycleOwner) {

    /**
     * Read on every bind, so changing it only affects rows bound afterwards.
     */
    var oneself: Boolean = false

    init {
        addItemType(1, R.layout.cookbook_recycle_item_cookbook_normal)
        addItemType(2, R.layout.cookbook_recycle_item_cookbook_normal)
        addItemType(3, R.layout.cookbook_recycle_item_cookbook_normal)
        addItemType(4, R.layout.cookbook_recycle_item_topic_normal)
    }

    /**
     * Computed once on first use and reused for every cover. It is half of the screen width left
     * after subtracting 40dp; a 1080px screen at density 3 gives (1080 - 120) / 2 = 480.
     */
    private val imageWidth: Int by lazy {
        (ScreenUtil.screenWidth(mContext) - ScreenUtil.dip2px(mContext, 40f)) / 2
    }

    /**
     * Payload updates repaint only the like count, icon and color, and leave the cover and text
     * untouched.
     */
    override fun convertPayloads(helper: MultiItemViewHolder, item: MultiItemEntity?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        if (item is CookbookMyHomeCookbook) {
            setLikeTextView(helper, item)
        }
    }

    override fun convert(helper: MultiItemViewHolder, item: MultiItemEntity?) {
        if (item is CookbookMyHomeCookbook) {
            // Must run before the tag loop below. It clears the holder's exposure properties, so
            // contentTag added later survives while properties from an item previously bound to
            // this holder do not.
            sendExposure(helper, item)
            val ivBanner = helper.getView<ImageView>(R.id.iv_cover)
            val cookbookDetail = item.cookbookDetail
            if (cookbookDetail != null) {
                imageViewLayoutParams(cookbookDetail, ivBanner)
            }
            when (helper.itemViewType) {
                1 -> {
                    val tagName = helper.getView<AppCompatTextView>(R.id.tv_tag)
                    // Hidden by default and shown only when a matching tag is found, so a reused
                    // holder never keeps the previous item's tag.
                    tagName.visibility = View.GONE
                    if (cookbookDetail != null) {
                        if (cookbookDetail.type == 1) {
                            item.cookbookTag?.let {
                                // Every tag whose parent name contains the fixed category text is
                                // applied. When several match, the last one sets both the label
                                // and the contentTag property.
                                for (cookbookTag: CookbookTag in it) {
                                    if (cookbookTag.parentTagName.contains("菜谱类型")) {
                                        val tag = cookbookTag.tagName ?: ""
                                        tagName.visibility = View.VISIBLE
                                        tagName.text = tag
                                        helper.putExposureProperty("contentTag", tag)
                                    }
                                }
                            }
                        }
                        val title = cookbookDetail.title
                        val tvTitle = helper.getView<TextView>(R.id.tv_title)
                        // Line breaks are stripped for display, but visibility is still decided by
                        // the unmodified title.
                        tvTitle.text = title.replace("\n", "")
                        helper.setGone(R.id.tv_title, StringUtils.isNotBlank(title))
                        val ivMarketingLabel = helper.getView<ImageView>(R.id.iv_marketing_label)
                        val url = cookbookDetail.marketingLabel
                        // Both branches set visibility, so a reused holder does not show a stale
                        // label.
                        if (StringUtils.isNotBlank(url)) {
                            Glide.with(mContext).load(url).centerCrop().into(ivMarketingLabel)
                            ivMarketingLabel.visibility = View.VISIBLE
                        } else {
                            ivMarketingLabel.visibility = View.GONE
                        }
                    }
                    setViewParam(helper, item)
                }
                4 -> {
                    if (cookbookDetail != null) {
                        val synopsis = cookbookDetail.synopsis
                        val tvTitle = helper.getView<TextView>(R.id.tv_title)
                        // Topic cards show the synopsis in the title slot, not the title.
                        tvTitle.text = synopsis.replace("\n", "")
                        helper.setGone(R.id.tv_title, StringUtils.isNotBlank(synopsis))
                        val type = cookbookDetail.labelName
                        // A null labelName becomes empty text.
                        helper.setText(R.id.tv_type, type ?: "")
                        helper.setGone(R.id.tv_type, StringUtils.isNotBlank(type))
                    }
                    setViewParam(helper, item)
                }
            }
        }
        // Registered for every item whatever its class; the more button is shown only when oneself
        // is set.
        helper.addOnClickListener(R.id.iv_more)
        helper.addOnClickListener(R.id.tv_like)
        helper.setVisible(R.id.iv_more, oneself)
    }

    private fun setViewParam(helper: MultiItemViewHolder, item: CookbookMyHomeCookbook) {
        if (item.cookbookDetail != null) {
            // 设置视频标记图标
            helper.setGone(R.id.iv_video_flag, item.cookbookDetail?.coverFlag == 1)
            val avatar = item.cookbookDetail?.headPic
            if (StringUtils.isNotBlank(avatar)) {
                Glide.with(mContext)
                        .load(avatar)
                        .placeholder(R.drawable.cookbook_default_avatar_icon)
                        .error(R.drawable.cookbook_default_avatar_icon)
                        .apply(RequestOptions.bitmapTransform(CircleCrop())).into(helper.getView<ImageView>(R.id.iv_avatar))
            } else {
                val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
                // Cancels any earlier Glide load into this reused view, so it cannot later
                // overwrite the default avatar.
                Glide.with(mContext).clear(ivAvatar)
                ivAvatar.setImageResource(R.drawable.cookbook_default_avatar_icon)
            }
            val tvNickname = helper.getView<AppCompatTextView>(R.id.tv_nickname)
            // A null nickname counts as length 0. Longer than 5 characters means one line, at most
            // 5 ems wide, ellipsized at the end.
            if ((item.cookbookDetail?.nickname?.length ?: 0) > 5) {
                tvNickname.text = item.cookbookDetail?.nickname
                tvNickname.isSingleLine = true
                tvNickname.maxLines = 1
                tvNickname.maxEms = 5
                tvNickname.ellipsize = TextUtils.TruncateAt.END
            } else {
                tvNickname.text = item.cookbookDetail?.nickname
            }
        }
        setLikeTextView(helper, item)
    }

    private fun setLikeTextView(helper: MultiItemViewHolder, item: CookbookMyHomeCookbook) {
        val tvLike = helper.getView<TextView>(R.id.tv_like)
        // For example, 42 shows "42", 1500 shows "999+" (any count of 1000 or more does), and 0
        // shows no text.
        var like = item.likeCount.toString() + ""
        if (item.likeCount >= 1000) like = "999+"
        if (item.likeCount == 0) like = ""
        val likeNormalDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_love_normal)
        val likePressDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_love_press)
        val likeNormalColor = ContextCompat.getColor(mContext, R.color.cookbook_tag_color)
        val likePressColor = ContextCompat.getColor(mContext, R.color.cookbook_selected)
        // setCompoundDrawables draws using the drawable's existing bounds, so they are set to the
        // intrinsic minimum size first.
        likeNormalDrawable?.setBounds(0, 0, likeNormalDrawable.minimumWidth, likeNormalDrawable.minimumHeight)
        likePressDrawable?.setBounds(0, 0, likePressDrawable.minimumWidth, likePressDrawable.minimumHeight)
        // Any nonzero liked value selects the pressed icon and color.
        tvLike.setCompoundDrawables(if (item.liked != 0) likePressDrawable else likeNormalDrawable, null, null, null)
        tvLike.setTextColor(if (item.liked != 0) likePressColor else likeNormalColor)
        tvLike.text = like
    }

    private fun imageViewLayoutParams(detail: CookbookDetail, banner: ImageView) {
        val width = detail.coverWidth ?: 0
        val height = detail.coverHeight ?: 0
        val bannerParams = banner.layoutParams
        // With imageWidth 480, a missing or zero height or width gives 480 / 1.33 = 360. A
        // landscape 1200x800 cover has r = 1.5 > 1.33 and is also capped at 360, while 1000x900
        // keeps its ratio at 432. A portrait 600x1200 cover has r = 2.0 > 1.77 and is capped at
        // 849, while 800x1000 keeps its ratio at 600. Square covers take the portrait branch and
        // come out 480 tall.
        when {
            detail.coverHeight ?: 0 == 0 -> {
                bannerParams.width = imageWidth
                bannerParams.height = (imageWidth / 1.33).toInt()
            }
            detail.coverWidth ?: 0 == 0 -> {
                bannerParams.width = imageWidth
                bannerParams.height = (imageWidth / 1.33).toInt()
            }
            else -> {
                bannerParams.width = imageWidth
                // Scale factor from the original width to the display width, so height / radio
                // keeps the cover's aspect ratio.
                val radio = width / imageWidth.toFloat()
                if (width > height) {
                    val r = width / height.toFloat()
                    if (r > 1.33) {
                        bannerParams.height = (imageWidth / 1.33).toInt()
                    } else {
                        bannerParams.height = (height / radio).toInt()
                    }
                } else {
                    val r = height / width.toFloat()
                    if (r > 1.77f) {
                        bannerParams.height = (imageWidth * 1.77f).toInt()
                    } else {
                        bannerParams.height = (height / radio).toInt()
                    }
                }
            }
        }
        // Reassigned so the view applies the new size before the image loads into it.
        banner.layoutParams = bannerParams
        Glide.with(mContext).load(detail.cover).centerCrop().into(banner)
    }

    private fun sendExposure(helper: MultiItemViewHolder, item: CookbookMyHomeCookbook) {
        // Properties are cleared because the holder is reused across items.
        helper.exposureData.properties.clear()
        helper.exposureData.eventName = "SNS_menuRank"
        helper.putExposureProperty("pageStoptime", 2)
        helper.putExposureProperty("prePosition", "个人主页")
        helper.putExposureProperty("module", "0006")
        val detail = item.cookbookDetail
        if (detail != null) {
            helper.putExposureProperty("menuID", detail.id)
            helper.putExposureProperty("authorID", detail.author)
            // contentType is added only when the type maps to a non-null name.
            val type = SensorsDataHelper.getCookbookType(detail.type)
            if (type != null) {
                helper.putExposureProperty("contentType", type)
            }
            helper.putExposureProperty("menuLike", detail.likeCount)
            val collectionId = detail.collectionId
            if (collectionId != null) {
                helper.putExposureProperty("menuCollection",detail.collectionId)
            }
            // The in-review label and the like view are mutually exclusive: the label shows only
            // for the owner's items with status 1, and the like view is hidden in exactly that
            // case.
            helper.setVisible(R.id.tv_in_review, oneself && detail.status == 1)
            helper.setVisible(R.id.tv_like, !(oneself && detail.status == 1))
        }
        // These page-level properties are added even when the item has no detail.
        helper.putExposureProperty("page",186)
        helper.putExposureProperty("pageType","社区个人中心")
        helper.putExposureProperty("pageNameSNS","内容社区个人中心菜谱")
    }
}

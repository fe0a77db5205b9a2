/*
 * Binds a user's favorites list, where view types 1 to 3 inflate the cookbook card layout and type
 * 4 inflates the topic card layout, each card sized to half the screen width less 40dp. convert
 * hides the more and in-review views and resets the holder's exposure data through sendExposure.
 * It then sizes and loads the cover, and fills tag, marketing label, title, avatar, nickname and
 * likes by view type. convertPayloads rebinds only the like count and icon, so a like toggle can
 * refresh one row without reloading its images. Exposure properties live on the recycled holder,
 * so sendExposure must run before any other property is added.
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
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.StringUtils

/**
 * Description 收藏列表适配器
 *
 *
 */
class CookbookFavoriteAdapter(lifecycleOwner: LifecycleOwner) : CookbookMultiItemExposureAdapter<MultiItemEntity>(lifecycleOwner) {

    /**
     * 图片宽度
     */
    private val imageWidth by lazy {
        (ScreenUtil.screenWidth(mContext) - ScreenUtil.dip2px(mContext, 40f)) / 2
    }

    /**
     * Types 1, 2 and 3 share one layout; convert's when has branches only for 1 and 4, so other
     * types get only the shared steps before it.
     */
    init {
        addItemType(1, R.layout.cookbook_recycle_item_cookbook_normal)
        addItemType(2, R.layout.cookbook_recycle_item_cookbook_normal)
        addItemType(3, R.layout.cookbook_recycle_item_cookbook_normal)
        addItemType(4, R.layout.cookbook_recycle_item_topic_normal)
    }

    /**
     * Called for partial updates with payloads; after the base handling, a cookbook row gets only
     * its like text, icon and color rebound.
     */
    override fun convertPayloads(helper: MultiItemViewHolder, item: MultiItemEntity?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        if (item is CookbookMyHomeCookbook) {
            setLikeTextView(helper, item)
        }
    }

    override fun convert(helper: MultiItemViewHolder, item: MultiItemEntity?) {

        if (item is CookbookMyHomeCookbook) {
            helper.setGone(R.id.iv_more, false)
            helper.setGone(R.id.tv_in_review, false)
            val cookbook = item
            // 神策曝光
            sendExposure(helper, cookbook)
            val ivCover = helper.getView<ImageView>(R.id.iv_cover)
            val cookbookDetail = cookbook.cookbookDetail
            // Sizes the cover from the detail's dimensions and then starts its Glide load; skipped
            // entirely when the detail is null.
            cookbookDetail?.let { imageViewLayoutParams(it, ivCover) }
            when (helper.itemViewType) {
                1 -> {
                    val tvTag = helper.getView<AppCompatTextView>(R.id.tv_tag)
                    // Hidden first so a recycled row does not keep a previous item's tag; it is
                    // shown again only when a matching tag is found.
                    tvTag.visibility = View.GONE

                    if (cookbook.cookbookDetail != null) {
                        /*
                         菜谱类型为 1 时显示标签，其余不显示
                         */
                        if (cookbook.cookbookDetail?.type == 1) {
                            val cookbookTagList = cookbook.cookbookTag
                            cookbookTagList?.forEach {
                                // Every tag whose parent name contains the type marker is applied
                                // in turn, so with several matches the last one sets both the text
                                // and the contentTag property; a null tag name becomes an empty
                                // string.
                                if (it.parentTagName.contains("菜谱类型")) {
                                    var tag = it.tagName
                                    tag = tag ?: ""
                                    tvTag.visibility = View.VISIBLE
                                    tvTag.text = tag
                                    helper.putExposureProperty("contentTag", tag)
                                }
                            }
                        }
                        val ivLabel = helper.getView<ImageView>(R.id.iv_marketing_label)
                        val marketingLabel = cookbook.cookbookDetail?.marketingLabel
                        // A blank or null label URL hides the label view instead of loading
                        // anything.
                        if (StringUtils.isNotBlank(marketingLabel)) {
                            Glide.with(mContext)
                                    .load(marketingLabel)
                                    .centerCrop()
                                    .into(ivLabel)
                            ivLabel.visibility = View.VISIBLE
                        } else {
                            ivLabel.visibility = View.GONE
                        }
                    }
                    setViewParam(helper, cookbook)
                }

                4 -> {
                    if (cookbook.cookbookDetail != null) {
                        val labelName = cookbook.cookbookDetail?.labelName
                        helper.setText(R.id.tv_type, labelName.orEmpty())
                        // tv_type is toggled by whether the label name is non-blank, and its text
                        // falls back to an empty string when the name is null.
                        helper.setGone(R.id.tv_type, StringUtils.isNotBlank(labelName))
                    }
                    setViewParam(helper, cookbook)
                }
            }
        }
        helper.addOnClickListener(R.id.tv_like)
    }

    /**
     * 设置视图参数
     *
     * @param holder
     * @param item
     */
    private fun setViewParam(holder: MultiItemViewHolder, item: CookbookMyHomeCookbook) {

        if (item.cookbookDetail != null) {
            // The video flag is toggled by coverFlag == 1.
            holder.setGone(R.id.iv_video_flag, item.cookbookDetail?.coverFlag == 1)

            val title = item.cookbookDetail?.title
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            tvTitle.text = title
            holder.setGone(R.id.tv_title, StringUtils.isNotBlank(title))

            val avatar = item.cookbookDetail?.headPic
            if (StringUtils.isNotBlank(avatar)) {
                Glide.with(mContext)
                        .load(avatar)
                        .placeholder(R.drawable.cookbook_default_avatar_icon)
                        .error(R.drawable.cookbook_default_avatar_icon)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(holder.getView<ImageView>(R.id.iv_avatar))
            } else {
                val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
                // Clearing cancels any Glide load still pending for this recycled view, so a
                // previous item's avatar cannot arrive after the default icon is set.
                Glide.with(mContext).clear(ivAvatar)
                ivAvatar.setImageResource(R.drawable.cookbook_default_avatar_icon)
            }

            val tvNick = holder.getView<AppCompatTextView>(R.id.tv_nickname)
            // Names longer than five characters are limited to one line of five ems ending in an
            // ellipsis; shorter names only set the text and leave these view settings as they
            // already are.
            if ((item.cookbookDetail?.nickname?.length ?: 0) > 5) {
                tvNick.text = item.cookbookDetail?.nickname
                tvNick.isSingleLine = true
                tvNick.maxLines = 1
                tvNick.maxEms = 5
                tvNick.ellipsize = TextUtils.TruncateAt.END
            } else {
                tvNick.text = item.cookbookDetail?.nickname
            }
        }
        setLikeTextView(holder, item)
    }

    /**
     * 点赞
     *
     * @param helper
     * @param item
     */
    private fun setLikeTextView(helper: MultiItemViewHolder, item: CookbookMyHomeCookbook) {

        val likeView = helper.getView<TextView>(R.id.tv_like)
        var content = item.likeCount.toString()
        // Counts of 1000 or more read "999+", zero gives an empty label, and 1 to 999 show the
        // number itself, e.g. 1500 shows "999+" and 42 shows "42".
        if (item.likeCount >= 1000) {
            content = "999+"
        } else if (item.likeCount == 0) {
            content = ""
        }

        val liked = ContextCompat.getDrawable(mContext, R.drawable.ic_love_normal)
        val likePress = ContextCompat.getDrawable(mContext, R.drawable.ic_love_press)
        val likedColor = ContextCompat.getColor(mContext, R.color.cookbook_tag_color)
        val likePressColor = ContextCompat.getColor(mContext, R.color.cookbook_selected)
        // 设置字体图标大小
        liked?.setBounds(0, 0, liked.minimumWidth, liked.minimumHeight)
        // setCompoundDrawables draws using each drawable's own bounds, so both icons get bounds
        // from their minimum size; without bounds the icon would not appear.
        likePress?.setBounds(0, 0, likePress.minimumWidth, likePress.minimumHeight)
        // Any nonzero liked value selects the pressed icon and selected color; zero gives the
        // normal pair.
        likeView.setCompoundDrawables(if (item.liked != 0) likePress else liked, null, null, null)
        likeView.setTextColor(if (item.liked != 0) likePressColor else likedColor)
        likeView.text = content
    }

    /**
     * 设置图片宽高
     *
     * @param detail
     * @param imageView
     */
    private fun imageViewLayoutParams(detail: CookbookDetail, imageView: ImageView) {
        // Missing dimensions become 0; the width is always the column width imageWidth, e.g. 480px
        // on a 1080px screen where 40dp is 120px, and only the height varies.
        var width = detail.coverWidth ?: 0
        var height = detail.coverHeight ?: 0
        val layoutParams = imageView.layoutParams

        // 以下都是通用样式
        when {
            // 高度不存在，都显示4:3
            (detail.coverHeight ?: 0) == 0 -> {
                // A zero or missing height gives a 4:3 box: with imageWidth 480, 480 / 1.33 =
                // 360.9, truncated to 360.
                layoutParams.width = imageWidth
                layoutParams.height = (imageWidth / 1.33).toInt()
            }
            // 宽度不存在，都显示4:3
            (detail.coverWidth ?: 0) == 0 -> {
                // Same 4:3 fallback when only the width is missing.
                layoutParams.width = imageWidth
                layoutParams.height = (imageWidth / 1.33).toInt()
            }
            // 横版图片
            width > height -> {
                // 图片原有宽/目前宽
                val scaleNum = width.toFloat() / imageWidth.toFloat()
                layoutParams.width = imageWidth
                // 最小4:3
                if (width.toFloat() / height.toFloat() > 1.33) {
                    // Landscape covers wider than 1.33:1 are capped at the 4:3 height: 1200x600
                    // has ratio 2, so the height is 360 for a 480 column.
                    val minHeight = imageWidth / 1.33
                    layoutParams.height = minHeight.toInt()
                } else {
                    // 获取等比例的高度
                    val scaleHeight = height.toFloat() / scaleNum
                    // Otherwise the height scales with the column: 800x700 gives scaleNum 800 /
                    // 480 ≈ 1.667 and height 700 / 1.667 = 420.
                    layoutParams.height = scaleHeight.toInt()
                }
            }
            // 竖版图片
            else -> {
                // 图片原有宽/目前宽
                val scaleNum = width.toFloat() / imageWidth.toFloat()
                // Equal width and height also land in this branch, giving a square box of
                // imageWidth.
                layoutParams.width = imageWidth
                // 最大16:9
                if (height.toFloat() / width.toFloat() > 1.77f) {
                    // Covers taller than 1.77:1 are capped: 600x1200 has ratio 2, so the height is
                    // 480 * 1.77 = 849.6, truncated to 849.
                    val maxHeight = imageWidth * 1.77f
                    layoutParams.height = maxHeight.toInt()
                } else {
                    // 获取等比例的高度
                    val scaleHeight = height.toFloat() / scaleNum
                    // Otherwise proportional: 600x900 gives scaleNum 1.25 and height 720.
                    layoutParams.height = scaleHeight.toInt()
                }
            }
        }
        // Reassigning the params makes the view request a new layout with the computed size.
        imageView.layoutParams = layoutParams
        // 计算完后加载封面图
        Glide.with(mContext).load(detail.cover).centerCrop().into(imageView)
    }

    /**
     * 曝光上报
     */
    private fun sendExposure(holder: MultiItemViewHolder, cookbook: CookbookMyHomeCookbook) {

        // Holders are reused across items, so earlier properties are cleared before this item's
        // set is written.
        holder.exposureData.properties.clear()
        holder.exposureData.eventName = "SNS_menuRank"
        holder.putExposureProperty("pageStoptime", 2)
        holder.putExposureProperty("prePosition", "收藏列表")
        holder.putExposureProperty("module", "0006")
        // 菜谱详情
        val cookbookDetail = cookbook.cookbookDetail
        // Without a detail only the fixed page and module properties are sent; contentType and
        // menuCollection are also left out when the helper returns null or the collection id is
        // null.
        if (cookbookDetail != null) {
            holder.putExposureProperty("menuID", cookbookDetail.id)
            holder.putExposureProperty("authorID", cookbookDetail.author)
            val cookbookType = SensorsDataHelper.getCookbookType(cookbookDetail.type)
            if (cookbookType != null) {
                holder.putExposureProperty("contentType", cookbookType)
            }
            holder.putExposureProperty("menuLike", cookbookDetail.likeCount)
            if (cookbookDetail.collectionId != null) {
                holder.putExposureProperty("menuCollection", cookbookDetail.collectionId)
            }
        }
        // 基础参数从这里开始
        // 埋点路径:收藏 page:187
        holder.putExposureProperty("page", 187)
        holder.putExposureProperty("pageType", "社区个人中心")
        holder.putExposureProperty("pageNameSNS", "内容社区个人中心收藏")
    }
}

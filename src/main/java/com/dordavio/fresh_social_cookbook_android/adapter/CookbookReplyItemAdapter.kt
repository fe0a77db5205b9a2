/*
 * Renders a recipe's reply list as a RecyclerView adapter with two row kinds, full reply rows and
 * rows that expand a parent's hidden replies. Each item's type picks its layout through the
 * registered item types, and convert fills the row. Reply rows also load the view holder's
 * exposure data. When a row is attached to the window, a delayed coroutine sends that data to
 * SensorsDataHelper. If the row is detached before the delay ends, the coroutine is cancelled, so
 * only rows that stay on screen are tracked.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dordavio.core.sensor.exposure.ExposureData
import com.dordavio.core.sensor.exposure.IExposure
import com.dordavio.core.sensor.exposure.bindLifecycle
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMoreReply
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookReply
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.util.DateUtils
import com.dordavio.fresh_social_cookbook_android.util.firstVisitSource
import com.dordavio.fresh_social_cookbook_android.util.userType
import com.dordavio.fresh_social_cookbook_android.view.reply.CookbookReplyDialogFragment
import com.dordavio.fresh_social_cookbook_android.widget.TagTextView
import unnamed.CustomerSession
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * prePosition and authorId are copied into every reply row's exposure properties; lifecycleOwner
 * bounds the life of each exposure coroutine.
 */
class CookbookReplyItemAdapter constructor(

    private val lifecycleOwner: LifecycleOwner,

    /**
     * 前一个界面的名称
     */
    private val prePosition: String,

    private val authorId: Int,

    data: List<MultiItemEntity>? = null
) : BaseMultiItemQuickAdapter<MultiItemEntity, CookbookReplyItemAdapter.ReplyViewHolder>(data) {

    companion object {
        private val TAG = CookbookReplyItemAdapter::class.java.simpleName

        /**
         * Each item's type must equal one of these values, or convert matches no branch and the
         * row is left unfilled.
         */
        const val TYPE_REPLY = 0
        const val TYPE_MORE = 1
    }

    /**
     * Maps each type to its layout; BaseMultiItemQuickAdapter inflates the layout that matches
     * each item's type.
     */
    init {
        addItemType(TYPE_MORE, R.layout.cookbook_recycle_item_reply_more)
        addItemType(TYPE_REPLY, R.layout.cookbook_recycle_item_reply)
    }

    /**
     * Carries the analytics payload that convert fills for reply rows and that the attach callback
     * sends after its delay.
     */
    class ReplyViewHolder(view: View) : BaseViewHolder(view), IExposure {

        override val exposureData = ExposureData()

        /**
         * Set on every attach before the matching detach reads it; it is lateinit, so reading it
         * before the first attach would throw.
         */
        lateinit var job: Job

        fun putExposureProperty(key: String, value: Any) {
            exposureData.properties[key] = value
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: ReplyViewHolder, item: MultiItemEntity) {

        when (holder.itemViewType) {

            TYPE_MORE -> {

                // The cast holds only if every TYPE_MORE item is a CookbookMoreReply.
                val moreReply = item as CookbookMoreReply

                holder.setText(R.id.tv_more, "展开更多回复（${moreReply.count}）")

                holder.itemView.setOnClickListener {

                    // Read when the click happens, not at bind time, since inserts and removals
                    // shift the row's position.
                    val pos = holder.adapterPosition

                    // Tapping again on an expanded row collapses its children without animation.
                    if (moreReply.isExpanded) {
                        collapse(pos, false)
                    } else {
                        expand(pos, false)
                        // After the children are expanded, this row is removed from the list, so
                        // the "more" prompt disappears once it is used.
                        data.removeAt(holder.layoutPosition)
                        notifyItemRemoved(holder.layoutPosition)
                        // Records the parent's id in a set shared through the dialog's companion,
                        // so the dialog can tell which parents are already open.
                        CookbookReplyDialogFragment.expanded.add(moreReply.parentId)
                    }
                }

                holder.itemView.setBackgroundResource(R.drawable.cookbook_bottom_divider)
            }

            TYPE_REPLY -> {

                val reply = item as CookbookReply
                // Example: nickname "Ann" with authorFlag 1 shows as "Ann (作者)"; any other flag
                // shows the name alone.
                val nickname: String = if (reply.authorFlag == 1) {
                    reply.nickname + " (作者)"
                } else {
                    reply.nickname
                }
                val tvNick: TextView = holder.getView(R.id.tv_nickname)
                // Exactly one divider shows: top-level replies get view_divide1, nested replies
                // get view_divide2.
                holder.setVisible(R.id.view_divide1, reply.isParent)
                holder.setVisible(R.id.view_divide2, !reply.isParent)
                holder.setText(R.id.tv_nickname, nickname)

                if (reply.isParent) {
                    // 一级评论
                    tvNick.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    // Only top-level replies show an avatar, loaded as a circle crop with the
                    // default icon as placeholder and fallback.
                    holder.setVisible(R.id.iv_avatar, reply.isParent)

                    Glide.with(mContext)
                        .load(reply.headPic)
                        .placeholder(R.drawable.cookbook_default_avatar_icon)
                        .error(R.drawable.cookbook_default_avatar_icon)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(holder.getView<ImageView>(R.id.iv_avatar))
                } else {
                    // Nested replies use smaller 13sp names and hide the avatar view.
                    tvNick.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    holder.setVisible(R.id.iv_avatar, reply.isParent)
                }
                // Both fields are cleared first because holders are reused; otherwise a row with
                // no referenced reply could keep the "回复" label left over from an earlier item.
                holder.setText(R.id.tv_label, "")
                holder.setText(R.id.tv_refer_nickname, "")
                // The label appears only when referReplyId is non-blank and the referenced reply
                // object is present.
                if (!reply.referReplyId.isNullOrBlank()) {
                    val refer = reply.referReply
                    if (refer != null) {
                        holder.setText(R.id.tv_label, "回复")
                        holder.setText(R.id.tv_refer_nickname, refer.nickname)
                    }
                }

                // A topFlag of 1 puts a "置顶" tag in front of the content; other values show plain
                // text.
                if (reply.topFlag == 1) {
                    holder.getView<TagTextView>(R.id.tv_remark)
                        .setSingleTag("置顶", reply.content)
                } else {
                    holder.getView<TagTextView>(R.id.tv_remark).text = reply.content
                }

                // Each bind loads both drawables and chooses one; the !! throws if either resource
                // fails to load.
                val likeDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_like_normal)!!
                val likedDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_like_press)!!
                // setCompoundDrawables uses the bounds already set on a drawable, so without these
                // bounds the icon would have no size.
                likeDrawable.setBounds(
                    0, 0, likeDrawable.minimumWidth, likeDrawable.minimumHeight
                )
                likedDrawable.setBounds(
                    0, 0, likedDrawable.minimumWidth, likedDrawable.minimumHeight
                )
                val tvLike: TextView = holder.getView(R.id.tv_like)
                tvLike.setCompoundDrawables(
                    if (reply.likeFlag == 1) likedDrawable else likeDrawable,
                    null,
                    null,
                    null
                )
                // Example: 1000 or more shows "999+", 999 shows "999", 42 shows "42", and 0 or a
                // negative count shows nothing.
                tvLike.text = if (reply.likeCount >= 1000) {
                    "999+"
                } else {
                    if (reply.likeCount > 0) reply.likeCount.toString() else ""
                }
                tvLike.setTextColor(
                    if (reply.likeFlag == 1) {
                        ContextCompat.getColor(
                            mContext,
                            R.color.cookbook_tab_selected_text_color
                        )
                    } else {
                        ContextCompat.getColor(mContext, R.color.cookbook_tab_text_color)
                    }
                )

                // 评论时间
                holder.setText(R.id.tv_time, DateUtils.getReplyTime(reply.createTime))

                // These child clicks reach the adapter's item-child click listener, which tells
                // the avatar, reply, name, like and report targets apart by view id.
                holder.addOnClickListener(R.id.iv_avatar)
                holder.addOnClickListener(R.id.iv_reply)
                holder.addOnClickListener(R.id.tv_nickname)
                holder.addOnClickListener(R.id.tv_refer_nickname)
                holder.addOnClickListener(R.id.tv_like)
                holder.addOnClickListener(R.id.report)

                // Only the properties are set here; the event is sent later, from the attach
                // callback, so values from the latest bind are the ones tracked.
                with(holder) {

                    // 曝光事件 当前界面
                    exposureData.eventName = "SNS_enterMenuComment"
                    // 前一个界面
                    putExposureProperty("prePosition", "社区首页-精选")
                    putExposureProperty("prePosition", prePosition)
                    putExposureProperty("pageStoptime", 2)
                    putExposureProperty("firstVisitSource", firstVisitSource)
                    putExposureProperty("userType", userType)
                    // A missing guid is sent as an empty string rather than null.
                    putExposureProperty("customerGuid", CustomerSession.instance.guid() ?: "")
                    putExposureProperty(
                        "customerCityid1",
                        CustomerSession.instance.cityId()
                    )
                    // menuID 菜单ID
                    putExposureProperty("menuID", reply.cookbookId)
                    putExposureProperty("authorID", authorId)
                    // replytoID 回复的评论id
                    putExposureProperty("replytoID", reply.id)
                    // fansUserID 回复人的id
                    putExposureProperty("fansUserID", reply.userId)
                    // 栏目 ID
                    putExposureProperty("module", "0006")
                    // 页面 ID
                    putExposureProperty("page", 204)
                    // 当前页面的名称
                    putExposureProperty("pageType", "菜谱评论页")
                    // 当前页面的名称 页面名称（当前页）
                    putExposureProperty("pageNameSNS", "内容社区评论页")
                }

            }
        }
    }

    /**
     * 曝光统计
     */
    override fun onViewAttachedToWindow(holder: ReplyViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Example: a row that stays attached for 2000 ms is tracked once; a row that is scrolled
        // off after 1500 ms is cancelled and never tracked.
        holder.job = GlobalScope.launch {
            delay(2000)
            exposure(holder.exposureData)
        }
        // Ties the job to lifecycleOwner through the bindLifecycle extension, so it also ends with
        // that owner and not only when the row is detached.
        holder.job bindLifecycle lifecycleOwner

    }

    override fun onViewDetachedFromWindow(holder: ReplyViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // A job that has already sent its event is no longer active, so only pending ones are
        // cancelled.
        if (holder.job.isActive) {
            holder.job.cancel()
        }
    }

    /**
     * Sends the event name and the whole property set as a single tracking call.
     */
    private fun exposure(exposureData: ExposureData) {
        SensorsDataHelper.track(exposureData.eventName, exposureData.properties)
    }
}

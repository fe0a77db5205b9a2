/*
 * Handles taps on child views of items in an adapter of CookbookHomeFollowCookbook beans,
 * switching on the tapped view's id to open the author's profile, a report popup, the detail or
 * topic screen, sharing, comments or a local like toggle. Screens are started through go/putPairs
 * or CookbookRouterHelper, always from the fragment's activity, so nothing opens while the
 * fragment is detached. The listener reads and writes the fragment's report popup, liked set,
 * adapter and view model, so it must be built with the fragment that owns that adapter.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook
import com.dordavio.fresh_social_cookbook_android.router.CookbookRouterHelper
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.util.userId
import com.dordavio.fresh_social_cookbook_android.util.userId2
import com.dordavio.fresh_social_cookbook_android.view.popwindow.ReportPopwindow
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import com.dordavio.fresh_social_cookbook_android.widget.video.ListVideoPlayer

import java.io.Serializable

/**
 * Starts [T] from this fragment, if it is attached, with each non-null pair put in as an extra.
 */
internal inline fun <reified T : Activity> Fragment.go(vararg params: Pair<String, Any>?) {
    // Null pairs stay in the list and putPairs skips them, so callers can pass optional extras as
    // null.
    val pairs = params.toList()
    activity?.let {
        val intent = Intent(it, T::class.java)
        intent.putPairs(pairs)
        startActivity(intent)
    }
}

/**
 * Puts each pair in as an extra, picking the putExtra overload by the value's type;
 * values of other types are skipped.
 */
internal fun Intent.putPairs(pairs: List<Pair<String, Any>?>) {
    for (pair in pairs) {
        if (pair == null) continue
        val name = pair.first
        // Branches are tried top to bottom and the first match wins: a String uses the String
        // overload before the CharSequence branch, and arrays and ArrayLists are cast to
        // Serializable; a value matching no branch is dropped silently.
        when (val value = pair.second) {
            is Int -> putExtra(name, value)
            is Byte -> putExtra(name, value)
            is Char -> putExtra(name, value)
            is Short -> putExtra(name, value)
            is Boolean -> putExtra(name, value)
            is Long -> putExtra(name, value)
            is Float -> putExtra(name, value)
            is Double -> putExtra(name, value)
            is String -> putExtra(name, value)
            is CharSequence -> putExtra(name, value)
            is Parcelable -> putExtra(name, value)
            is Array<*> -> putExtra(name, value as Serializable)
            is ArrayList<*> -> putExtra(name, value as Serializable)
            is Serializable -> putExtra(name, value)
            is BooleanArray -> putExtra(name, value)
            is ByteArray -> putExtra(name, value)
            is ShortArray -> putExtra(name, value)
            is CharArray -> putExtra(name, value)
            is IntArray -> putExtra(name, value)
            is LongArray -> putExtra(name, value)
            is FloatArray -> putExtra(name, value)
            is DoubleArray -> putExtra(name, value)
            is Bundle -> putExtra(name, value)
            is Intent -> putExtra(name, value as Parcelable)
        }
    }
}

internal class CookbookFollowItemClickListener(val fragment: CookbookFollowFragment): BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // An item of another type at this position makes the cast throw.
        val bean = adapter.getItem(position) as CookbookHomeFollowCookbook
        when (view.id) {
            R.id.iv_avatar, R.id.tv_nickname -> {//个人
                fragment.go<CookbookPersonalActivity>(
                    "user_id" to bean.cookbookDetail.author,
                    "pageFrom" to "社区首页-关注",
                    "prePosition" to "社区首页-精选")
            }
            R.id.report -> {//举报
                fragment.activity?.let {
                    // The popup is kept on the fragment, so a later report tap replaces the
                    // earlier reference.
                    fragment.report =
                        ReportPopwindow(
                            it,
                            view,
                            R.drawable.icon_report,
                            -40,
                            -35
                        )
                    fragment.report?.showPopupWindow()
                    // The handler gets this listener so it can reach the fragment when the user
                    // picks report.
                    fragment.report?.setCallback(CookbookFollowReportHandler(this, view, bean))
                }
            }
            // These ids include the video player's surface, start button and poster, so a tap
            // anywhere on the player opens the detail.
            R.id.surface_container, R.id.start, cn.jzvd.R.id.poster -> {//进入详情
                val videoPlayer = adapter.getViewByPosition(position, R.id.video_player)
                // The playback position is divided by 1000 with integer division, e.g. 12345
                // becomes 12; without a ListVideoPlayer at that position it is 0.
                val countPosition = if (videoPlayer is ListVideoPlayer) {
                    videoPlayer.currentPositionWhenPlaying / 1000
                } else 0L
                fragment.activity?.let {
                    // Type 4 items open the topic screen with only their id, other items the
                    // cookbook screen with the whole detail object.
                    if (bean.cookbookDetail.type == 4) {
                        CookbookRouterHelper.jumpTopicInfo(it, bean.cookbookDetail.id, userId2)
                    } else {
                        CookbookRouterHelper.jumpCookbook(it, bean.cookbookDetail, "社区首页", countPosition)
                    }
                }
            }
            R.id.tv_share -> {//微豆转发
                fragment.share(bean)
            }
            R.id.tv_reply -> {//微豆评论
                fragment.activity?.let {
                    if (bean.cookbookDetail.type == 4) {
                        // Same routing as the detail tap, but with an extra trailing argument of 1
                        // and, for cookbooks, a start position of 0.
                        CookbookRouterHelper.jumpTopicInfo(it, bean.cookbookDetail.id, userId2, 1)
                    } else {
                        CookbookRouterHelper.jumpCookbook(it, bean.cookbookDetail, "社区首页", 0, 1)
                    }
                }
            }
            R.id.tv_like -> {//微豆点赞
                if (isLogin()) {
                    // An id already in the fragment's liked set makes the tap do nothing, so the
                    // item is toggled at most once while its id stays there.
                    if (!fragment.liked.contains(bean.id)) {
                        fragment.liked.add(bean.id)
                        // A liked value other than 0 or 1 leaves the count alone, yet the id is
                        // still recorded and the request is still sent with that value.
                        when (bean.cookbookDetail.liked) {
                            0 -> {
                                //点赞
                                bean.cookbookDetail.liked = 1
                                bean.cookbookDetail.likeCount = bean.cookbookDetail.likeCount + 1
                            }
                            1 -> {
                                //取消点赞
                                bean.cookbookDetail.liked = 0
                                bean.cookbookDetail.likeCount = bean.cookbookDetail.likeCount - 1
                            }
                        }
                        // The bean is passed as payload so the adapter can rebind just this item;
                        // the count changes here before any server reply.
                        fragment.followAdapter.notifyItemChanged(position, bean)
                        // 点赞取消点赞接口
                        fragment.commonViewModel.cookbookLike(bean.cookbookDetail.id, bean.cookbookDetail.liked, userId)
                        fragment.sensorClickLike(bean)
                    }
                } else {
                    fragment.activity?.let {
                        val intent = Intent(it, CookbookLoginActivity::class.java)
                        // Request code 201 lets the fragment tell the login result apart from
                        // others.
                        fragment.startActivityForResult(intent, 201)
                    }
                }
            }
        }
    }
}

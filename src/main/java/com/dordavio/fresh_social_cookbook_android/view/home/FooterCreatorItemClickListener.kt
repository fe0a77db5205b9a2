/*
 * Handles taps inside the recommended-creator list. It acts only on the follow button. A logged-in
 * user follows at once, with a toast, or unfollows after a confirmation dialog. In both cases the
 * item's followed flag is flipped, homeViewModel.follows is called, and the adapter is redrawn. A
 * guest is sent to the login screen instead.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookFollowCreatorAdapter
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.RedisCreator
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.util.nickname
import com.dordavio.fresh_social_cookbook_android.util.startActivityForResult
import com.dordavio.fresh_social_cookbook_android.util.userId as commonUserId
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import com.dordavio.fresh_social_cookbook_android.widget.CookbookCommonDialog

internal class FooterCreatorItemClickListener(
    private val creatorAdapter: CookbookFollowCreatorAdapter,
    private val fragment: CookbookChoiceFragment,
    private val homeInfo: CookbookHomeInfo
) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast expects every adapter item to be a RedisCreator; any other type throws
        // ClassCastException.
        val creator = creatorAdapter.data[position] as RedisCreator
        when (view.id) {
            R.id.tv_followed -> if (isLogin()) { // 判断登录
                val creatorData = creatorAdapter.data[position] as RedisCreator
                // A followed value of 0 means the creator is not followed yet, so the tap follows.
                // Any other value unfollows. For example, followed = 1 gives follow = false and
                // leads to the dialog.
                val follow: Boolean = creatorData.followed == 0
                // Positions in redisCreatorList are taken to match adapter positions. The flag
                // copied here is the value before this tap toggles it.
                homeInfo.redisCreatorList[position].followed = creatorData.followed
                // Reassigning value republishes homeInfo to observers of mHomeInfo.
                fragment.homeViewModel.mHomeInfo.value = homeInfo
                if (!follow) { // 取消关注
                    // If the fragment is detached, context is null and nothing happens.
                    fragment.context?.run {
                        CookbookCommonDialog.Builder(this)
                            .setMessage(R.string.cookbook_sure_un_follow)
                            .setPositiveButton(
                                R.string.cookbook_confirm,
                                { dialog, which ->
                                    dialog.dismiss()
                                    // The flag flips only on confirm, and cancel leaves it as it
                                    // was. Here it is nonzero, so it becomes 0.
                                    creatorData.followed =
                                        if (creatorData.followed == 0) 1 else 0
                                    // Here follow is false, so an unfollow of creator.id is
                                    // requested for the current user.
                                    fragment.homeViewModel.follows(
                                        commonUserId, creator.id,
                                        nickname, follow
                                    )
                                    creatorAdapter.notifyDataSetChanged()
                                    // The tap is reported to tracking after the work is done.
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                                }, R.color.cookbook_primary
                            )
                            .setNegativeButton(R.string.cookbook_cancel, null)
                            .create()
                            .show()
                    }
                } else { // 关注
                    fragment.context?.run {
                        // Following needs no confirmation, so 0 becomes 1 right away.
                        creatorData.followed =
                            if (creatorData.followed == 0) 1 else 0
                        fragment.homeViewModel.follows(
                            commonUserId, creator.id,
                            nickname, follow
                        )
                        // The toast appears as soon as the request is made, without waiting for
                        // its outcome.
                        ToastUtil.show(
                            this,
                            fragment.resources.getString(R.string.cookbook_follow_succeed)
                        )
                        creatorAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                // This flag is set before the login screen starts.
                fragment.jumpLogin = true
                // Login starts only while the fragment is attached to an activity, with 201 as the
                // request code.
                fragment.activity?.let {
                    fragment.startActivityForResult<CookbookLoginActivity>(
                        201,
                    )
                }
            }
            else -> {
            }
        }
    }

}

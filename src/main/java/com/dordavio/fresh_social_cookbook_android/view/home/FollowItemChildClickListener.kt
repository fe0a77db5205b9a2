/*
 * Handles taps on the follow button in a list of creators. A logged-in user who is not yet
 * following follows at once: the flag flips, the fragment's view model sends the request and the
 * list redraws. One already following gets a confirmation dialog instead, and a guest is sent to
 * the login screen.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookFollowCreatorAdapter
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.RedisCreator
import com.dordavio.fresh_social_cookbook_android.util.getNickname
import com.dordavio.fresh_social_cookbook_android.util.getUserId
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import com.dordavio.fresh_social_cookbook_android.widget.CookbookCommonDialog

/**
 * 创作者关注操作
 */
class FollowItemChildClickListener(
    internal val creatorAdapter: CookbookFollowCreatorAdapter,
    private val homeInfo: CookbookHomeInfo, internal val fragment: CookbookFollowFragment
) :
    OnItemChildClickListener {
    /**
     * Only the tv_followed child is handled; the adapter's data at that position must be a
     * RedisCreator or the cast throws.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val redisCreator = creatorAdapter.data[position] as RedisCreator
        when (view.id) {
            R.id.tv_followed -> {
                // Stored before the login check, so the fragment knows the tapped row even when
                // the user is sent to log in first.
                fragment.followItemPosition = position
                if (isLogin()) {
                    // 关注按钮被点击，当前未关注时为关注操作
                    val addFollow = (creatorAdapter.data[position] as RedisCreator).followed == 0

                    // Copies the row's flag, as it is before any toggle below, into the home info
                    // at the same index, which assumes both lists share order.
                    homeInfo.redisCreatorList[position].followed =
                        (creatorAdapter.data[position] as RedisCreator).followed
                    fragment.homeViewModel.mHomeInfo.value = homeInfo
                    fragment.context?.let {
                        if (!addFollow) {
                            // When already following, nothing changes here; the unfollow is left
                            // to the dialog's confirm listener, which gets the creator, addFollow
                            // false, this listener and the position.
                            CookbookCommonDialog.Builder(it)
                                .setMessage(R.string.cookbook_sure_un_follow)
                                .setPositiveButton(
                                    R.string.cookbook_confirm,
                                    CookbookFollowFooterFollowDialogListener(redisCreator, addFollow, this, position, redisCreator),
                                    R.color.cookbook_primary
                                )
                                .setNegativeButton(R.string.cookbook_cancel, null)
                                .create()
                                .show()
                        } else {
                            // This branch runs only when followed is 0, so the flag becomes 1.
                            redisCreator.followed =
                                if ((creatorAdapter.data[position] as RedisCreator).followed != 0) 0 else 1
                            fragment.homeViewModel.follows(getUserId(), redisCreator.id, getNickname(), addFollow)
                            ToastUtil.show(it, fragment.resources.getString(R.string.cookbook_follow_succeed))
                            creatorAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    fragment.jumpLogin = true
                    fragment.activity?.let {
                        // The fragment gets the login result under request code 201.
                        fragment.startActivityForResult(Intent(it, CookbookLoginActivity::class.java), 201)
                    }
                }
            }
        }
    }
}

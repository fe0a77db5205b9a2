/*
 * Handles taps on child views inside items of the home choice list, acting only when the tapped
 * item is a CookbookHomeChoiceCookbook. The view id picks the action: a report popup whose
 * callback opens ReportActivity, the author's personal page, or a like toggle. The toggle writes
 * into fragment state (liked, choiceAdapter), flips the item locally before sending the request
 * through commonViewModel, then records a click event. Users who are not logged in go to login
 * instead.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeChoiceCookbook
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.util.startActivityForKotlin
import com.dordavio.fresh_social_cookbook_android.util.startActivityForResultExt
import com.dordavio.fresh_social_cookbook_android.util.userId
import com.dordavio.fresh_social_cookbook_android.view.ReportActivity
import com.dordavio.fresh_social_cookbook_android.view.popwindow.ReportPopwindow
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import android.view.View

class ChoiceItemChildClickListener constructor(private val choiceFragment: CookbookChoiceFragment) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val cookbook = adapter.getItem(i)
        if (cookbook is CookbookHomeChoiceCookbook) {
            when (view.id) {
                R.id.report -> {
                    // Without an attached activity the popup cannot be built, so the tap does
                    // nothing.
                    choiceFragment.activity?.let {
                        choiceFragment.report =
                            ReportPopwindow(it, view, R.drawable.report_choice, -47, -45)
                        choiceFragment.report?.showPopupWindow()
                        choiceFragment.report?.setCallback(object : ReportPopwindow.IDialogHandler {
                            override fun onReport() {
                                choiceFragment
                                    .startActivityForKotlin<ReportActivity>(
                                        "type" to 1,
                                        "itemID" to cookbook.cookbookDetail.id.toString()
                                    )
                            }

                        })
                    }
                }
                R.id.iv_avatar, R.id.tv_nickname -> {
                    //跳转个人主页
                    choiceFragment
                        .startActivityForKotlin<CookbookPersonalActivity>(
                            "user_id" to cookbook.cookbookDetail.author,
                            "pageFrom" to "社区首页-精选",
                            "prePosition" to "社区首页-精选"
                        )
                }
                R.id.tv_like -> {
                    //点赞
                    if (isLogin()) {
                        // Once an item's id is in liked, later like taps on it return here
                        // unchanged.
                        if (choiceFragment.liked.contains(cookbook.id)) return
                        choiceFragment.liked.add(cookbook.id)

                        // Values other than 0 or 1 leave flag and count as they are, yet the row
                        // is still refreshed and the request sent.
                        when (cookbook.liked) {
                            0 -> {
                                cookbook.liked = 1
                                ++cookbook.likeCount
                            }
                            1 -> {
                                cookbook.liked = 0
                                --cookbook.likeCount
                            }
                            else -> {
                            }
                        }

                        // The adapter row includes header views, so data position i is offset by
                        // headerLayoutCount: with one header, item 0 is row 1. The item goes in as
                        // payload.
                        choiceFragment.choiceAdapter.notifyItemChanged(i + adapter.headerLayoutCount, cookbook)

                        // Sends the already flipped liked value, so the request carries the new
                        // state.
                        choiceFragment.commonViewModel
                            .cookbookLike(
                                cookbook.cookbookDetail.id,
                                cookbook.liked,
                                userId
                            )

                        choiceFragment.sensorClickLike(cookbook)
                    } else {
                        if (choiceFragment.activity != null) {
                            // Only started while the fragment has an activity; the result callback
                            // is empty.
                            choiceFragment.startActivityForResultExt<CookbookLoginActivity>(201) {}
                        }
                    }

                }

            }

        }
    }
}

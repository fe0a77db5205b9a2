/*
 * Opens the personal page of a tapped creator, started for a result with request code 200.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import android.content.Intent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.RedisCreator
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity

import android.view.View

class FollowItemClickListener(
    private val homeInfo: CookbookHomeInfo, private val fragment: CookbookFollowFragment
) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The tapped item must be a RedisCreator, or the cast throws. Its id goes out as user_id,
        // along with two fixed labels under pageFrom and prePosition that describe where the tap
        // came from.
        val creator = adapter.getItem(position) as RedisCreator
        fragment.activity?.let {
            fragment.startActivityForResult(
                Intent(it, CookbookPersonalActivity::class.java)
                    .putExtra("user_id", creator.id)
                    .putExtra("pageFrom", "社区首页-感兴趣的创作者")
                    .putExtra("prePosition", "社区首页-精选"),
                200
            )
        }
    }
}

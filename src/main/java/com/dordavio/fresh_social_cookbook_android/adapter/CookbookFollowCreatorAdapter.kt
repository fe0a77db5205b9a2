/*
 * Binds each RedisCreator to the creator card under the vm variable and registers tv_followed for
 * child clicks. It also sizes every card to a quarter of the screen width.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import androidx.cardview.widget.CardView
import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.RedisCreator
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil

/**
 *  关注达人adapter
 */
class CookbookFollowCreatorAdapter @JvmOverloads constructor(layoutResId:Int = R.layout.cookbook_recycle_item_creator): CookbookBaseBindAdapter<RedisCreator>(layoutResId, BR.vm) {

    override fun convert(helper: BindViewHolder, item: RedisCreator) {
        super.convert(helper, item)
        helper.addOnClickListener(R.id.tv_followed)
        val mRootLayout = helper.getView<CardView>(R.id.root)
        val params = mRootLayout.layoutParams
        // 每个条目占屏幕宽度的四分之一
        params.width = ScreenUtil.screenWidth(mContext) /4
        // Reassigning the params makes the card lay out again at the new width. The division is
        // integer, so a 1080-pixel screen gives 270-pixel cards.
        mRootLayout.layoutParams = params
    }
}

/*
 * Binds each Follows item to the follow-list row under the follow binding variable and registers
 * tv_follow for child clicks after the base binding.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.Follows

class CookbookFollowListAdapter @JvmOverloads constructor(layoutResId:Int = R.layout.cookbook_recycle_item_follows): CookbookBaseBindAdapter<Follows>(layoutResId, BR.follow) {
    override fun convert(helper: BindViewHolder, item: Follows) {
        super.convert(helper, item)
        helper.addOnClickListener(R.id.tv_follow)
    }
}

/*
 * Shows HomeForum items through the base binding adapter but caps the displayed row count at four.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.HomeForum

/**
 * 首页话题adapter
 */
class CookbookHomeForumAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.cookbook_recycle_item_forum): CookbookBaseBindAdapter<HomeForum>(layoutResId, BR.vm) {

    private val maxCount = 4

    /**
     * E.g. seven items report 4 and three report 3; the underlying data list is left unchanged.
     */
    override fun getItemCount(): Int {
        return if (super.getItemCount() <= maxCount)
            super.getItemCount()
        else
            maxCount
    }
}

/*
 * Binds a cookbook draft through the shared binding adapter, then sets the text and colour of its
 * status label from the item's numeric status. The base class handles the data binding, and this
 * method adds only the status styling.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import androidx.core.content.ContextCompat

import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsContent

class CookbookDraftsAdapter(layoutResId: Int = R.layout.cookbook_recycle_item_drafts_cookbook) : CookbookBaseBindAdapter<CookbookDraftsContent>(layoutResId, BR.drafts){

    override fun convert(helper: BindViewHolder, item: CookbookDraftsContent) {
        super.convert(helper, item)
            // Only statuses 0, 2 and 5 are mapped. Status 0 uses the progress colour, while 2 and
            // 5 share the drafts status colour with different labels. Any other status writes
            // nothing to tv_status here.
            if (0 == item.status){
                helper.setText(R.id.tv_status, mContext.getString(R.string.cookbook_unfinished))
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.cookbook_progress))
            }else if (2 == item.status){
                helper.setText(R.id.tv_status, mContext.getString(R.string.cookbook_not_approved))
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.cookbook_drafts_status))
            }else if (5 == item.status){
                helper.setText(R.id.tv_status, mContext.getString(R.string.cookbook_sold_out))
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.cookbook_drafts_status))
            }
    }
}

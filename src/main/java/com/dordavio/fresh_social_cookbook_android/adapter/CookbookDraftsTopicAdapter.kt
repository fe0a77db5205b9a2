/*
 * Binds a topic draft through the shared binding adapter. From the item's numeric status it sets
 * the status label, the label's colour and, for some statuses, a remark line explaining the
 * status.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import androidx.core.content.ContextCompat

import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsContent

class CookbookDraftsTopicAdapter(layoutResId: Int = R.layout.cookbook_recycle_item_drafts_topic) : CookbookBaseBindAdapter<CookbookDraftsContent>(layoutResId, BR.drafts){

    override fun convert(helper: BindViewHolder, item: CookbookDraftsContent) {
        super.convert(helper, item)
        // This uses the same status-to-label mapping as the cookbook drafts list, but statuses 2
        // and 5 also fill tv_remark. Status 0 leaves tv_remark untouched, and values other than 0,
        // 2 and 5 match no branch.
        when(item.status){
            0 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.cookbook_unfinished))
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.cookbook_progress))
            }
            2 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.cookbook_not_approved))
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.cookbook_drafts_status))
                helper.setText(R.id.tv_remark,"原因：包含违规内容，请修改后重新发布！")
            }
            5 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.cookbook_sold_out))
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.cookbook_drafts_status))
                // Status 2 writes fixed remark text, while status 5 puts the item's own agrtRemark
                // after the same leading text.
                helper.setText(R.id.tv_remark,"原因：${item.agrtRemark}")
            }
        }
    }
}

package com.quarefen.tastyfood.adapter.kotlin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.ExpectReplybean

/**
 * The replies of the return/exchange type dialog: one row each, its text and whether it is the
 * picked one. A tap on the check mark goes to the item child click listener.
 */
class ExpectReplyAdapter : BaseQuickAdapter<ExpectReplybean, BaseViewHolder>(R.layout.item_expect_reply) {
    override fun convert(holder: BaseViewHolder, item: ExpectReplybean) {
        holder.setText(R.id.tvName, item.expectDecs)
            .setImageResource(R.id.check_state, if (item.checkState) R.drawable.check_on else R.drawable.check_off)
            .addOnClickListener(R.id.check_state)
    }
}

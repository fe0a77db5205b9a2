/*
 * Shows TopicGoods rows through the associated-goods layout bound to the BR.vm variable, and makes
 * each row's delete icon clickable.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.TopicGoods

/**
 * @文件名字: CookbookPostGoodsAdapter
 * @文件描述: 关联商品列表Adapter
 */
class CookbookPostGoodsAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.cookbook_recycle_item_associated_goods
) : CookbookBaseBindAdapter<TopicGoods>(layoutResId, BR.vm) {

    override fun convert(helper: BindViewHolder, item: TopicGoods) {
        super.convert(helper, item)
        // Registers the delete icon so its taps reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_delete)
    }
}

/*
 * A row standing in for collapsed child replies. Its item type is 1, which separates it from
 * CookbookReply rows of type 0 in the same adapter.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * “展开更多回复”行：收起的子评论作为子项
 */
class CookbookMoreReply(val count: Int, val parentId: String) : AbstractExpandableItem<CookbookReply>(), MultiItemEntity {
    override fun getItemType(): Int = 1
}

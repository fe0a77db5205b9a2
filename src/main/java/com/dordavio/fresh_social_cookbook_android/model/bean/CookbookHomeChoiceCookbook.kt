/*
 * Featured waterfall entry. The adapter picks the layout from the item type, which comes from the
 * nested detail.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 精选瀑布流条目
 */
class CookbookHomeChoiceCookbook : MultiItemEntity, Serializable {
    var id: Int = 0
    /**
     * Created eagerly and declared val, so getItemType can read it without a null check.
     */
    val cookbookDetail: CookbookDetail = CookbookDetail()
    var cookbookTag: List<CookbookTag>? = null
    var likeCount: Int = 0
    var liked: Int = 0

    override fun getItemType(): Int = cookbookDetail.type
}

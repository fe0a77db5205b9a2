/*
 * My-home entry, the same shape as the featured entry. Here cookbookDetail is a var, and the item
 * type follows its type.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 个人主页菜谱/收藏条目
 */
class CookbookMyHomeCookbook : MultiItemEntity, Serializable {
    var id: Int = 0
    var cookbookDetail: CookbookDetail = CookbookDetail()
    var cookbookTag: List<CookbookTag>? = null
    var likeCount: Int = 0
    var liked: Int = 0

    override fun getItemType(): Int = cookbookDetail.type
}

/*
 * Follow-page entry. The item type selects the layout: non-post types pass through unchanged, and
 * posts choose a layout by video flag and image count.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 关注页菜谱/话题条目
 */
class CookbookHomeFollowCookbook : MultiItemEntity, Serializable {
    var id: Int = 0
    val cookbookDetail: CookbookDetail = CookbookDetail()
    var cookbookTag: List<CookbookTag>? = null
    var cookbookIngredientGoods: List<CookbookIngredientGoods>? = null
    var topicPicList: MutableList<TopicPic>? = null

    /**
     * 菜谱、视频、合集按内容类型；帖子按视频或图片张数用对应的帖子布局
     */
    override fun getItemType(): Int {
        // Example: type 4 with coverFlag 0 and three pictures gives 13. A null or empty picture
        // list gives 4.
        if (cookbookDetail.type != 4) return cookbookDetail.type
        if (cookbookDetail.coverFlag == 1) return 11
        return when (topicPicList?.size ?: 0) {
            0 -> 4
            1 -> 10
            2 -> 12
            else -> 13
        }
    }
}

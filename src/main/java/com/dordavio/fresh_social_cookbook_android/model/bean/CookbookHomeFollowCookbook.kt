package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 关注页菜谱/话题条目
 */
class CookbookHomeFollowCookbook : Serializable {
    var id: Int = 0
    var cookbookDetail: CookbookDetail = CookbookDetail()
    var cookbookTag: List<CookbookTag>? = null
    var cookbookIngredientGoods: List<CookbookIngredientGoods>? = null
    var topicPicList: MutableList<TopicPic>? = null
}

package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 个人主页菜谱/收藏条目
 */
class CookbookMyHomeCookbook : Serializable {
    var id: Int = 0
    var cookbookDetail: CookbookDetail = CookbookDetail()
    var cookbookTag: List<CookbookTag>? = null
    var likeCount: Int = 0
    var liked: Int = 0
}

package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 精选瀑布流条目
 */
class CookbookHomeChoiceCookbook : Serializable {
    var id: Int = 0
    var cookbookDetail: CookbookDetail = CookbookDetail()
    var cookbookTag: List<CookbookTag>? = null
    var likeCount: Int = 0
    var liked: Int = 0
}

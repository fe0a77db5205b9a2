package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 精选页合集板块
 */
class HomeForum : Serializable {
    var id: Int = 0
    var type: Int = 0
    var title: String? = null
    var cover: String? = null
    var labelContent: String? = null
    var url: String? = null
    var collectionId: Int? = null
    var cookbookId: Int? = null
    var userId: Int? = null
    var modularOrder: Int = 0
}

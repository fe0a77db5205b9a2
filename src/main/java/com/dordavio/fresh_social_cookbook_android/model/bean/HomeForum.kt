/*
 * Serializable home section block. Title, labelContent and url default to empty strings, the four
 * id fields are vals initialised to null, and modularOrder holds the block's order.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 精选页合集板块
 */
class HomeForum : Serializable {
    var id: Int = 0
    var type: Int = 0
    var title: String = ""
    var cover: String? = null
    var labelContent: String = ""
    var url: String = ""
    val collectionId: Int? = null
    val cookbookId: Int? = null
    val categoryInfoId: Int? = null
    val userId: Int? = null
    var modularOrder: Int = 0
}

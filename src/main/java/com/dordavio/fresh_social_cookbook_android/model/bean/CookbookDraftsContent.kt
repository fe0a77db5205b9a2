/*
 * Serializable draft record. Apart from id and status, which default to 0, every field is nullable
 * and starts as null.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 菜谱/话题草稿
 */
class CookbookDraftsContent : Serializable {
    var id: Int = 0
    var title: String? = null
    var synopsis: String? = null
    var cover: String? = null
    var status: Int = 0
    var agrtRemark: String? = null
    var lastUpdateTime: String? = null
}

/*
 * Serializable detail record shared by the list entry types. They read its type, and coverFlag
 * decides the follow-page layout.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 菜谱/话题详情
 */
class CookbookDetail : Serializable {
    var id: Int = 0
    /**
     * The home and my-home entries return this value directly as their list item type.
     * CookbookHomeFollowCookbook handles the value 4 separately.
     */
    var type: Int = 0
    var title: String = ""
    var synopsis: String = ""
    var cover: String = ""
    var coverFlag: Int = 0
    var coverWidth: Int? = null
    var coverHeight: Int? = null
    var video: String? = null
    var author: Int = 0
    var nickname: String = ""
    var headPic: String = ""
    var likeCount: Int = 0
    var liked: Int = 0
    var replyCount: Int = 0
    var forwardCount: Int = 0
    var marketingLabel: String = ""
    var labelName: String = ""
    /**
     * Declared val, so app code cannot reassign it after construction.
     */
    val collectionId: Int? = null
    var categoryInfoId: Int? = null
    var status: Int = 0
    var reviewTime: String? = null
}

package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 菜谱/话题详情
 */
class CookbookDetail : Serializable {
    var id: Int = 0
    var type: Int = 0
    var title: String? = null
    var synopsis: String? = null
    var cover: String? = null
    var coverFlag: Int = 0
    var coverWidth: Int? = null
    var coverHeight: Int? = null
    var video: String? = null
    var author: Int = 0
    var nickname: String? = null
    var headPic: String? = null
    var likeCount: Int = 0
    var liked: Int = 0
    var replyCount: Int = 0
    var forwardCount: Int = 0
    var marketingLabel: String? = null
    var labelName: String? = null
    var collectionId: Int? = null
    var categoryInfoId: Int? = null
    var status: Int = 0
    var reviewTime: String? = null
}

/*
 * Plain serializable holder for a topic's text, cover, video, images and linked goods; id and
 * labelId are nullable and stay unset, while the Int fields default to 0.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 帖子（话题）编辑内容，保存与详情共用
 */
class CookbookTopicEdit : Serializable {
    var id: Int? = null
    var author: Int = 0
    var title: String? = null
    var content: String? = null
    var coverFlag: Int = 0
    var cover: String? = null
    var coverHeight: Int = 0
    var coverWidth: Int = 0
    var video: String? = null
    var status: Int = 0
    var labelId: Int? = null
    var topicPicList: MutableList<TopicPic>? = null
    var topicGoodsList: MutableList<TopicGoods>? = null
}

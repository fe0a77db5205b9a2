package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 话题图片
 */
class TopicPic(
    var id: Int? = null,
    val coverUrl: String? = null,
    var height: Int = 0,
    var sort: Int = 0,
    var topicId: Int? = null,
    var objectKey: String? = "",
    var width: Int = 0
) : Serializable

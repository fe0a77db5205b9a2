package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 话题关联商品
 */
class TopicGoods(var ssuId: String? = null, var name: String? = null, var pictureIds: String? = null) : Serializable

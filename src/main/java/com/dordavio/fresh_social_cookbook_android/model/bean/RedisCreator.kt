/*
 * Serializable recommended-creator entry with profile fields, an Int follow flag and a nullable
 * list of cookbook details.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 推荐创作者
 */
class RedisCreator : Serializable {
    var id: Int = 0
    var nickname: String? = null
    var headPic: String? = null
    var signature: String? = null
    var followed: Int = 0
    var cookbookDetail: List<CookbookDetail>? = null
}

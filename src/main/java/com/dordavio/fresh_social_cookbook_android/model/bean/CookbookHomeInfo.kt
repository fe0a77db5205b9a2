/*
 * Home page payload. The banner and creator lists default to empty lists, while displayList may be
 * null.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 首页 Banner、合集与推荐创作者
 */
class CookbookHomeInfo {
    var cookbookBannerBottom: List<CookbookBannerInfo> = listOf()
    var displayList: List<HomeForum>? = null
    var redisCreatorList: MutableList<RedisCreator> = mutableListOf()
}

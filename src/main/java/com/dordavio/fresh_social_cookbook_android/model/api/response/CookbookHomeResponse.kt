package com.dordavio.fresh_social_cookbook_android.model.api.response

/**
 * 精选瀑布流：index 为服务端返回的去重游标，下一页原样带回
 */
class CookbookHomeResponse<T>(
    val index: IntArray = intArrayOf(),
    val cookbookFall: T? = null
)

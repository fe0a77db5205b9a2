package com.dordavio.fresh_social_cookbook_android.model.api.response

/**
 * 菜谱接口响应外壳 {error, message, data}，error 为 0 时成功
 */
data class CookbookResponse<out T>(val error: Int, val message: String?, val data: T?)

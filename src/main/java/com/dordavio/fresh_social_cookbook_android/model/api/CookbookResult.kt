/*
 * Success may carry null data. Error is typed to Nothing, so it fits any CookbookResult<T>.
 */
package com.dordavio.fresh_social_cookbook_android.model.api

/**
 * 接口请求结果：成功时带数据，失败时带异常
 */
sealed class CookbookResult<out T> {

    data class Success<out T>(val data: T?) : CookbookResult<T>()

    data class Error(val exception: Exception) : CookbookResult<Nothing>()
}

/*
 * Turns API responses and thrown exceptions into CookbookResult values. executeResponse maps a
 * CookbookResponse to Success or Error, and safeApiCall runs a call that yields a result and
 * converts any thrown Exception into an Error. A subclass can fetch with apiCall, map the response
 * with executeResponse, and wrap both steps in safeApiCall.
 */
package com.dordavio.fresh_social_cookbook_android.model.api

import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse
import java.io.IOException

/**
 * 仓库基类：统一把接口响应与异常转换成 CookbookResult
 */
open class CookbookBaseRepository {

    suspend fun <T : Any> apiCall(call: suspend () -> CookbookResponse<T>): CookbookResponse<T> {
        return call.invoke()
    }

    suspend fun <T : Any> safeApiCall(call: suspend () -> CookbookResult<T>): CookbookResult<T> =
        safeApiCall(call, "")

    suspend fun <T : Any> safeApiCall(
        call: suspend () -> CookbookResult<T>,
        errorMessage: String
    ): CookbookResult<T> {
        return try {
            call()
        } catch (e: Exception) {
            // The caught exception becomes the cause of the IOException, so the given message
            // comes first and the underlying failure stays reachable.
            CookbookResult.Error(IOException(errorMessage, e))
        }
    }

    fun <T : Any> executeResponse(response: CookbookResponse<T>): CookbookResult<T> {
        return if (isSuccess(response)) {
            CookbookResult.Success(response.data)
        } else {
            CookbookResult.Error(IOException(response.message))
        }
    }

    fun isSuccess(response: CookbookResponse<out Any>): Boolean = response.isSuccess()
}

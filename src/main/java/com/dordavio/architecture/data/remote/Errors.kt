/*
 * Errors has a single case, ApiError, whose code and message both default to null.
 */
package com.dordavio.architecture.data.remote

/**
 * 请求错误：服务端返回的错误码与信息，抛出异常时两者为空
 */
sealed class Errors {
    data class ApiError(val code: Int? = null, val message: String? = null) : Errors()
}

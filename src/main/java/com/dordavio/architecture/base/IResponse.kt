/*
 * Shapes a response as an error code, an optional message and an optional typed payload.
 */
package com.dordavio.architecture.base

/**
 * 接口返回的统一信封：错误码、错误信息与数据
 */
interface IResponse<T> {
    val errorCode: Int
    val errorMessage: String?
    val response: T?
}

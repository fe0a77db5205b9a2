/*
 * Holds a call's outcome as Success with data or Error with Errors. Error's Nothing type lets it
 * fit any ApiResults<T>.
 */
package com.dordavio.architecture.data.remote

/**
 * 请求结果：成功带数据，失败带错误
 */
sealed class ApiResults<out T> {
    data class Success<out T>(val data: T) : ApiResults<T>()
    data class Error(val error: Errors) : ApiResults<Nothing>()

    companion object {
        fun <T> success(data: T): ApiResults<T> = Success(data)
        fun error(error: Errors): ApiResults<Nothing> = Error(error)
    }
}

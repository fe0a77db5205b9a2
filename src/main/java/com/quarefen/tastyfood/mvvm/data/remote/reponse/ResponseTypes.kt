package com.quarefen.tastyfood.mvvm.data.remote.reponse

/**
 * Envelope of the Retrofit services' answers: {error, message, data}.
 */
class BaseResponse<T>(val error: Int, val message: String, val data: T?)

/**
 * Outcome of one Retrofit call made through [processApiResponse]: the data, the server's error
 * code and message, or the exception.
 */
abstract class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()
    data class Error(val errorCode: Int, val message: String) : ApiResult<Nothing>()
    data class Failure(val throwable: Throwable) : ApiResult<Nothing>()
}

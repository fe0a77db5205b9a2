/*
 * Runs a suspending request and turns its response into a success or error result, letting
 * coroutine cancellation pass through.
 */
package com.dordavio.architecture.extension

import com.dordavio.architecture.base.IResponse
import com.dordavio.architecture.data.remote.ApiResults
import com.dordavio.architecture.data.remote.Errors
import kotlin.coroutines.cancellation.CancellationException

const val API_SUCCESS_CODE = 0

suspend inline fun <T> processApiResponse(crossinline request: suspend () -> IResponse<T>): ApiResults<T> {
	return try {
		val response = request()
		val code = response.errorCode
		val message = response.errorMessage
		val data = response.response
		// Success needs both a zero code and non-null data, so a zero code with null data still
		// becomes an error.
		if (code== API_SUCCESS_CODE && data != null) {
			ApiResults.success(data)
		} else {
			ApiResults.error(Errors.ApiError(code, message))
		}
	} catch (e: Exception) {
		// Rethrown so that cancelling the coroutine is not turned into an error result.
		if (e is CancellationException) throw e
		// Any other thrown exception becomes an ApiError with no code or message.
		ApiResults.error(Errors.ApiError())
	}
}

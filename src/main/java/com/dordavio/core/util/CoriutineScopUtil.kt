/*
 * Runs one of two suspend blocks in a child coroutine scope, choosing errorBlock whenever the
 * response code is nonzero.
 */
package com.dordavio.core.util

import com.dordavio.core.base.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun handleResponse(response: BaseResponse<Any>,successBlock: suspend CoroutineScope.() -> Unit, errorBlock: (suspend CoroutineScope.() -> Unit) = {} ) = coroutineScope {
    if (response.code != 0) errorBlock() else successBlock()
}

/*
 * Runs a suspending request through processApiResponse and drives an isLoading LiveData around it.
 * The Action picks the value posted before the call, and false is posted again once a Success or
 * Failure result comes back.
 */
package com.quarefen.tastyfood.mvvm.ui.base

import androidx.lifecycle.MutableLiveData
import com.quarefen.tastyfood.mvvm.data.remote.reponse.ApiResult
import com.quarefen.tastyfood.mvvm.data.remote.reponse.BaseResponse
import com.quarefen.tastyfood.mvvm.data.remote.reponse.processApiResponse


/** How a request shows itself while it runs: Silent shows no loading. */
sealed class Action {
    /**
     * This is a class rather than an object, so each default argument builds a new instance; the
     * is-checks below match on type, not identity.
     */
    class Silent : Action()
}

suspend fun <T> startRequest(
    action: Action = Action.Silent(),
    isLoading: MutableLiveData<Boolean>,
    request: suspend () -> BaseResponse<T>
) {
    when (action) {
        is Action.Silent -> {
            // postValue, unlike setValue, may be called off the main thread, so this can run
            // inside a background coroutine.
            isLoading.postValue(false)
        }
        else -> {
            isLoading.postValue(true)
        }
    }
    when (processApiResponse(request)) {
        is ApiResult.Success<*> -> {
            isLoading.postValue(false)
        }
        is ApiResult.Failure -> {
            isLoading.postValue(false)
        }
    }

}

package com.quarefen.tastyfood.mvvm.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarefen.tastyfood.mvvm.network.result.ApiResponse
import com.quarefen.tastyfood.mvvm.network.result.MyExceptionHandle
import com.quarefen.tastyfood.mvvm.viewmodel.base.BaseViewModel
import com.toastfood.freshmall.network.result.AppException
import com.toastfood.freshmall.network.result.ErrorInfo
import com.toastfood.freshmall.network.result.ResultState
import kotlinx.coroutines.launch

/**
 * Runs one call of the mvvm services in the view model's scope and posts its state on resultState:
 * loading first only when isShowDialog asks for it (the pages' observers take every state as the
 * answer), then the data when the answer's error is 0, else an error with the server's code
 * and message; a thrown failure goes through MyExceptionHandle.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
) {
    if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
    viewModelScope.launch {
        try {
            val response = block()
            if (response.error == 0) {
                @Suppress("UNCHECKED_CAST")
                resultState.postValue(ResultState.Success(response.data as T))
            } else {
                resultState.postValue(ResultState.Error(MyExceptionHandle.handleException(
                    AppException(ErrorInfo(response.error, response.message ?: ""), null))))
            }
        } catch (t: Throwable) {
            resultState.postValue(ResultState.Error(MyExceptionHandle.handleException(t)))
        }
    }
}

/**
 * Hands a request's state to the page: the data to onSuccess, the failure to onError, loading to
 * onLoading; a missing callback ignores its state.
 */
fun <T> Fragment.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}

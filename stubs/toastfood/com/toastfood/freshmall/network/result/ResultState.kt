// Stands in for the maker's network library (com.toastfood.freshmall, not served): the state of one request that a view model hands to its page (loading, success with data, error).
package com.toastfood.freshmall.network.result

sealed class ResultState<out T> {
    class Loading(val loadingMessage: String) : ResultState<Nothing>()
    class Success<out T>(val data: T) : ResultState<T>()
    class Error(val error: AppException) : ResultState<Nothing>()
}

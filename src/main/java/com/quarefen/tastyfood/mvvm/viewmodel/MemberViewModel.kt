/*
 * Two independent requests, each posting into its own LiveData. The browse-history upload is a
 * coroutine call through the request helper into browseHistory. The arrival subscription uses the
 * callback-based ApiRequests API and turns its answer into a Success or Error in goodsArrival.
 */
package com.quarefen.tastyfood.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.mvvm.ext.request
import com.quarefen.tastyfood.mvvm.network.api.GOODS_API_SERVICE
import com.quarefen.tastyfood.mvvm.network.result.MyExceptionHandle
import com.quarefen.tastyfood.mvvm.viewmodel.base.BaseViewModel
import com.toastfood.freshmall.network.result.AppException
import com.toastfood.freshmall.network.result.ErrorInfo
import com.toastfood.freshmall.network.result.ResultState

/**
 * The member's side of the goods page: the viewed product goes into the browse history, and
 * "notify me on arrival" subscribes the member to a product out of stock.
 */
class MemberViewModel : BaseViewModel() {

    val browseHistory: MutableLiveData<ResultState<Any>> = MutableLiveData()
    val goodsArrival: MutableLiveData<ResultState<String>> = MutableLiveData()

    fun uploadBrowseHistory(productId: Int) {
        request({ GOODS_API_SERVICE.addBrowseHistory(productId) }, browseHistory)
    }

    fun subscribeArrival(productId: Int) {
        ApiRequests.subscribeArrival(object : ApiCallback() {
            override fun onSuccess(resList: String?) {
                // A null body becomes an empty string, so Success always carries a non-null value.
                goodsArrival.postValue(ResultState.Success(resList ?: ""))
            }

            // postValue works from any thread. The error code and message become an AppException
            // without a cause, and MyExceptionHandle normalises it before it is posted.
            override fun onFailure(errCode: Int, exMessage: String?, httpCode: Int) {
                goodsArrival.postValue(ResultState.Error(
                    MyExceptionHandle.handleException(AppException(ErrorInfo(errCode, exMessage ?: ""), null))))
            }
        }, AppContext.getInstance(), productId)
    }
}

package com.quarefen.tastyfood.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.mvvm.network.result.MyExceptionHandle
import com.quarefen.tastyfood.mvvm.viewmodel.base.BaseViewModel
import com.toastfood.freshmall.network.result.AppException
import com.toastfood.freshmall.network.result.ErrorInfo
import com.toastfood.freshmall.network.result.ResultState
import unnamed.AccountHelper

/**
 * The goods page's cart badge: the number of items in the user's cart, as the server counts them.
 */
class CartViewModel : BaseViewModel() {

    class CartCount(val sumCartItemCount: Int)

    val cartCount: MutableLiveData<ResultState<CartCount>> = MutableLiveData()

    fun requestCartCount() {
        ApiRequests.requestCartCount(null, object : ApiCallback() {
            override fun onSuccess(resList: String?) {
                // A non-numeric answer counts as an empty cart, as AccountHelper's badge does.
                cartCount.postValue(ResultState.Success(CartCount(resList?.trim()?.toIntOrNull() ?: 0)))
            }

            override fun onFailure(errCode: Int, exMessage: String?, httpCode: Int) {
                cartCount.postValue(ResultState.Error(
                    MyExceptionHandle.handleException(AppException(ErrorInfo(errCode, exMessage ?: ""), null))))
            }
        }, AccountHelper.getAccessToken(), AccountHelper.getUser().customerGuid)
    }
}

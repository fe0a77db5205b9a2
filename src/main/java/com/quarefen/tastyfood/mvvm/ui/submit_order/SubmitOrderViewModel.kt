/*
 * Loads order info on viewModelScope and splits the ApiResult into two LiveData streams: the
 * address on success and the throwable on failure. Observers see only the read-only views of each
 * stream.
 */
package com.quarefen.tastyfood.mvvm.ui.submit_order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarefen.tastyfood.bean.kotlin.Address
import com.quarefen.tastyfood.mvvm.data.remote.reponse.ApiResult
import kotlinx.coroutines.launch

class SubmitOrderViewModel : ViewModel() {
    private val TAG = "SubmitOrderViewModel"
    /**
     * Sent as the order type on each fetch, so set it before calling fetchOrderInfo.
     */
    var orderType = 1000
    private val mRepository = SubmitOrderRepository()

    private val _exception = MutableLiveData<Throwable>()
    val exception: LiveData<Throwable> get() = _exception

    private val _address = MutableLiveData<Address>()
    val address: LiveData<Address> get() = _address

    fun fetchOrderInfo() {
        viewModelScope.launch {
            when (val result = mRepository.fetchOrderInfo(orderType,1)) {
                is ApiResult.Success -> {
                    val orderInfo = result.value
                    // Only the first section is read; a null value, empty sections or null modules
                    // all post null to observers.
                    val address = orderInfo?.sections?.getOrNull(0)?.modules?.address
                    _address.postValue(address)
                }
                is ApiResult.Failure -> {
                    _exception.postValue(result.throwable)
                }
            }
        }
    }
}

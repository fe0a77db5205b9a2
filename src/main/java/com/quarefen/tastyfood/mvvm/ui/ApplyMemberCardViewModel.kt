/*
 * Loads the user's member card on each fetchMemberCard call and exposes it read-only as LiveData.
 */
package com.quarefen.tastyfood.mvvm.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarefen.tastyfood.bean.UserSHCardInfo
import com.quarefen.tastyfood.mvvm.data.remote.DynamicRetrofitClient
import com.quarefen.tastyfood.mvvm.data.remote.reponse.ApiResult
import com.quarefen.tastyfood.mvvm.data.remote.reponse.processApiResponse
import kotlinx.coroutines.launch

/** The member card page's data: the user's card, whose recharge total the page shows. */
class ApplyMemberCardViewModel : ViewModel() {

    /**
     * Only this class writes the card.
     */
    private val _memberCard = MutableLiveData<UserSHCardInfo>()
    val memberCard: LiveData<UserSHCardInfo> get() = _memberCard

    /**
     * An Error or Failure result leaves memberCard unchanged, so its observers receive nothing.
     */
    fun fetchMemberCard() {
        viewModelScope.launch {
            // processApiResponse wraps the call into an ApiResult of Success, Error or Failure.
            val result = processApiResponse { DynamicRetrofitClient.service.fetchMemberCardInfo() }
            if (result is ApiResult.Success) {
                _memberCard.postValue(result.value)
            }
        }
    }
}

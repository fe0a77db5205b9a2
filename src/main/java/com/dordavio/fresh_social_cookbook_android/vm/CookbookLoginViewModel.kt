/*
 * Turns the logged-in shop account into a stored community user profile. userInfoSync reads the
 * account from AppContext and asks the repository for creator info under that account's customer
 * GUID. It saves the returned info through CookbookPreferenceUtils and publishes loading, then
 * success or failure, on uiState. The launch runs on viewModelScope, which uses the main thread,
 * so assigning LiveData.value directly is allowed.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookCreateInfoRequest
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils
import com.dordavio.fresh_social_cookbook_android.util.newLogin
import kotlinx.coroutines.launch
import com.quarefen.tastyfood.AppContext

/**
 * 把商城登录账号同步成社区用户：按当前账号取社区用户信息并保存到本地
 */
class CookbookLoginViewModel : CookbookBaseViewModel() {

    private val repository: CookbookUserRepository by lazy(RepositoryInitializer)

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    fun userInfoSync(context: Context) {
        val user = AppContext.getInstance().loginUser
        val customerGuid = user.customerGuid ?: ""
        // A null or empty customerGuid ends the call before anything is published, so observers
        // see no state at all rather than a failure.
        if (customerGuid.isEmpty()) return
        viewModelScope.launch {
            _uiState.value = CookbookUiModel(showLoading = newLogin())
            val result = repository.getCreatorInfo(
                user.accessToken ?: "", customerGuid,
                CookbookCreateInfoRequest(customerGuid = customerGuid, mobile = user.phone)
            )
            if (result is CookbookResult.Success && result.data != null) {
                val info = result.data
                // The saved info takes its guid from the local account and its city from the
                // current service city, replacing whatever the server returned for those fields.
                info.guid = customerGuid
                info.city = AppContext.getInstance().serviceCity.cityName
                CookbookPreferenceUtils(context).userInfo = info
                _uiState.value = CookbookUiModel(showSuccess = true)
            } else {
                _uiState.value = CookbookUiModel(showSuccess = false)
            }
        }
    }

    /**
     * showSuccess is null while loading, so observers can tell three states apart: pending, saved
     * (true), and request failed or returned no data (false).
     */
    class CookbookUiModel(val showLoading: Boolean = false, val showSuccess: Boolean? = null)
}

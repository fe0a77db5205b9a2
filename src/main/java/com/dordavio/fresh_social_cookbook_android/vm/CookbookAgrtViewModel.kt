package com.dordavio.fresh_social_cookbook_android.vm

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookAgreementContent
import kotlinx.coroutines.launch

/**
 * 认证协议：取协议内容，确认或保存达人、官方、入驻协议
 */
class CookbookAgrtViewModel : CookbookBaseViewModel() {

    val agreementContent: LiveData<CookbookAgreementContent> = MutableLiveData()

    /**
     * The agreement type of the page, as last passed to getData.
     */
    var type = 1

    /**
     * The layout's confirm buttons: each confirms the agreement of the page's type (1 creator,
     * 2 official, any other the cookbook agreement).
     */
    fun onClick(view: View) {
        viewModelScope.launch {
            when (type) {
                1 -> confirmCreatorAgreement(type)
                2 -> confirmOfficialAgreement(type)
                else -> confirmCookbookAgreement(type)
            }
        }
    }

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    fun uiState(showLoading: Boolean, msg: String? = null, success: Boolean? = null) {
        _uiState.value = CookbookUiModel(showLoading, msg, success)
    }

    suspend fun responseSuccess(result: CookbookResponse<CookbookAgreementContent>) {
        showAgreementContent(result)
    }

    class CookbookUiModel(val showLoading: Boolean, val showError: String?, val showSuccess: Boolean?)
}

package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookAgreementContent

/**
 * 认证协议：取协议内容，确认或保存达人、官方、入驻协议
 */
class CookbookAgrtViewModel : CookbookBaseViewModel() {

    val agreementContent: LiveData<CookbookAgreementContent> = MutableLiveData()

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

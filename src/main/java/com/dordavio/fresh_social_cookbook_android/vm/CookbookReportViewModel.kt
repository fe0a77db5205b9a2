/*
 * Submits a report about a cookbook or a reply. The page fills reportType and reportContent.
 * report sends them with the target ids on Dispatchers.IO and publishes loading, then either
 * success or the error message, on uiState.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 举报：选中的举报类型、补充说明，提交后发布结果
 */
class CookbookReportViewModel : CookbookBaseViewModel() {

    private val repository by lazy { CookbookUserRepository() }

    /** 举报类型 "1".."8" */
    val reportType = MutableLiveData<String>()

    /** 补充说明 */
    val reportContent = MutableLiveData<String>()

    /** 提交按钮可点（选了类型之后） */
    val buttonStatus = MutableLiveData<Boolean>()

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    fun report(cookbookId: String, replyId: String, targetType: String, userId: String) {
        // Loading is set before launching, on the calling thread, which must be main because value
        // is assigned directly.
        _uiState.value = CookbookUiModel(showLoading = true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // An unset reportType is sent as an empty string rather than stopping the call
                // here; reportContent is passed even when null.
                repository.report(cookbookId, replyId, targetType, userId, reportType.value ?: "", reportContent.value)
            }
            // Either outcome replaces the model whole, so showLoading drops back to false without
            // being set explicitly.
            _uiState.value = when (result) {
                is CookbookResult.Success -> CookbookUiModel(showSuccess = true)
                is CookbookResult.Error -> CookbookUiModel(showError = result.exception.message)
            }
        }
    }

    class CookbookUiModel(
        val showLoading: Boolean = false,
        val showSuccess: Boolean = false,
        val showError: String? = null
    )
}

/*
 * Moves a creator's reward balance into the account balance. creatorWithdraw publishes loading,
 * calls the repository on Dispatchers.IO, then publishes success or the error message on uiState.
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
 * 奖励金转入余额：提交转账，发布结果
 */
class CookbookTransferBalanceViewModel : CookbookBaseViewModel() {

    private val repository by lazy { CookbookUserRepository() }

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    fun creatorWithdraw(customerGuid: String, userImportId: Int, amount: String) {
        // Set before the launch on the calling thread, which must be main because value is
        // assigned directly.
        _uiState.value = CookbookUiModel(showLoading = true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The named arguments map userImportId to creatorId; amount is passed on as a
                // string, unparsed.
                repository.creatorWithdraw(creatorId = userImportId, amount = amount, customerGuid = customerGuid)
            }
            // Each outcome replaces the whole model, which clears showLoading.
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

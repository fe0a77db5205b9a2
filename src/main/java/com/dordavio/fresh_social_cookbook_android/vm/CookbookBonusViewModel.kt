/*
 * Loads the creator's bonus balance and withdrawal records page by page. getData runs
 * loadBonusData on the IO dispatcher. The two top-level helpers bracket a request:
 * prepareBonusData publishes loading, and applyBonusResult publishes the outcome and moves
 * currentPage. Everything reaches the screen through the uiState setter, which assigns
 * LiveData.value and so must be called on the main thread.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookPageResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookWithdrawResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookWithdraw
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 创作奖励
 */
class CookbookBonusViewModel : CookbookBaseViewModel() {

    val repository: CookbookUserRepository by lazy(CookbookBonusRepositoryFactory)

    /**
     * Next page to request; advanced only by applyBonusResult while pages remain.
     */
    var currentPage = 1

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    /**
     * 奖励金与转出记录，每页 15 条
     */
    fun getData(isRefresh: Boolean, creatorId: Int) {
        viewModelScope.launch(Dispatchers.IO) { loadBonusData(isRefresh, creatorId) }
    }

    /**
     * Single entry point for new screen state; the defaults give "no data, not finished, no
     * error".
     */
    fun uiState(
        showLoading: Boolean,
        data: CookbookWithdrawResponse<CookbookPageResponse<List<CookbookWithdraw>>>? = null,
        isAllLoaded: Boolean = false,
        errorMsg: String? = null
    ) {
        _uiState.value = CookbookUiModel(showLoading, data, isAllLoaded, errorMsg)
    }

    class CookbookUiModel(
        val showLoading: Boolean,
        val showSuccess: CookbookWithdrawResponse<CookbookPageResponse<List<CookbookWithdraw>>>?,
        val showEnd: Boolean,
        val showError: String?
    )
}

/**
 * Publishes loading with no data, before a request is made.
 */
internal fun prepareBonusData(model: CookbookBonusViewModel) = model.uiState(true)

internal fun applyBonusResult(
    model: CookbookBonusViewModel,
    result: CookbookResult<CookbookWithdrawResponse<CookbookPageResponse<List<CookbookWithdraw>>>>
) {
    when (result) {
        is CookbookResult.Success -> {
            // The page advances only while pages remain, so the last page is not asked for twice.
            val isAllLoaded = (result.data?.cookbookWithdrawList?.pages ?: 0) <= model.currentPage
            // State is published with the page count checked against the old currentPage, before
            // the increment below.
            model.uiState(false, result.data, isAllLoaded)
            if (!isAllLoaded) model.currentPage++
        }
        is CookbookResult.Error -> model.uiState(false, errorMsg = result.exception.message)
    }
}

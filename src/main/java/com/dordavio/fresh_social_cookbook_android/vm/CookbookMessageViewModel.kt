/*
 * Drives the message center: message categories, paged messages per category, and the follow state
 * of message senders, with follow and unfollow. Each call launches on viewModelScope and publishes
 * a fresh CookbookUiModel on uiState holding only that call's result, so observers must check
 * which field is set. One currentPage is shared by all categories, so switching category needs a
 * refresh call first to start again at page 1.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookCommonRepository
import com.dordavio.fresh_social_cookbook_android.model.api.repository.MessageRepository
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessageFollowStatus
import com.dordavio.fresh_social_cookbook_android.model.bean.PersonalMessageCategory
import kotlinx.coroutines.launch

/**
 * 消息中心：分类未读数、分类消息分页、消息发送者的关注状态
 */
class CookbookMessageViewModel : CookbookBaseViewModel() {

    private val repository: MessageRepository by lazy(cookbookMessageViewModelRepositoryFactory)

    private val commonRepository: CookbookCommonRepository by lazy(cookbookMessageViewModelCommonRepositoryFactory)

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    /**
     * The next page to request, counting from 1. A refresh resets it to 1, and it advances only
     * after a successful page, so a failed load-more is retried at the same page.
     */
    private var currentPage = 1

    /**
     * Also the end-of-list test: a page with fewer than 15 items means there are no more pages.
     */
    private val pageSize = 15

    fun getPersonalMessageCategory() {
        viewModelScope.launch {
            val result = repository.getPersonalMessageCategory()
            // Failures are dropped silently; only a successful result publishes categories.
            if (result is CookbookResult.Success) _uiState.value = CookbookUiModel(showCategory = result.data)
        }
    }

    fun getPersonalSnsMessageByCategory(isRefresh: Boolean, categoryId: Int) {
        viewModelScope.launch {
            if (isRefresh) currentPage = 1
            // Loading and refreshing are shown only for a refresh; a load-more publishes both as
            // false before the request.
            _uiState.value = CookbookUiModel(showLoading = isRefresh, isRefreshing = isRefresh, isRefresh = isRefresh)
            when (val result = repository.getPersonalSnsMessageByCategory(categoryId, currentPage, pageSize)) {
                is CookbookResult.Success -> {
                    // A null list counts as empty, and being shorter than pageSize it also sets
                    // showEnd. For example, 15 items move currentPage from 1 to 2 with showEnd
                    // false, while 7 items set showEnd true.
                    val list = result.data ?: listOf()
                    currentPage++
                    _uiState.value = CookbookUiModel(
                        showSuccess = list, isRefresh = isRefresh, showEnd = list.size < pageSize
                    )
                }
                is CookbookResult.Error -> _uiState.value =
                    CookbookUiModel(isRefresh = isRefresh, showError = result.exception.message ?: "")
            }
        }
    }

    fun getMessageFollowStatus(messageUserIds: String, userId: Int) {
        viewModelScope.launch {
            // Only a successful result is published; on failure the page keeps whatever follow
            // states it already shows.
            val result = repository.getMessageFollowStatus(messageUserIds, userId)
            if (result is CookbookResult.Success) _uiState.value = CookbookUiModel(followStatusList = result.data)
        }
    }

    fun addFollow(userId: Int, nickname: String, status: CookbookMessageFollowStatus) {
        viewModelScope.launch {
            val result = commonRepository.addFollow(userId, status.messageUserId, nickname)
            // On success the same status object is published back unmodified, so the page must
            // apply the new follow state to it itself.
            if (result is CookbookResult.Success) _uiState.value = CookbookUiModel(followStatus = status)
        }
    }

    fun cancelFollow(userId: Int, status: CookbookMessageFollowStatus) {
        viewModelScope.launch {
            val result = commonRepository.cancelFollow(userId, status.messageUserId)
            // Same as addFollow, but for cancelling; failure publishes nothing.
            if (result is CookbookResult.Success) _uiState.value = CookbookUiModel(followStatus = status)
        }
    }

    fun clearEmpty() {
        // Replaces the last result with an all-default model, so observers subscribing again do
        // not replay a handled event.
        _uiState.value = CookbookUiModel()
    }

    /**
     * Each publish replaces the whole model, so any field not set in that publish reads as its
     * default.
     */
    class CookbookUiModel(
        val showLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val showSuccess: List<CookbookMessage>? = null,
        val isRefresh: Boolean = false,
        val showEnd: Boolean = false,
        val showError: String? = null,
        val showCategory: List<PersonalMessageCategory>? = null,
        val followStatusList: List<CookbookMessageFollowStatus>? = null,
        val followStatus: CookbookMessageFollowStatus? = null
    )
}

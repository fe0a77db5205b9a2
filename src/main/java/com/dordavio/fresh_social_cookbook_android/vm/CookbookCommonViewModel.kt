/*
 * Runs one-shot cookbook actions for list and detail screens: like, forward, count and report.
 * Each action launches a coroutine in viewModelScope, calls one of the two lazily built
 * repositories and, except for report, publishes one event to uiState. Each event fills only the
 * field for its action and leaves the others null. Observers tell the events apart by which field
 * is set, and clearEmpty resets to an all-null model.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookCommonRepository
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookCount
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook
import kotlinx.coroutines.launch

/**
 * 点赞、转发、计数与举报
 */
class CookbookCommonViewModel : CookbookBaseViewModel() {

    /**
     * Built on first use by the given initializer; serves likes, forwards and counts.
     */
    private val repository: CookbookCommonRepository by lazy(CookbookCommonRepositoryFactory)

    /**
     * Separate repository used only for reporting.
     */
    private val userRepository: CookbookUserRepository by lazy(CookbookUserRepositoryProvider)

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    /**
     * 发送点赞状态；完成后以 cookbookId 通知页面解除防重复点击
     */
    fun cookbookLike(cookbookId: Int, status: Int, commonUserId: Int) {
        viewModelScope.launch {
            repository.cookbookLike(cookbookId, status, commonUserId)
            // The request's return value is not examined here, so the page receives the cookbook
            // id once the call returns, whatever it returned.
            _uiState.value = CookbookUiModel(likeSuccess = cookbookId)
        }
    }

    /**
     * 关注页点赞：item 已在本地切换 liked，完成后以列表位置通知页面
     */
    fun like(position: Int, item: CookbookHomeFollowCookbook, userId: Int) {
        viewModelScope.launch {
            // The item's current liked value is sent as the status, which is the state the user
            // just switched to.
            repository.cookbookLike(item.cookbookDetail.id, item.cookbookDetail.liked, userId)
            // The list position is sent rather than the id, so the follow page can find the row to
            // refresh.
            _uiState.value = CookbookUiModel(likeSuccess = position)
        }
    }

    fun forward(item: CookbookHomeFollowCookbook, userId: Int) {
        viewModelScope.launch {
            val result = repository.cookbookForward(item.cookbookDetail.id, userId)
            // shareSuccess is true only for CookbookResult.Success; any error publishes false.
            _uiState.value = CookbookUiModel(shareSuccess = result is CookbookResult.Success)
        }
    }

    fun cookbookCount(cookbookId: Int, userId: Int) {
        viewModelScope.launch {
            val result = repository.cookbookCount(cookbookId, userId)
            // A failed count publishes nothing, so the screen keeps its previous numbers.
            if (result is CookbookResult.Success) _uiState.value = CookbookUiModel(cookbookCount = result.data)
        }
    }

    /**
     * 举报菜谱，content 为举报原因
     */
    fun reportMenu(item: CookbookHomeFollowCookbook, content: String, userId: Int) {
        viewModelScope.launch {
            // The cookbook and user ids are sent as strings; the report reason is the last
            // argument.
            userRepository.report(item.cookbookDetail.id.toString(), "", "1", userId.toString(), "1", content)
        }
    }

    fun clearEmpty() {
        // Replaces the last event with an all-null model. Observers, including ones that attach
        // later and receive the latest value, then find no action to handle.
        _uiState.value = CookbookUiModel()
    }

    class CookbookUiModel(
        val likeSuccess: Int? = null,
        val shareSuccess: Boolean? = null,
        val cookbookCount: CookbookCount? = null
    )
}

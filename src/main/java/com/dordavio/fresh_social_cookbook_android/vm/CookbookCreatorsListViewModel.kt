/*
 * Pages through recommended creators and follows or unfollows them from the list. The list and the
 * follow actions report through two separate LiveData streams. Each action first publishes a
 * loading state on the caller's thread, then launches its background work. An unfollow parks its
 * ids and row position in fields until handleDelFollowsResult turns the response into the final
 * follow event. Only one unfollow can be pending at a time, because a newer call overwrites those
 * fields.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookFollowsRequest
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.Creators
import kotlinx.coroutines.launch

/**
 * 创作者列表：分页加载推荐创作者，关注/取关
 */
class CookbookCreatorsListViewModel : CookbookBaseViewModel() {

    val repository: CookbookUserRepository by lazy(CookbookRepositoryFactory)

    /**
     * One request object is created for the life of the view model.
     */
    val cookbookFollowsRequest = CookbookFollowsRequest(0, null, 1, 15)

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    private val _uiDelFollowe = MutableLiveData<FollowUiModel>()
    val uiDelFollowe: LiveData<FollowUiModel> = _uiDelFollowe

    fun getData(isRefresh: Boolean, id: Int) {
        // Loading is published before the coroutine starts, so the screen shows it at once, with
        // the refresh flag carried along.
        emitUiState(true, isRefresh = isRefresh)
        viewModelScope.launch { getDataInBackground(id, isRefresh) }
    }

    fun addFollow(position: Int, id: Int, followUserId: Int, nickname: String) {
        // A follow starts with loading and follow true, so the screen can tell it apart from an
        // unfollow.
        uiDelFollowed(true, null, null, null, null, null, true)
        viewModelScope.launch { addFollow(id, followUserId, nickname, position) }
    }

    /**
     * Set by delFollows and read by handleDelFollowsResult. A second unfollow before the first
     * result arrives replaces them, so the earlier result is reported with the later row.
     */
    private var pendingDelId: Int? = null
    private var pendingDelFollowUserId: Int? = null
    private var pendingDelPosition: Int? = null

    fun delFollows(id: Int, followUserId: Int, position: Int) {
        pendingDelId = id
        pendingDelFollowUserId = followUserId
        pendingDelPosition = position
        uiDelFollowed(true, null, null, null, null, null, false)
        viewModelScope.launch { delFollowsInBackground(id, followUserId, position) }
    }

    fun handleDelFollowsResult(response: CookbookResponse<Void>) {
        // The message is passed only when error is not 0, and success is true only when error is
        // 0.
        uiDelFollowed(false, response.message.takeIf { response.error != 0 }, response.error == 0, pendingDelId, pendingDelFollowUserId, pendingDelPosition, false)
    }

    fun emitUiState(showLoading: Boolean, list: List<Creators>? = null, finish: Boolean = false, isRefresh: Boolean = false, error: String? = null) {
        _uiState.value = CookbookUiModel(showLoading, list, finish, isRefresh, error)
    }

    /**
     * 关注（follow 为 true）或取关的结果；followedId 为完成操作的创作者
     */
    fun uiDelFollowed(
        showLoading: Boolean,
        message: String?,
        success: Boolean?,
        id: Int?,
        followUserId: Int?,
        position: Int?,
        follow: Boolean
    ) {
        // followedId carries followUserId only when success is exactly true. Example: success true
        // with followUserId 42 gives 42, while false or null gives null. The id argument is not
        // used in the model.
        _uiDelFollowe.value = FollowUiModel(showLoading, message, if (success == true) followUserId else null, position, follow)
    }

    class CookbookUiModel(
        val showLoading: Boolean,
        val showSuccess: List<Creators>?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val showError: String?
    )

    class FollowUiModel(
        val showLoading: Boolean,
        val showError: String?,
        val followedId: Int?,
        val position: Int?,
        val follow: Boolean
    )
}

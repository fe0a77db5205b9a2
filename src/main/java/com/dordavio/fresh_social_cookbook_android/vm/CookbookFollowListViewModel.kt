/*
 * Pages through the users someone follows and lets the viewer follow or unfollow them. The list
 * and per-row actions report through two LiveData streams. Each action publishes a loading state
 * carrying the row position before its coroutine starts. An unfollow remembers its row in
 * deletePosition so that delFollowResult can hand it, with the response, to
 * DelFollowResponseHandler.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.Follows
import kotlinx.coroutines.launch
import com.dordavio.fresh_social_cookbook_android.vm.delFollow as delFollowInBackground
import com.dordavio.fresh_social_cookbook_android.vm.getData as loadPage

/**
 * 关注列表：分页加载某用户关注的人，并在列表里关注/取关
 */
class CookbookFollowListViewModel : CookbookBaseViewModel() {

    val repository: CookbookUserRepository by lazy(REPOSITORY)

    /**
     * Next page to load, starting at 1.
     */
    var currentPage = 1

    /**
     * Row of the last unfollow; -1 until one is made.
     */
    private var deletePosition = -1

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    private val _itemUiState = MutableLiveData<ItemUiModel>()
    val itemUiState: LiveData<ItemUiModel> = _itemUiState

    /**
     * @param userId 当前登录用户
     * @param followUserId 被查看关注列表的用户
     */
    fun getData(isRefresh: Boolean, userId: Int, followUserId: Int) {
        emitUiState(true, isRefresh = isRefresh)
        // loadPage is the package-level getData imported under another name, so this is not a
        // recursive call to the member.
        viewModelScope.launch { loadPage(isRefresh, userId, followUserId) }
    }

    fun addFollow(position: Int, id: Int, followUserId: Int, nickname: String) {
        // The follow's loading state names the row, so the screen can mark just that item as busy.
        itemUiState(true, position = position)
        viewModelScope.launch { AddFollowLauncher(this@CookbookFollowListViewModel, id, followUserId, nickname, position)() }
    }

    fun delFollow(position: Int, id: Int, followUserId: Int) {
        // Stored before launching, so the row is known when delFollowResult is called later.
        deletePosition = position
        itemUiState(true, position = position)
        viewModelScope.launch { delFollowInBackground(id, followUserId, position) }
    }

    fun delFollowResult(response: CookbookResponse<Void>) {
        // A later unfollow replaces deletePosition, so a response that arrives late is paired with
        // the newest row.
        viewModelScope.launch { DelFollowResponseHandler(this@CookbookFollowListViewModel, deletePosition, response)() }
    }

    fun emitUiState(
        showLoading: Boolean,
        showError: String? = null,
        showSuccess: List<Follows>? = null,
        listIsEnd: Boolean = false,
        isRefresh: Boolean = false
    ) {
        // Argument order differs from the model here: error comes before the list.
        _uiState.value = CookbookUiModel(showLoading, showError, showSuccess, listIsEnd, isRefresh)
    }

    /**
     * type：1 关注，0 取关；position 为 -1 时不对应任何条目
     */
    fun itemUiState(showLoading: Boolean, success: Boolean? = null, message: String? = null, position: Int = -1, type: Int = 0) {
        // Unfilled arguments default to no result, no message, row -1 and type 0.
        _itemUiState.value = ItemUiModel(showLoading, success, message, position, type)
    }

    class CookbookUiModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: List<Follows>?,
        val showEnd: Boolean,
        val isRefresh: Boolean
    )

    class ItemUiModel(
        val showLoading: Boolean,
        val showSuccess: Boolean?,
        val showError: String?,
        val position: Int,
        val followed: Int
    )
}

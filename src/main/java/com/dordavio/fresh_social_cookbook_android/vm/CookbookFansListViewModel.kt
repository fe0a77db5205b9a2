/*
 * Pages through a user's fans and lets the viewer follow or unfollow each one. The list and
 * per-row actions report through two separate LiveData streams. A follow completes inside its own
 * coroutine. An unfollow keeps the row position in a field until delFollowUi gets the response.
 * Every state setter assigns LiveData.value, so each must run on the main thread.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookFans
import kotlinx.coroutines.launch
import com.dordavio.fresh_social_cookbook_android.vm.delFollow as delFollowInBackground
import com.dordavio.fresh_social_cookbook_android.vm.getData as loadPage

/**
 * 粉丝列表：分页加载某用户的粉丝，并在列表里回关/取关
 */
class CookbookFansListViewModel : CookbookBaseViewModel() {

    /**
     * Built on first use by the given initializer and reused afterwards.
     */
    val repository: CookbookUserRepository by lazy(repositoryInitializer)

    /**
     * Next page to load, starting at 1.
     */
    var currentPage = 1

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    private val _itemUiState = MutableLiveData<ItemUiModel>()
    val itemUiState: LiveData<ItemUiModel> = _itemUiState

    /**
     * Row of the unfollow waiting for its response; a newer unfollow overwrites it.
     */
    private var delFollowPosition: Int? = null

    /**
     * @param myUserId 当前登录用户
     * @param id 被查看粉丝列表的用户
     */
    fun getData(isRefresh: Boolean, myUserId: Int, id: Int) {
        emitUiState(true, isRefresh = isRefresh)
        // loadPage is the package-level getData imported under another name, so this call reaches
        // the background loader rather than calling this member again.
        viewModelScope.launch { loadPage(isRefresh, myUserId, id) }
    }

    fun addFollow(position: Int, id: Int, followUserId: Int, nickname: String) {
        _itemUiState.value = ItemUiModel(true)
        viewModelScope.launch {
            val response = repository.addFollows(id, followUserId, nickname)
            // Error code 0 reports the row position as the success. Any other code reports the
            // server message with no position.
            _itemUiState.value = if (response.error == 0) ItemUiModel(false, position) else ItemUiModel(false, showError = response.message)
        }
    }

    fun delFollow(position: Int, id: Int, followUserId: Int) {
        delFollowPosition = position
        // Unlike a follow, the unfollow's loading state already carries the row position.
        _itemUiState.value = ItemUiModel(true, position)
        viewModelScope.launch { delFollowInBackground(id, followUserId, position) }
    }

    fun delFollowUi(response: CookbookResponse<Void>) {
        val position = delFollowPosition
        // Example: an unfollow at row 3 with error 0 publishes showSuccess 3; with another code it
        // publishes the message and no row.
        _itemUiState.value = if (response.error == 0) ItemUiModel(false, position) else ItemUiModel(false, showError = response.message)
    }

    fun emitUiState(
        showLoading: Boolean,
        dataList: List<CookbookFans>? = null,
        isLastPage: Boolean = false,
        isRefresh: Boolean = false
    ) {
        // The list state always has a null error here.
        _uiState.value = CookbookUiModel(showLoading, dataList, isLastPage, isRefresh, null)
    }

    class CookbookUiModel(
        val showLoading: Boolean,
        val showSuccess: List<CookbookFans>?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val showError: String?
    )

    /**
     * showSuccess 为操作成功的条目位置
     */
    class ItemUiModel(val showLoading: Boolean, val showSuccess: Int? = null, val showError: String? = null)
}

/*
 * Drives the profile's own-recipes list and recipe deletion. getData and delete push work to the
 * IO dispatcher through getDataCoroutine and deleteCookbookCoroutine. Results come back through
 * uiState, startDeleteCookbook and resultDeleteCookbook. All three assign LiveData.value and must
 * run on the main thread. currentPage is the paging state shared with the loader.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 个人主页“原创”列表：分页加载自己或创作者的菜谱，删除自己的菜谱
 */
class CookbookCookbookViewModel : CookbookBaseViewModel() {

    val repository: CookbookUserRepository by lazy(CookbookUserRepositoryProvider)

    /**
     * Next page for the list loader, starting at 1.
     */
    var currentPage = 1

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    /**
     * @param userId 主页所属用户；commonUserId 为当前登录用户（未登录为 null）
     */
    fun getData(isRefresh: Boolean, myself: Boolean, userId: Int, commonUserId: Int?) {
        // myself chooses between the user's own list and a creator's list, as the class comment
        // describes.
        viewModelScope.launch(Dispatchers.IO) { getDataCoroutine(isRefresh, myself, userId, commonUserId) }
    }

    fun delete(id: Int, position: Int) {
        viewModelScope.launch(Dispatchers.IO) { deleteCookbookCoroutine(id, position) }
    }

    fun startDeleteCookbook() {
        // Publishes loading only; every other field keeps its default, such as deletePosition -1.
        _uiState.value = CookbookUiModel(showLoading = true)
    }

    /**
     * An error code of 0 means the deletion succeeded. Example: error 0 at position 4 gives
     * deleteSuccess true, deletePosition 4 and no message. Any other code gives deleteSuccess
     * false with the server message, and the position is still reported.
     */
    fun resultDeleteCookbook(response: CookbookResponse<Void>, deletePosition: Int) {
        _uiState.value = CookbookUiModel(
            deleteSuccess = response.error == 0, deletePosition = deletePosition,
            errorMsg = if (response.error == 0) null else response.message
        )
    }

    fun uiState(
        showLoading: Boolean,
        data: List<CookbookMyHomeCookbook>? = null,
        isRefresh: Boolean = false,
        isAllLoaded: Boolean = false,
        errorMsg: String? = null
    ) {
        _uiState.value = CookbookUiModel(showLoading, data, isRefresh, isAllLoaded, errorMsg = errorMsg)
    }

    /**
     * All fields have defaults, so list events and delete events can share this one model, with
     * deletePosition -1 meaning no row.
     */
    class CookbookUiModel(
        val showLoading: Boolean = false,
        val showSuccess: List<CookbookMyHomeCookbook>? = null,
        val isRefresh: Boolean = false,
        val showEnd: Boolean = false,
        val deleteSuccess: Boolean = false,
        val deletePosition: Int = -1,
        val errorMsg: String? = null
    )
}

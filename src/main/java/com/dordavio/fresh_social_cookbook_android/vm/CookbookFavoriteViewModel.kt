/*
 * Pages through the favorite recipes of the signed-in user or of a creator. Each call fetches one
 * 15-item page for currentPage and publishes the recipes with refresh and end flags. No loading
 * state is published. A failed request publishes nothing.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook
import kotlinx.coroutines.launch

/**
 * 个人主页“收藏”列表：分页加载自己或创作者收藏的菜谱
 */
class CookbookFavoriteViewModel : CookbookBaseViewModel() {

    /**
     * Built once on first access; later reads return that same instance.
     */
    val repository: CookbookUserRepository by lazy { CookbookUserRepository() }

    /**
     * Next page to request; reset to 1 on refresh and advanced after each page that is not the
     * last.
     */
    var currentPage = 1

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    fun getData(isRefresh: Boolean, myself: Boolean, id: Int, userId: Int?) {
        viewModelScope.launch {
            // A refresh restarts from the first page before the request is built.
            if (isRefresh) currentPage = 1
            val result = if (myself) repository.getMyHomeFavoritesCookbookList(id, currentPage, 15)
            else repository.getCreatorHomeFavoritesCookbookList(id, userId, currentPage, 15)
            if (result is CookbookResult.Success) {
                val page = result.data
                // Example: pages 4 with currentPage 2 is not the end, so the page becomes 3. Pages
                // 4 with currentPage 4, or null data, is the end, and the page stays.
                val isEnd = page == null || page.pages <= currentPage
                if (!isEnd) currentPage++
                _uiState.value = CookbookUiModel(page?.content ?: listOf(), isRefresh, isEnd)
            }
        }
    }

    class CookbookUiModel(val showSuccess: List<CookbookMyHomeCookbook>?, val isRefresh: Boolean, val showEnd: Boolean)
}

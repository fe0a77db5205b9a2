/*
 * Loads the recipe drafts or the post drafts for an author into one shared state stream. Both
 * loaders publish loading on the caller's thread and then launch their unshown background blocks,
 * which report through emitUiState. Because both write the same LiveData, whichever loader
 * finishes last decides what the screen shows.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsContent
import kotlinx.coroutines.launch

/**
 * 草稿箱：菜谱草稿与帖子草稿
 */
class CookbookDraftsViewModel : CookbookBaseViewModel() {

    val repository: CookbookUserRepository by lazy(CookbookRepositoryFactory)

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    fun getData(createdBy: Int) {
        // Loading is published before launching, so the screen shows it at once.
        emitUiState(loading = true)
        viewModelScope.launch { getDataLaunchBlock(createdBy) }
    }

    fun getTopicDrafts(author: Int) {
        emitUiState(loading = true)
        viewModelScope.launch { getTopicDraftsLaunchBlock(author) }
    }

    /**
     * The defaults make a call with no arguments mean "not loading, no data, not loaded".
     */
    fun emitUiState(loading: Boolean = false, cookbooks: List<CookbookDraftsContent>? = null, loaded: Boolean = false) {
        _uiState.value = CookbookUiModel(loading, cookbooks, loaded)
    }

    class CookbookUiModel(val showLoading: Boolean, val cookbooks: List<CookbookDraftsContent>?, val loaded: Boolean)
}

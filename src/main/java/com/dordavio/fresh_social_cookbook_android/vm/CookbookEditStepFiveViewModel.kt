/*
 * Fetches the tag groups for the fifth publishing step. getData publishes loading, waits for the
 * repository and then replaces the state with the tag list or the error message. Both states go to
 * the same LiveData.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookRepository
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookTagResponse

/**
 * 发布菜谱第五步：标签，读取标签分组
 */
class CookbookEditStepFiveViewModel : CookbookBaseViewModel() {

    private val repository: CookbookRepository by lazy(RepositoryFactory)

    private val _uiState = MutableLiveData<TagUiModel>()
    val uiState: LiveData<TagUiModel> = _uiState

    fun getData() {
        launchOnUI {
            // Loading is set before the fetch, so the screen shows it while the suspended call
            // runs.
            _uiState.value = TagUiModel(true, null, null)
            val result = repository.getCookbookTags()
            // The result replaces loading in one assignment, so showLoading is false in both the
            // success state and the error state.
            _uiState.value = when (result) {
                is CookbookResult.Success -> TagUiModel(false, result.data, null)
                is CookbookResult.Error -> TagUiModel(false, null, result.exception.message)
            }
        }
    }

    class TagUiModel(
        val showLoading: Boolean,
        val showSuccess: List<CookbookTagResponse>?,
        val showError: String?
    )
}

/*
 * Holds the search state for the associated-goods picker. getData starts a SearchProductTask on
 * the IO dispatcher for the current keywords. prepareRequest and handleResult bracket each request
 * by publishing a loading state and then the outcome to uiState. currentPage is shared state that
 * handleResult advances. Both state setters assign LiveData.value, so they must run on the main
 * thread.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookRepository
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookProductResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.GoodsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 关联商品
 */
class CookbookAssociatedGoodsViewModel : CookbookBaseViewModel() {

    val repository: CookbookRepository by lazy(RepositoryFactory)

    /**
     * Page number for the next request; starts at 1 and is advanced only by handleResult.
     */
    var currentPage = 1

    /**
     * Search text bound from the screen, read when a search runs.
     */
    val keywords = MutableLiveData<String>()

    private val _uiState = MutableLiveData<CookbookUiModel>()
    val uiState: LiveData<CookbookUiModel> = _uiState

    /**
     * 按 keywords 搜索商品，每页 15 条
     */
    fun getData(isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { SearchProductTask(this@CookbookAssociatedGoodsViewModel, isRefresh)() }
    }

    fun prepareRequest() {
        // Shows loading and clears the goods, the end flag and any error before a request.
        _uiState.value = CookbookUiModel(true, null, false, null)
    }

    fun handleResult(result: CookbookResult<CookbookProductResponse>) {
        // Example: a success with 15 goods moves currentPage from 1 to 2 and publishes showEnd
        // false. A success with no goods or null data leaves the page and publishes showEnd true.
        // An error leaves the page, so a retry asks for the same one.
        _uiState.value = when (result) {
            is CookbookResult.Success -> {
                val goods = result.data?.sourceData
                // The page advances only after a page with goods; an empty page ends the list.
                if (!goods.isNullOrEmpty()) currentPage++
                CookbookUiModel(false, goods, goods.isNullOrEmpty(), null)
            }
            is CookbookResult.Error -> CookbookUiModel(false, null, false, result.exception.message)
        }
    }

    class CookbookUiModel(
        val showLoading: Boolean,
        val showSuccess: List<GoodsData>?,
        val showEnd: Boolean,
        val showError: String?
    )
}

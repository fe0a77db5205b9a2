/*
 * Runs one product search: prepares the view model on Main, resets to page 1 on refresh, queries
 * the repository in the caller's context, then passes the result back on Main.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchProductTask(
    private val model: CookbookAssociatedGoodsViewModel,
    private val isRefresh: Boolean
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            model.prepareRequest()
        }
        if (isRefresh) {  // 仅刷新的时候才会设置
            model.currentPage = 1
        }
        // keywords.value must be set beforehand, or the !! throws before any request is made.
        val result = model.repository.searchProduct(model.keywords.value!!, model.currentPage)
        withContext(Dispatchers.Main) {
            model.handleResult(result)
        }
    }
}

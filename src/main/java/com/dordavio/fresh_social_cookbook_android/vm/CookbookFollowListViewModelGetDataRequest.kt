/*
 * Loads one page of follow entries through the repository and reports it with emitUiState on the
 * main thread. A refresh resets currentPage to 1, and each successful response advances it by one,
 * so repeated calls go through the pages in order.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookFollowsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookFollowListViewModel.getDataRequest(
    isRefresh: Boolean,
    myId: Int,
    userId: Int
) {
    if (isRefresh) {
        currentPage = 1
    }
    // 15 items per page
    val request = CookbookFollowsRequest(myId, userId, currentPage, 15)
    val result = repository.getFollowsList(request)
    withContext(Dispatchers.Main) {
        when (result) {
            is CookbookResult.Success -> {
                val list = result.data?.content
                // A null or empty page is always reported as the end of the list.
                if (list.isNullOrEmpty()) {
                    emitUiState(
                        false,
                        null,
                        list,
                        listIsEnd = true,
                        isRefresh
                    )
                } else {
                    // The list ends once the reported page count is no more than the page just
                    // loaded, e.g. pages = 3 after loading page 3.
                    emitUiState(
                        false,
                        null,
                        list,
                        result.data!!.pages <= currentPage,
                        isRefresh
                    )
                }
                currentPage++
            }
            is CookbookResult.Error -> {
                // On failure currentPage stays the same, so the next call asks for that page
                // again.
                emitUiState(false, result.exception.message)
            }
        }
    }
}

/*
 * Fetches one page of fans for currentPage and emits the result as UI state on the main
 * dispatcher.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookFollowsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookFansListViewModel.getDataRequest(
    isRefresh: Boolean,
    myUserId: Int,
    id: Int
) {
    // A refresh restarts from page one; otherwise the page after the last loaded one is fetched.
    if (isRefresh) {
        currentPage = 1
    }
    // page size of 15
    val request = CookbookFollowsRequest(
        myUserId,
        id,
        currentPage,
        15
    )
    val result = repository.getFansList(request)
    withContext(Dispatchers.Main) {
        if (result is CookbookResult.Success) {
            val response = result.data?.content
            // Compared before incrementing: with pages 3 and currentPage 3 this is the last page,
            // and currentPage becomes 4.
            val lastPage = result.data!!.pages <= currentPage
            currentPage += 1
            // 更新UI
            emitUiState(false, dataList = response, isLastPage = lastPage, isRefresh = isRefresh)
        } else if (result is CookbookResult.Error) {
            // 更新状态
            emitUiState(false)
        }
    }
}

/*
 * Loads one page of the creator list on the IO dispatcher and publishes it through emitUiState on
 * the main dispatcher. The shared cookbookFollowsRequest holds the page cursor between calls: a
 * refresh resets it to 1, and each non-empty page advances it by one.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CookbookCreatorsListViewModel.getDataInBackground(id: Int, isRefresh: Boolean) {
    withContext(Dispatchers.IO) {
        cookbookFollowsRequest.id = id
        if (isRefresh) {
            //刷新
            cookbookFollowsRequest.page = 1
        }
        val result = repository.getCreatorList(cookbookFollowsRequest)
        withContext(Dispatchers.Main) {
            // A non-success result emits no state at all.
            if (result is CookbookResult.Success) {
                val data = result.data?.content
                if (data.isNullOrEmpty()) {
                    //没有更多数据了
                    emitUiState(false, list = data, finish = true, isRefresh = isRefresh)
                } else {
                    //展示数据
                    cookbookFollowsRequest.page = cookbookFollowsRequest.page + 1
                    emitUiState(false, list = data, finish = false, isRefresh = isRefresh)
                }
            }
        }
    }
}

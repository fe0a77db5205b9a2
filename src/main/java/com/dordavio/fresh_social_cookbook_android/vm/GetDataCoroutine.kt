/*
 * Loads one page of cookbooks, either the caller's own list or a creator's list, and hands it to
 * uiState on the main thread. currentPage is state shared across calls: a refresh resets it to 1,
 * and it advances only after a successful page that is not the last.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取数据
 */
internal suspend fun CookbookCookbookViewModel.getDataCoroutine(
    isRefresh: Boolean,
    myself: Boolean,
    id: Int,
    userId: Int?
) {
    if (isRefresh) currentPage = 1
    /* own list or a creator's list, 15 items per page */
    val result = if (!myself) {
        repository.getCreatorHomeCookbookList(id, userId, currentPage, 15)
    } else {
        repository.getMyHomeCookbookList(id, currentPage, 15)
    }
    withContext(Dispatchers.Main) {
        when (result) {
            is CookbookResult.Success -> {
                // With pages 3 and currentPage 3, the list is marked all loaded and currentPage
                // stays 3.
                if (result.data!!.pages <= currentPage) {
                    uiState(false, data = result.data.content, isRefresh = isRefresh, isAllLoaded = true)
                } else {
                    uiState(false, data = result.data.content, isRefresh = isRefresh)
                    currentPage++
                }
            }
            is CookbookResult.Error -> uiState(false, errorMsg = result.exception.message)
        }
    }
}

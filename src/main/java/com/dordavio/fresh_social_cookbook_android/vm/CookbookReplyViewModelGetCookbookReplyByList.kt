/*
 * Loads one page of 15 replies for a cookbook and user, and pushes the page into the view model's
 * UI state. currentPage is shared view model state. It is reset to 1 on refresh, copied before the
 * IO request, and advanced only after a page that is not the last one.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookReplyRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class: [CookbookReplyViewModel]
 * Describe: 获取评论列表
 *
 */
internal fun CookbookReplyViewModel.getCookbookReplyByList(
    isRefresh: Boolean, userId: Int, cookbookId: Int
) {
    CoroutineScope(Dispatchers.Main).launch {
        if (isRefresh) {
            currentPage = 1
        }
        // The copied page is used for both the request and the end check, even if another call
        // changes currentPage while this one waits on IO.
        val page = currentPage
        val result = withContext(Dispatchers.IO) {
            val rpList = CookbookReplyRequest(cookbookId, page, 15, userId)
            repository.getCookbookReplyByList(rpList)
        }
        withContext(Dispatchers.Main) {
            when (result) {
                is CookbookResult.Success -> {
                    // Example: with page 2 and totalCount 30, 2*15 >= 30, so noMoreList is set and
                    // currentPage stays at 2. With totalCount 31, it advances to 3.
                    val totalCount = result.data!!.totalCount
                    //防止分页请求越界
                    if (page * 15 >= totalCount) {
                        uiState(
                            isLoading = false,
                            sourceData = result.data.sourceData,
                            noMoreList = true,
                            isRefresh = isRefresh,
                            totalCount = totalCount
                        )
                        return@withContext
                    }
                    uiState(
                        isLoading = false,
                        sourceData = result.data.sourceData,
                        isRefresh = isRefresh,
                        totalCount = totalCount
                    )
                    // Advances only if no overlapping call already moved currentPage during the
                    // request, so concurrent loads don't skip a page.
                    if (currentPage == page) currentPage++
                }
                is CookbookResult.Error -> {
                    uiState(isLoading = false, msg = result.exception.message)
                }
            }
        }
    }
}

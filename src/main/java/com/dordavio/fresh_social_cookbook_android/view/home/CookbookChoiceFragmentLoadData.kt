/*
 * Loads one page of the cookbook feed on the IO dispatcher, then applies the result to the
 * fragment on the calling context. Success stores the returned index, passes the page to setData
 * and shows the end once the last page is reached. Failure picks a network or a generic error
 * view.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookChoiceFragment.loadData(
    creatorType: String,
    page: Int,
    index: IntArray,
    userId: Int?,
    isRefresh: Boolean,
) {
    val result = withContext(Dispatchers.IO) {
        // the third parameter keeps its default value
        repository.requestRedisCookbookFall(creatorType, page, userId = userId, index = index)
    }
    // The answer outlives the view when the tab was left (detached) before it came.
    view ?: return
    refreshComplete()
    when (result) {
        is CookbookResult.Success -> {
            val cookbookHome = result.data!!
            indexArray = cookbookHome.index
            cookbookHome.cookbookFall?.let {
                setData(it.content!!, isRefresh)
                choiceAdapter.loadMoreComplete()
                // For example, pages = 3 and page = 3 means no later page exists, so the end is
                // shown. A larger page count keeps loading more.
                if (it.pages <= page) {
                    showEnd()
                }
            }
        }
        is CookbookResult.Error -> {
            val exception = result.exception
            if (exception is ConnectException) {
                netError()
            } else {
                showError()
            }
        }
    }
    // This is cleared after errors too, and when cookbookFall is null, but not after the early
    // return above.
    isFirstLoad = false
}

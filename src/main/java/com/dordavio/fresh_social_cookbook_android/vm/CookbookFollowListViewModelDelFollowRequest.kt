/*
 * Sends the unfollow through the repository's delFollows, then passes the result to
 * delFollowResult on the main thread.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookFollowListViewModel.delFollowRequest(myId: Int, followId: Int) {
    val result = repository.delFollows(myId, followId)
    withContext(Dispatchers.Main) {
        delFollowResult(result)
    }
}

/*
 * Awaits repository.delFollows in the caller's context, then hands the response to delFollowUi on
 * the main dispatcher.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookFansListViewModel.delFollowRequest(id: Int, followUserId: Int) {
    val delFollowResponse = repository.delFollows(id, followUserId)
    withContext(Dispatchers.Main) {
        delFollowUi(delFollowResponse)
    }
}

/*
 * Sends the unfollow request on the IO dispatcher, then switches to the main dispatcher to pass
 * its result to handleDelFollowsResult.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CookbookCreatorsListViewModel.delFollowsInBackground(id: Int, followUserId: Int, position: Int) {
    withContext(Dispatchers.IO) {
        val result = repository.delFollows(id, followUserId)
        withContext(Dispatchers.Main) {
            handleDelFollowsResult(result)
        }
    }
}

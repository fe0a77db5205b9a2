/*
 * Runs delFollowRequest on the IO dispatcher, so this call suspends until the request and its UI
 * update finish.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookFansListViewModel.delFollow(id: Int, followUserId: Int, position: Int) {
    withContext(Dispatchers.IO) {
        this@delFollow.delFollowRequest(id, followUserId)
    }
}

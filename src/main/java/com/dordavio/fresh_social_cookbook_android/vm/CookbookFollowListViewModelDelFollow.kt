/*
 * Runs delFollowRequest on the IO dispatcher, so the repository call starts off the main thread.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookFollowListViewModel.delFollow(myId: Int, followId: Int, position: Int) =
    withContext(Dispatchers.IO) {
        delFollowRequest(myId, followId)
    }

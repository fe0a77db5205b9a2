/*
 * Runs getDataRequest on the IO dispatcher, so the paged follow list request starts off the main
 * thread.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookFollowListViewModel.getData(isRefresh: Boolean, myId: Int, userId: Int) =
    withContext(Dispatchers.IO) {
        getDataRequest(isRefresh, myId, userId)
    }

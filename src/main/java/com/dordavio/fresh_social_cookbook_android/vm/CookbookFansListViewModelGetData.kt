/*
 * Runs getDataRequest on the IO dispatcher, so this call suspends until the page is fetched and
 * the UI state emitted.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookFansListViewModel.getData(isRefresh: Boolean, myUserId: Int, id: Int) {
    withContext(Dispatchers.IO) {
        this@getData.getDataRequest(isRefresh, myUserId, id)
    }
}

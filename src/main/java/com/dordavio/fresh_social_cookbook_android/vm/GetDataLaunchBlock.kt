/*
 * Runs fetchDrafts on the IO dispatcher; fetchDrafts switches back to Main only to emit UI state.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookDraftsViewModel.getDataLaunchBlock(createdBy: Int) {
    withContext(Dispatchers.IO) {
        fetchDrafts(createdBy)
    }
}

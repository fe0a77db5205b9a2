/*
 * Runs fetchTopicDrafts for the author on the IO dispatcher; the UI state is emitted back on Main.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookDraftsViewModel.getTopicDraftsLaunchBlock(author: Int) {
    withContext(Dispatchers.IO) {
        fetchTopicDrafts(author)
    }
}

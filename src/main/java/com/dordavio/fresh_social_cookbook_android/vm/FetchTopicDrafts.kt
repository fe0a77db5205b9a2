package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookDraftsViewModel.fetchTopicDrafts(author: Int) {
    // This call runs in the caller's context; only the state emission below switches to
    // Dispatchers.d().
    val result = repository.getTopicDrafts(author)
    // Only a successful result updates the UI state; other results are ignored.
    withContext(Dispatchers.Main) {
        if (result is CookbookResult.Success) {
            // Sets the list, the loading flag and the loaded flag in one emission.
            emitUiState(loading = false, cookbooks = result.data, loaded = true)
        }
    }
}

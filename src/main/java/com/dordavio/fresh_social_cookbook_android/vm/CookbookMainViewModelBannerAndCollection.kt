/*
 * Loads the home banner and collection for an optional id. The repository call is wrapped in
 * loading-state updates that run on the main thread.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookMainViewModel.getBannerAndCollection(id: Int?) {
    withContext(Dispatchers.Main) {
        uiState(true)
    }
    val result = repository.getBannerAndCollection(id)
    withContext(Dispatchers.Main) {
        // Any result other than Success only clears loading, and mHomeInfo keeps its previous
        // value.
        if (result is CookbookResult.Success) {
            mHomeInfo.value = result.data
            uiState(false, data = result.data)
        } else {
            uiState(false)
        }
    }
}

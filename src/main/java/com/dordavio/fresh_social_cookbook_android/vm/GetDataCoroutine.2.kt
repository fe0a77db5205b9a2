package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets loading on Main, fetches on the caller's dispatcher, then clears loading and publishes data
 * or error on Main.
 */
internal suspend fun CookbookEditStepViewModel.getDataCoroutine(id: Int) {
    withContext(Dispatchers.Main) { editUiState(true) }
    val result = repository.getCookbookInfoEdit(id)
    withContext(Dispatchers.Main) {
        when (result) {
            is CookbookResult.Success -> editUiState(false, data = result.data)
            is CookbookResult.Error -> editUiState(false, errorMsg = result.exception.message)
        }
    }
}

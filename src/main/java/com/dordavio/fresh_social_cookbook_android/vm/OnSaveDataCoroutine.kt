/*
 * Saves a cookbook through the view model's repository and reports progress and outcome through
 * editUiState. A state update on Main marks the save as started. The repository call then runs on
 * whatever dispatcher the caller uses. A second Main update publishes either the success flags
 * with the response data or the error message.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CookbookEditStepViewModel.onSaveDataCoroutine(
    saveDraft: Boolean,
    requestBody: CookbookSaveCookbookRequest,
    isPrev: Boolean,
    isNext: Boolean,
    isReview: Boolean,
    isSubmit: Boolean
) {
    // Called with true before the request and with false in both result branches, so the first
    // argument brackets the save.
    withContext(Dispatchers.Main) { editUiState(true, isSaveDraft = saveDraft) }
    val result = repository.saveCookbook(requestBody)
    withContext(Dispatchers.Main) {
        // The when covers both CookbookResult cases, so exactly one state update follows every
        // save.
        when (result) {
            is CookbookResult.Success -> editUiState(
                false,
                onPrev = isPrev,
                onNext = isNext,
                onReview = isReview,
                onSubmit = isSubmit,
                isSaveDraft = saveDraft,
                onSaveDataSuccess = true,
                saveResponse = result.data
            )
            is CookbookResult.Error -> editUiState(
                false,
                errorMsg = result.exception.message,
                onPrev = isPrev,
                onNext = isNext,
                onReview = isReview,
                onSaveDataSuccess = false
            )
        }
    }
}

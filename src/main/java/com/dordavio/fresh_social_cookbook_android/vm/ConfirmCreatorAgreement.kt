/*
 * Runs the same flow as confirmCookbookAgreement for the creator agreement. Each uiState step is
 * its own extension function: loading, result and hide.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.cookbookExecuteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CookbookAgrtViewModel.confirmCreatorAgreement(type: Int) {
    withContext(Dispatchers.Main) { showCreatorAgreementLoading() }
    // Only the fetch is on IO. The callbacks below run in the caller's context, because no
    // withContext wraps them.
    val response = withContext(Dispatchers.IO) { fetchCreatorAgreement(type) }
    cookbookExecuteResponse(response, 
        { showCreatorAgreementResult(response) },
        { hideCreatorAgreementLoading() }
    )
}

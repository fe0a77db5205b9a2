/*
 * Confirms a cookbook agreement of the given type. It calls uiState(true) on Main, runs the
 * repository call on IO, then passes the response to cookbookExecuteResponse.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.cookbookExecuteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CookbookAgrtViewModel.confirmCookbookAgreement(type: Int) {
    withContext(Dispatchers.Main) { uiState(true) }
    val response = withContext(Dispatchers.IO) { fetchCookbookAgreement(type) }
    // The first callback passes the message and whether error equals 0. The second passes only
    // false.
    cookbookExecuteResponse(response, 
        { uiState(false, response.message, response.error == 0) },
        { uiState(false) }
    )
}

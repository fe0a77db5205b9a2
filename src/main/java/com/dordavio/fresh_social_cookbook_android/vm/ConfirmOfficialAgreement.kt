/*
 * Records the acceptance of the agreement of the given type. Loading state is set on the main
 * thread, the save runs on the IO dispatcher, and cookbookExecuteResponse then picks one of two
 * callbacks, each of which clears loading.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.cookbookExecuteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description: 确认用户协议
 */
suspend fun CookbookAgrtViewModel.confirmOfficialAgreement(type: Int) {
    withContext(Dispatchers.Main) {
        uiState(true)
    }
    val response = withContext(Dispatchers.IO) {
        repository.saveOfficialAgreement(type)
    }
    cookbookExecuteResponse(response, 
        {
            // Passes the response message, and a flag that is true only when response.error equals
            // 0.
            uiState(
                false,
                response.message,
                response.error == 0
            )
        },
        {
            uiState(false)
        }
    )
}

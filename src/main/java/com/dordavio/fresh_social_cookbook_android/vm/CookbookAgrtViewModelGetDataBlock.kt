/*
 * Launches in viewModelScope, runs fetchAgreement for the given type on the IO dispatcher, then
 * passes the result to cookbookExecuteResponse with responseSuccess as its success block.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import androidx.lifecycle.viewModelScope
import com.dordavio.fresh_social_cookbook_android.model.api.cookbookExecuteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CookbookAgrtViewModel.getData(type: Int) {
    // Assigned synchronously before the launch, so type is updated even before the fetch finishes.
    this.type = type
    viewModelScope.launch {

        val result = withContext(Dispatchers.IO) {
            fetchAgreement(type)
        }

        cookbookExecuteResponse(
            response = result,
            successBlock = { responseSuccess(result) },
            errorBlock = { }
        )
    }
}

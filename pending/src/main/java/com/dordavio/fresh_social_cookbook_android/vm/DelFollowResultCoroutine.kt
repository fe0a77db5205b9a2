package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.cookbookExecuteResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse

class DelFollowResultCoroutine(
    private val parent: DelFollowRequestCoroutine,
    private val response: CookbookResponse
) {

    suspend fun invoke(){
        cookbookExecuteResponse(response, {
            // Type 0 here, where adding a follow passes 1; success means error == 0.
            parent.parent.viewModel.itemUiState(false, response.error == 0, position = parent.parent.position, type = 0)
        }, {
            // The second branch reports position -1 and the response message.
            parent.parent.viewModel.itemUiState(false, message = response.message, position = -1)
        })
    }
}

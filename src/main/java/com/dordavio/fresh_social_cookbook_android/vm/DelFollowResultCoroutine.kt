/*
 * Reports an already-received delete-follow response to the list view model, with no thread switch
 * or repository call of its own.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.cookbookExecuteResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse

class DelFollowResultCoroutine(
    private val viewModel: CookbookFollowListViewModel,
    private val position: Int,
    private val response: CookbookResponse<Void>
) {

    suspend fun invoke(){
        cookbookExecuteResponse(response, {
            viewModel.itemUiState(false, response.error == 0, position = position, type = 0)
        }, {
            // The failure branch passes the server message and position -1 instead of the row
            // index.
            viewModel.itemUiState(false, message = response.message, position = -1)
        })
    }
}

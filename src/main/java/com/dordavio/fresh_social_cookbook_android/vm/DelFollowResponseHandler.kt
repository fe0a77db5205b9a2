/*
 * Hands an unfollow response to the follow-list view model on the main dispatcher, so it may be
 * invoked from a background coroutine; cookbookExecuteResponse gets the response and two
 * callbacks.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.cookbookExecuteResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

/**
 * Reports the outcome of an unfollow request for the item at [position] on the main dispatcher.
 */
class DelFollowResponseHandler(private val model: CookbookFollowListViewModel,
                               private val position: Int,
                               private val response: CookbookResponse<Void>) {
    suspend operator fun invoke() {
        withContext(Main) {
            cookbookExecuteResponse(response, {
                // The second argument is true only when the response's error code is 0; type 0
                // goes with this item's position.
                model.itemUiState(false, response.error == 0, position = position, type = 0)
            }, {
                // This callback passes -1 instead of the item's position, along with the response
                // message.
                model.itemUiState(false, message = response.message, position = -1)
            })
        }
    }
}

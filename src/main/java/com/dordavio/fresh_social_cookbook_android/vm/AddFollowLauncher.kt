package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.cookbookExecuteResponse
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

/**
 * Follows a user on the IO dispatcher and reports the outcome for the item at [position] on the main dispatcher.
 */
class AddFollowLauncher(private val model: CookbookFollowListViewModel,
                        private val id: Int, private val followUserId: Int,
                        private val nickname: String, private val position: Int) {
    suspend operator fun invoke() {
        // The request runs on IO; only the UI update below switches back to Main.
        val response = withContext(IO) { model.repository.addFollows(id, followUserId, nickname) }
        withContext(Main) {
            cookbookExecuteResponse(response, {
                // Type 1 marks a follow; success is read from error being 0.
                model.itemUiState(false, response.error == 0, response.message, position = position, type = 1)
            }, {
                // Position -1 targets no item.
                model.itemUiState(false, position = -1)
            })
        }
    }

}

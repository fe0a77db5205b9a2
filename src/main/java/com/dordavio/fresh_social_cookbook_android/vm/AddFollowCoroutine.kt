/*
 * Adds a follow through the view model's repository on the IO dispatcher, then switches to Main to
 * report the result; cookbookExecuteResponse chooses which of its two callbacks updates the item
 * state.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.cookbookExecuteResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddFollowCoroutine(private val viewModel: CookbookFollowListViewModel, private val id: Int, private val followUserId: Int, private val nickname: String, private val position: Int) {

    suspend fun invoke() {
        withContext(Dispatchers.IO,{
            val response = viewModel.repository.addFollows(id, followUserId, nickname)
            withContext(Dispatchers.Main,{
                cookbookExecuteResponse(response,{
                    // Success means error == 0; type 1 here versus 0 in the delete path.
                    viewModel.itemUiState(false, response.error == 0, response.message, position, 1)
                },{
                    viewModel.itemUiState(false, position = -1)
                })
            })
        })
    }
}

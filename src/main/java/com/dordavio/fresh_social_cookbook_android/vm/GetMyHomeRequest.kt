/*
 * Picks which repository call fetches a home page: showUserId 0 means the logged-in user's own
 * home, and any other id means that creator's home.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookCreatorHomeResponse

class GetMyHomeRequest(
    private val viewModel: CookbookPersonalViewModel,
    private val loginUserId: Int,
    private val showUserId: Int
) {

    suspend fun run(): CookbookResult<CookbookCreatorHomeResponse> {
        // For example, showUserId 0 with loginUserId 7 calls getMyHome(7).
        return if (showUserId == 0) {
            viewModel.repository.getMyHome(loginUserId)
        } else {
            viewModel.repository.getCreatorHome(loginUserId, showUserId)
        }
    }
}

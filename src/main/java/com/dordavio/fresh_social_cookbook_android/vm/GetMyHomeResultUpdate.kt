/*
 * Turns a finished home-page fetch into view model state; both Success and Error clear the loading
 * flag, and any other result leaves the state unchanged.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookCreatorHomeResponse

class GetMyHomeResultUpdate(
    private val viewModel: CookbookPersonalViewModel,
    private val result: CookbookResult<CookbookCreatorHomeResponse>
) {

    fun run() {
        if (result is CookbookResult.Success<*>) {
            // The Success<*> check drops the type argument, hence the cast of data back to the
            // response type.
            this.viewModel.uiState(
                loading = false,
                creatorHome = result.data as CookbookCreatorHomeResponse
            )
        } else if (result is CookbookResult.Error) {
            this.viewModel.uiState(
                loading = false,
                errorMessage = result.exception.message
            )
        }
    }
}

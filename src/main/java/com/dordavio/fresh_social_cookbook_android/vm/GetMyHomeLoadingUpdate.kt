/*
 * Sets only the view model's loading flag to whatever showLoading holds, including false.
 */
package com.dordavio.fresh_social_cookbook_android.vm

class GetMyHomeLoadingUpdate(
    private val viewModel: CookbookPersonalViewModel,
    private val showLoading: Boolean
) {

    fun run() {
        viewModel.uiState(
            loading = showLoading
        )
    }
}

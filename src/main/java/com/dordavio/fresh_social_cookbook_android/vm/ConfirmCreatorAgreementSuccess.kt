/*
 * This is the first callback of confirmCreatorAgreement. It calls uiState(false) with the response
 * message, and true only when error is 0.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse

fun CookbookAgrtViewModel.showCreatorAgreementResult(response: CookbookResponse<Void>) =
    uiState(false, response.message, response.error == 0)

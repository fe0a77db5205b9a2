/*
 * Forwards the type to repository.confirmCookbookAgreement. confirmCookbookAgreement runs this on
 * Dispatchers.IO.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse

suspend fun CookbookAgrtViewModel.fetchCookbookAgreement(type: Int): CookbookResponse<Void> =
    repository.confirmCookbookAgreement(type)

/*
 * Forwards the type to repository.saveCreatorAgreement. confirmCreatorAgreement runs it inside
 * withContext(Dispatchers.IO).
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse

suspend fun CookbookAgrtViewModel.fetchCreatorAgreement(type: Int): CookbookResponse<Void> =
    repository.saveCreatorAgreement(type)

/*
 * Lazily creates one CookbookAgreementRepository on first access, shared by every
 * CookbookAgrtViewModel instance.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookAgreementRepository

internal val CookbookAgrtViewModel.repository: CookbookAgreementRepository by lazy {
    CookbookAgreementRepository()
}

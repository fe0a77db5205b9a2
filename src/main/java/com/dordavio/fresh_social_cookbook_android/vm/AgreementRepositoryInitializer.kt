/*
 * Function object yielding a new CookbookAgreementRepository on every invocation; no instance is
 * cached or shared.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookAgreementRepository

object AgreementRepositoryInitializer : () -> CookbookAgreementRepository {
    override fun invoke(): CookbookAgreementRepository =
        CookbookAgreementRepository()
}

/*
 * Builds a new CookbookHomeRepository on each invocation, as a zero-argument function.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookHomeRepository

internal object CookbookHomeRepositoryFactory : Function0<CookbookHomeRepository> {
    override fun invoke(): CookbookHomeRepository {
        return CookbookHomeRepository()
    }

}

/*
 * Supplies a new CookbookUserRepository on each call, so the object can serve as a
 * repository-producing function.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository

object CookbookRepositoryFactory : () -> CookbookUserRepository {
    /**
     * Invokes the function.
     */
    override fun invoke() = CookbookUserRepository()
}

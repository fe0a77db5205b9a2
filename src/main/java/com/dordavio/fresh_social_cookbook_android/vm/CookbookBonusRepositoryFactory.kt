/*
 * Each invocation builds a new CookbookUserRepository, so callers can obtain one through a plain
 * function type.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository

internal object CookbookBonusRepositoryFactory : () -> CookbookUserRepository {
    override fun invoke(): CookbookUserRepository = CookbookUserRepository()
}

/*
 * Function object that constructs a new CookbookUserRepository on every call; nothing is cached.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository

object RepositoryInitializer : () -> CookbookUserRepository {
    override fun invoke(): CookbookUserRepository = CookbookUserRepository()
}

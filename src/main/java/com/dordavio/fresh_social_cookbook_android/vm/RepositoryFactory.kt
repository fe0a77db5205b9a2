/*
 * Singleton function object whose each invocation builds a fresh, unshared CookbookRepository.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookRepository

internal object RepositoryFactory : () -> CookbookRepository {
    override fun invoke(): CookbookRepository { return CookbookRepository() }
}

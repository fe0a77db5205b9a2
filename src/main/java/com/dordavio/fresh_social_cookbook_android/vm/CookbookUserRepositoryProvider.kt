/*
 * Acts as a no-argument factory function that builds a fresh CookbookUserRepository on every
 * invocation.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository

object CookbookUserRepositoryProvider : () -> CookbookUserRepository {
    override fun invoke(): CookbookUserRepository {
        return CookbookUserRepository()
    }
}

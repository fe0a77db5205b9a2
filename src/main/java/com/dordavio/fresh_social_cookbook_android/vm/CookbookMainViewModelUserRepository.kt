/*
 * Holds a factory lambda that builds a new CookbookUserRepository on every invocation.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository

internal val cookbookMainViewModelUserRepositoryFactory: () -> CookbookUserRepository = {
    CookbookUserRepository()
}

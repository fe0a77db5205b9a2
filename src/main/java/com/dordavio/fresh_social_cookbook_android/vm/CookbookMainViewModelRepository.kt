/*
 * Holds a factory lambda that builds a new CookbookHomeRepository on every invocation.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookHomeRepository

internal val cookbookMainViewModelRepositoryFactory: () -> CookbookHomeRepository = {
    CookbookHomeRepository()
}

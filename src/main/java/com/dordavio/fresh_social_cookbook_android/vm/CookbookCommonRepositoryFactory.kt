/*
 * Each invocation builds a new CookbookCommonRepository, so callers can obtain one through a plain
 * function type.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookCommonRepository

internal object CookbookCommonRepositoryFactory : () -> CookbookCommonRepository {
    override fun invoke(): CookbookCommonRepository = CookbookCommonRepository()
}

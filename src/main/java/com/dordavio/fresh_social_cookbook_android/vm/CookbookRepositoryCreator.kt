/*
 * Private singleton function object that returns a new CookbookRepository on each call.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookRepository

private object CookbookRepositoryCreator : () -> CookbookRepository {
    override fun invoke() = CookbookRepository()
}

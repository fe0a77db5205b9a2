/*
 * Supplies a factory that builds a new CookbookUserRepository on each call.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository

internal val REPOSITORY: () -> CookbookUserRepository = { CookbookUserRepository() }

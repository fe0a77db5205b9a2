package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository

/**
 * Built once on first access; later reads return that same instance.
 */
val repository: CookbookUserRepository by lazy { CookbookUserRepository() }

package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository

// Initializer for the view model's lazily created repository.
internal fun createCookbookUserRepository(): CookbookUserRepository =
    CookbookUserRepository()

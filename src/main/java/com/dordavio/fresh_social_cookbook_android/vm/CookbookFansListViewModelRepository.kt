package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookUserRepository

// initializer for the view model's lazily created repository
internal val repositoryInitializer = {
    CookbookUserRepository()
}

/*
 * Holds a factory lambda that creates a fresh CookbookCommonRepository each time it is called.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookCommonRepository

internal val cookbookMessageViewModelCommonRepositoryFactory: () -> CookbookCommonRepository = {
    CookbookCommonRepository()
}

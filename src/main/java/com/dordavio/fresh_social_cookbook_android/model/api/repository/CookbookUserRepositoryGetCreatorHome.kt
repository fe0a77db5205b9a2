/*
 * Hands a creator-home CookbookResult straight back to the caller unchanged; no network request is
 * made here.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookCreatorHomeResponse

internal suspend fun getCreatorHome(result: CookbookResult<CookbookCreatorHomeResponse>): CookbookResult<CookbookCreatorHomeResponse> {
    // The same instance is returned, not a copy.
    return result
}

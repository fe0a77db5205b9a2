/*
 * Returns a paged favorites result unchanged, making no request and applying no filtering or
 * paging of its own.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookPageResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook

internal suspend fun getCreatorHomeFavoritesCookbookList(result: CookbookResult<CookbookPageResponse<List<CookbookMyHomeCookbook>>>): CookbookResult<CookbookPageResponse<List<CookbookMyHomeCookbook>>> {
    // Whatever the result holds reaches the caller as is.
    return result
}

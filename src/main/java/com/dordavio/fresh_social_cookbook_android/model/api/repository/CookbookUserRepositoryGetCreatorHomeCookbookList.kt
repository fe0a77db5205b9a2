/*
 * Returns a paged result of creator-home cookbooks exactly as passed in; no request, filtering or
 * paging happens here.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookPageResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook

internal suspend fun getCreatorHomeCookbookList(result: CookbookResult<CookbookPageResponse<List<CookbookMyHomeCookbook>>>): CookbookResult<CookbookPageResponse<List<CookbookMyHomeCookbook>>> {
    // The caller receives the very object it supplied.
    return result
}

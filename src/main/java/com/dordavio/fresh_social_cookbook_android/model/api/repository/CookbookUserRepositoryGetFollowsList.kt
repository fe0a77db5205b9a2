/*
 * Returns a paged follows result unchanged; unlike addFollows and delFollows, no Retrofit service
 * call is made.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookPageResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.Follows

internal suspend fun getFollowsList(result: CookbookResult<CookbookPageResponse<List<Follows>>>): CookbookResult<CookbookPageResponse<List<Follows>>> {
    // The caller gets back the instance it passed.
    return result
}

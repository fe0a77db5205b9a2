/*
 * Passes a creator-list CookbookResult straight back without any network call or change.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookCreatorsContent

internal suspend fun getCreatorList(result: CookbookResult<CookbookCreatorsContent>): CookbookResult<CookbookCreatorsContent> {
    // The same object goes out as came in.
    return result
}

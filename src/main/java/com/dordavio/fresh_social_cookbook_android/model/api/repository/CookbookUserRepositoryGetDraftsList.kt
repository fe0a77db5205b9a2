/*
 * Returns a drafts-list result exactly as given; nothing is fetched, stored or changed here.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsContent

internal suspend fun getDraftsList(result: CookbookResult<List<CookbookDraftsContent>>): CookbookResult<List<CookbookDraftsContent>> {
    // The same object goes out as came in.
    return result
}

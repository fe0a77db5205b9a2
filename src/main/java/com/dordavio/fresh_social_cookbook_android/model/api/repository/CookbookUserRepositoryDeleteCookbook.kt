package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookRetrofitClient
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse

/**
 * 删除/取消收藏菜谱
 *
 * @param id Int
 * @return CookbookResponse
 */
internal suspend fun deleteCookbook(id: Int): CookbookResponse<Void> {
    // The service's first parameter keeps its default; the id goes to the second one
    return CookbookRetrofitClient.service.deleteCookbook(id = id)
}

/*
 * Turns an earlier fetched favorites cookbook page result into a no-argument suspend function,
 * usable like any other suspending source of that page.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookPageResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook

/**
 * 返回已获取的我主页收藏菜谱列表结果的挂起函数
 */
internal class GetMyHomeFavoritesCookbookListMapper(
    private val result: CookbookResult<CookbookPageResponse<List<CookbookMyHomeCookbook>>>
) : suspend () -> CookbookResult<CookbookPageResponse<List<CookbookMyHomeCookbook>>> {
    /**
     * Nothing is computed here; the stored field is returned as is.
     */
    override suspend fun invoke(): CookbookResult<CookbookPageResponse<List<CookbookMyHomeCookbook>>> {
        return result
    }
}

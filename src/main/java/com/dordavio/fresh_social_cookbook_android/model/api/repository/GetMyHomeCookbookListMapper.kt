/*
 * Holds a my-home cookbook page result and exposes it as a no-argument suspend function, so code
 * that takes suspending suppliers can receive data already in hand.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookPageResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook

/**
 * 返回已获取的我的主页菜谱列表结果的挂起函数
 */
internal class GetMyHomeCookbookListMapper(
    private val result: CookbookResult<CookbookPageResponse<List<CookbookMyHomeCookbook>>>
) : suspend () -> CookbookResult<CookbookPageResponse<List<CookbookMyHomeCookbook>>> {
    /**
     * Repeated calls give back the same stored reference, whatever it holds.
     */
    override suspend fun invoke(): CookbookResult<CookbookPageResponse<List<CookbookMyHomeCookbook>>> {
        return result
    }
}

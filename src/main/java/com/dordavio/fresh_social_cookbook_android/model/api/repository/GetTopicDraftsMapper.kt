/*
 * Presents a ready topic draft list result as a no-argument suspend function; it holds a plain
 * list rather than a page response.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsContent

/**
 * 返回已获取的话题草稿列表结果的挂起函数
 */
internal class GetTopicDraftsMapper(
    private val result: CookbookResult<List<CookbookDraftsContent>>
) : suspend () -> CookbookResult<List<CookbookDraftsContent>> {
    /**
     * Returns the stored result without suspending.
     */
    override suspend fun invoke(): CookbookResult<List<CookbookDraftsContent>> {
        return result
    }
}

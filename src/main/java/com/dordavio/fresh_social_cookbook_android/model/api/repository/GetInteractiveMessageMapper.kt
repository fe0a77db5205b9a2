/*
 * Wraps an already obtained message page result as a no-argument suspend function, so it fits
 * where a suspending supplier is expected.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookPageResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.Message

/**
 * 返回已获取的交互消息列表结果的挂起函数
 */
internal class GetInteractiveMessageMapper(
    private val result: CookbookResult<CookbookPageResponse<List<Message>>>
) : suspend () -> CookbookResult<CookbookPageResponse<List<Message>>> {
    /**
     * Never suspends or fetches; each call returns the result passed to the constructor.
     */
    override suspend fun invoke(): CookbookResult<CookbookPageResponse<List<Message>>> {
        return result
    }
}

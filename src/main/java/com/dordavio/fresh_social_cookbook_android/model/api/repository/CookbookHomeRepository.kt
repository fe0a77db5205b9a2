/*
 * Wraps the home-screen network calls on CookbookRetrofitClient.service so that callers receive a
 * CookbookResult instead of a raw response. Each request method follows the same path: call the
 * service, return Success with the response data when isSuccess() holds, and otherwise return
 * Error. That Error holds an IOException carrying the server message, or the exception thrown
 * during the call. getFollowCookbookList builds on getCreatorCookbookList and turns its Error back
 * into a thrown exception. The methods keep no state of their own between calls.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookBaseRepository
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookRetrofitClient
import com.dordavio.fresh_social_cookbook_android.model.api.isSuccess
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookChoiceRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookHomeCreatorRequest
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookHomeResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookPageResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeChoiceCookbook
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo
import java.io.IOException

class CookbookHomeRepository: CookbookBaseRepository() {

    // 获取首页 Banner 与合集信息
    suspend fun getBannerAndCollection(id: Int?): CookbookResult<CookbookHomeInfo> {
        return try {
            // The id is passed through unchanged as creatorId, including when it is null.
            val response = CookbookRetrofitClient.service.getBannerAndCollection(
                creatorId = id
            )
            if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                // Any data in a non-success response is dropped, and only its message reaches the
                // caller.
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            // Network, parsing and other exceptions from the call all become an Error here instead
            // of propagating.
            CookbookResult.Error(e)
        }
    }

    // 获取创作者的菜谱列表
    suspend fun getCreatorCookbookList(
        id: Int,
        creatorType: String,
        page: Int,
        size: Int = 15
    ): CookbookResult<CookbookPageResponse<List<CookbookHomeFollowCookbook>>> {
        // The request is built before the try block, so an exception from this constructor is not
        // wrapped in an Error.
        val request = CookbookHomeCreatorRequest(id, creatorType, page, size)
        return try {
            val response = CookbookRetrofitClient.service.getCreatorCookbookList(
                request = request
            )
            if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            CookbookResult.Error(e)
        }
    }

    /**
     * 关注页的菜谱列表：getCreatorCookbookList 当页的内容，请求失败时抛出异常
     */
    suspend fun getFollowCookbookList(
        id: Int,
        creatorType: String?,
        page: Int
    ): List<CookbookHomeFollowCookbook>? =
        when (val result = getCreatorCookbookList(id, creatorType ?: "", page)) {
            is CookbookResult.Success -> result.data?.content
            is CookbookResult.Error -> throw result.exception
        }

    /**
     * 请求 Redis 菜谱瀑布流分页数据（size 默认 40）
     */
    suspend fun requestRedisCookbookFall(
        creatorType: String,
        page: Int,
        size: Int = 40,
        userId: Int?,
        index: IntArray = intArrayOf(),
    ): CookbookResult<CookbookHomeResponse<CookbookPageResponse<List<CookbookHomeChoiceCookbook>>>> {
        return try {
            // The index array defaults to empty and is forwarded as given, together with the
            // default page size of 40.
            val request = CookbookChoiceRequest(
                creatorType = creatorType,
                page = page,
                size = size,
                userId = userId,
                index = index,
            )

            val response = CookbookRetrofitClient.service.getRedisCookbookFall(
                request = request
            )
            if (response.isSuccess()) {
                // The data nests a page response inside a home response, matching the declared
                // return type.
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            CookbookResult.Error(e)
        }
    }
}

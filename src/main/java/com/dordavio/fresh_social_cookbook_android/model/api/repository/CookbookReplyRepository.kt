/*
 * Wraps the cookbook reply endpoints of CookbookRetrofitClient.service as suspend calls that hand
 * back a CookbookResult instead of throwing. Each method builds or takes a request body, awaits
 * the service call, and maps the response. A response that passes isSuccess becomes Success
 * carrying response.data. Otherwise the server message is wrapped in an IOException inside Error.
 * Any Exception thrown along the way, including while building the request, also becomes Error.
 * The methods keep no state of their own and need no call order; three of them copy
 * RequestConfig's sharedParam into the request.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookBaseRepository
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookRetrofitClient
import com.dordavio.fresh_social_cookbook_android.model.api.isSuccess
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookReplyAddRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookReplyDeleteRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookReplyLikeRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookReplyRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookReplyTopRequest
import com.dordavio.fresh_social_cookbook_android.model.api.response.PageResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookReply
import unnamed.RequestConfig
import java.io.IOException

/**
 * 菜谱评论相关Repository
 */
class CookbookReplyRepository : CookbookBaseRepository() {

    /**
     * 获取菜谱评论列表
     * @param requestBody 请求参数
     */
    suspend fun getCookbookReplyByList(requestBody: CookbookReplyRequest): CookbookResult<PageResponse<List<CookbookReply>>> {
        // The whole call sits inside try, so network or parsing failures reach the caller as Error
        // values rather than as thrown exceptions.
        try {
            // The body is sent exactly as the caller built it; unlike the like, add and top calls,
            // nothing from RequestConfig is added here.
            val response = CookbookRetrofitClient.service.getCookbookReplyByList(requestBody)
            // Only isSuccess decides the branch, and response.data is passed on without a null
            // check, so Success holds whatever the server put in data.
            return if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                // Server-side refusals become an IOException built from the response message, so
                // callers can handle them the same way as transport failures.
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            return CookbookResult.Error(e)
        }
    }

    /**
     * 评论点赞
     * @param cookbookId 菜谱id
     * @param userId     用户id
     * @param replyId    评论id
     * @param likeFlag   点赞标志
     */
    suspend fun cookbookReplyLike(cookbookId: Int, userId: Int, replyId: String, likeFlag: Int): CookbookResult<String> {
        try {
            // Named arguments map the camelCase parameters onto the snake_case request fields.
            // sharedParam is read from RequestConfig.getInstance() on every call, so the request
            // carries its value at call time.
            val request = CookbookReplyLikeRequest(RequestConfig.getInstance().sharedParam, like_flag = likeFlag, cookbook_reply_id = replyId, cookbook_id = cookbookId, user_id = userId)
            val response = CookbookRetrofitClient.service.getCookbookReplyLike(request)
            return if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            return CookbookResult.Error(e)
        }
    }

    /**
     * 发布评论
     * @param cookbookId     菜谱id
     * @param content        评论内容
     * @param parentReplyId  父评论id
     * @param referReplyId   回复评论id
     * @param userId         用户id
     */
    suspend fun cookbookReplyByAdd(cookbookId: Int, content: String, parentReplyId: String?, referReplyId: String?, userId: Int): CookbookResult<CookbookReply> {
        try {
            // parentReplyId and referReplyId are passed through unchanged, null included.
            val request = CookbookReplyAddRequest(RequestConfig.getInstance().sharedParam, cookbook_id = cookbookId, content = content, parent_reply_id = parentReplyId, refer_reply_id = referReplyId, user_id = userId)
            val response = CookbookRetrofitClient.service.cookbookReplyByAdd(request)
            return if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            return CookbookResult.Error(e)
        }
    }

    /**
     * 置顶评论
     * @param cookbookId     菜谱详情id
     * @param replyId        评论id
     * @param userId         用户id
     */
    suspend fun cookbookReplyByTop(cookbookId: Int, replyId: String, userId: Int): CookbookResult<Void> {
        try {
            val request = CookbookReplyTopRequest(RequestConfig.getInstance().sharedParam, cookbook_id = cookbookId, cookbook_reply_id = replyId, user_id = userId)
            // The result type is Void, so a success carries no usable payload; callers only learn
            // that the call went through.
            val response = CookbookRetrofitClient.service.cookbookReplyByTop(request)
            return if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            return CookbookResult.Error(e)
        }
    }

    /**
     * 删除评论
     * @param replyId              评论id
     * @param userId               用户id
     */
    suspend fun cookbookReplyByDelete(replyId: String, userId: Int): CookbookResult<Void> {
        try {
            // Only the reply id and user id are sent; this request gets no sharedParam and no
            // cookbook id.
            val request = CookbookReplyDeleteRequest(cookbook_reply_id = replyId, user_id = userId)
            val response = CookbookRetrofitClient.service.cookbookReplyByDelete(request)
            return if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            // Any exception, whether from building the request or from the service call, ends here
            // as Error, the same way as in the other methods.
            return CookbookResult.Error(e)
        }
    }
}

/*
 * Wraps the cookbook social actions (forward, like, counts, follow and unfollow) as suspend calls
 * that return a CookbookResult rather than throwing. Forward, like and count each build a request,
 * call the Retrofit service and turn a non-success response into an Error holding an IOException
 * with the server's message. Follow and unfollow instead pass a private helper to the base class's
 * safeApiCall, and each helper hands the raw response to executeResponse.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookBaseRepository
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookRetrofitClient
import com.dordavio.fresh_social_cookbook_android.model.api.isSuccess
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookCountRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookFollowRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookForwardRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookLikeRequest
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookCount
import unnamed.CustomerSession as UserManager
import java.io.IOException

class CookbookCommonRepository : CookbookBaseRepository() {

    /**
     * 转发
     */
    suspend fun cookbookForward(cookbookId: Int, userId: Int): CookbookResult<Void> {
        return try {
            // The request's first field is the logged-in user's id from the session, which is
            // separate from the userId argument passed in by the caller.
            val request = CookbookForwardRequest(UserManager.instance.userId, cookbookId, userId)

            val response = CookbookRetrofitClient.service.cookbookForward(request)
            if(response.isSuccess())
                // On success the result carries response.data exactly as the service returned it.
                CookbookResult.Success(response.data)
            else
                CookbookResult.Error(IOException(response.message))

        } catch (e: Exception) {
            // Any exception thrown while building or sending the request becomes an Error, so
            // callers branch on the result instead of catching.
            CookbookResult.Error(e)
        }
    }

    /**
     * 点赞
     */
    suspend fun cookbookLike(cookbookId: Int, likeFlag: Int, userId: Int): CookbookResult<Void> {
        return try {
            // likeFlag is passed to the request unchanged and is not checked here.
            val request = CookbookLikeRequest(UserManager.instance.userId, cookbookId, likeFlag, userId)

            val response = CookbookRetrofitClient.service.cookbookLike(request)
            if(response.isSuccess())
                CookbookResult.Success(response.data)
            else
                CookbookResult.Error(IOException(response.message))

        } catch (e: Exception) {
            CookbookResult.Error(e)
        }
    }

    /**
     * 计数
     */
    suspend fun cookbookCount(cookbookId: Int, userId: Int): CookbookResult<CookbookCount> {
        return try {
            // The count request is built the same way as the forward request, with the session
            // user first.
            val request = CookbookCountRequest(UserManager.instance.userId, cookbookId, userId)

            val response = CookbookRetrofitClient.service.cookbookCount(request)
            if(response.isSuccess())
                CookbookResult.Success(response.data)
            else
                CookbookResult.Error(IOException(response.message))

        } catch (e: Exception) {
            CookbookResult.Error(e)
        }
    }

    /**
     * 关注
     */
    suspend fun addFollow(id: Int, followUserId: Int, nickname: String): CookbookResult<Void> {
        // Unlike the three methods above, follow uses the caller-supplied id rather than the
        // session's user id.
        val request = CookbookFollowRequest(id, nickname, followUserId)
        return safeApiCall(
            call = { requestAddFollow(request) },
            errorMessage = "网络错误"
        )
    }

    /**
     * 取关
     */
    suspend fun cancelFollow(id: Int, followUserId: Int): CookbookResult<Void> {
        // Unfollow reuses the follow request type, with the nickname left null.
        val request = CookbookFollowRequest(id, null, followUserId)
        return safeApiCall(
            call = { requestCancelFollow(request) },
            errorMessage = "网络错误"
        )
    }

    private suspend fun requestCancelFollow(
        request: CookbookFollowRequest
    ): CookbookResult<Void> {
        // The unfollow call goes to delFollows, and the follow call below goes to addFollows.
        val response = CookbookRetrofitClient.service.delFollows(request)

        return executeResponse(response)
    }

    private suspend fun requestAddFollow(
        request: CookbookFollowRequest
    ): CookbookResult<Void> {
        val response = CookbookRetrofitClient.service.addFollows(request)

        return executeResponse(response)
    }


}

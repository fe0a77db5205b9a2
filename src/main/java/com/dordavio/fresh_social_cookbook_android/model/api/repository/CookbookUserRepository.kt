/*
 * Wraps the user, creator, follow, draft, withdrawal and report calls of
 * CookbookRetrofitClient.service and turns each reply into a value that callers can branch on.
 * Most methods follow one path: they call the service and test the reply with isSuccess. They then
 * return Success with its data, or Error holding an IOException built from the server message, and
 * any thrown exception is caught as Error. Several of them pass that finished result through
 * safeApiCall with a fixed message, while updateCreatorInfo and getFansList run the service call
 * inside safeApiCall and hand the reply to executeResponse. deleteCookbook(Int), addFollows and
 * delFollows return the raw response through apiCall, and the class declares no fields of its own.
 */
package com.dordavio.fresh_social_cookbook_android.model.api.repository

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookBaseRepository
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult
import com.dordavio.fresh_social_cookbook_android.model.api.CookbookRetrofitClient
import com.dordavio.fresh_social_cookbook_android.model.api.isSuccess
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookCreateInfoRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookCreatorCookbookRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookCreatorFavoriteRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookFollowRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookFollowsRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookInteractiveRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookMyHomeCookbookListRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookPageRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookUpdateCreatorInfoRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookWithdrawRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.ReportRequest
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookCreatorHomeResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookPageResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookWithdrawResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookCreatorsContent
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsContent
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookFans
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMemberInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookProfileInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookUserInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookWithdraw
import com.dordavio.fresh_social_cookbook_android.model.bean.Follows
import com.dordavio.fresh_social_cookbook_android.model.bean.Message
import java.io.IOException

/**
 * The public methods do not depend on each other and may be called in any order. The only shared
 * object they use is the client's service, and safeApiCall, executeResponse and apiCall come from
 * the base class.
 */
class CookbookUserRepository : CookbookBaseRepository() {
    /**
     * Sends the token, customer guid and a JSON string built by the caller to the profile
     * endpoint. This method never inspects the string, so the caller must give it the right shape.
     */
    suspend fun requestProfileInfo(
        accessToken: String,
        customerGuid: String,
        json: String
    ): CookbookResult<CookbookProfileInfo> {
        return try {
            val response =
                CookbookRetrofitClient.service.requestProfileInfo(
                    accessToken = accessToken,
                    customerGuid = customerGuid,
                    json = json
                )
            // isSuccess alone decides the branch. A reply that fails it never returns its data,
            // even when the data field is filled.
            if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                // A rejected reply becomes an IOException that carries the server message. Callers
                // therefore get the same exception type as a failed connection would usually give,
                // and must read the message to tell the two apart.
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            // Because Exception is caught here, a thrown error is returned as Error instead of
            // leaving the method, so callers only need to branch on the result.
            CookbookResult.Error(e)
        }
    }

    /**
     * Takes the same path as requestProfileInfo, but sends only the token and guid, with no body.
     */
    suspend fun getMemberInfo(
        accessToken: String,
        customerGuid: String
    ): CookbookResult<CookbookMemberInfo> {
        return try {
            val response = CookbookRetrofitClient.service.getMemberInfo(
                accessToken = accessToken,
                customerGuid = customerGuid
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
     * Takes the same path again, and the caller-built request object goes to the service
     * unchanged.
     */
    suspend fun getCreatorInfo(
        accessToken: String,
        customerGuid: String,
        createInfoRequest: CookbookCreateInfoRequest
    ): CookbookResult<CookbookUserInfo> {
        return try {
            val response = CookbookRetrofitClient.service.getCreatorInfo(
                accessToken = accessToken,
                customerGuid = customerGuid,
                createInfoRequest = createInfoRequest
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
     * Unlike the try-wrapped methods, this one leaves both the call and the reply handling to the
     * base class. safeApiCall runs the private helper below, and the helper gives the raw reply to
     * executeResponse.
     */
    suspend fun updateCreatorInfo(requestBody: CookbookUpdateCreatorInfoRequest): CookbookResult<Void> {
        return safeApiCall { requestUpdateCreatorInfo(requestBody) }
    }

    /**
     * There is no try here, so an exception from the service call propagates out of this helper
     * into the lambda that safeApiCall was given.
     */
    private suspend fun requestUpdateCreatorInfo(requestBody: CookbookUpdateCreatorInfoRequest): CookbookResult<Void> {
        val response = CookbookRetrofitClient.service.updateCreatorInfo(requestBody = requestBody)
        return executeResponse(response)
    }

    /**
     * Returns the raw CookbookResponse from apiCall, not a CookbookResult. The String overload
     * further down returns a CookbookResult, and Kotlin picks between them by argument type, so
     * deleteCookbook(5) lands here and deleteCookbook("5") lands there.
     */
    suspend fun deleteCookbook(id: Int): CookbookResponse<Void> {
        return apiCall { CookbookRetrofitClient.service.deleteCookbook(id = id) }
    }

    /**
     * The try expression is itself the return value, with the same success check and catch as the
     * block-bodied methods above.
     */
    suspend fun getMyHome(id: Int): CookbookResult<CookbookCreatorHomeResponse> = try {
        val response = CookbookRetrofitClient.service.getMyHome(id = id)
        if (response.isSuccess()) {
            CookbookResult.Success(response.data)
        } else {
            CookbookResult.Error(IOException(response.message))
        }
    } catch (e: Exception) {
        CookbookResult.Error(e)
    }

    /**
     * @param page 页码
     * @param size 页大小
     */
    suspend fun getMyHomeCookbookList(
        id: Int,
        page: Int,
        size: Int
    ): CookbookResult<CookbookPageResponse<List<CookbookMyHomeCookbook>>> = try {
        // This mixes named and positional arguments. The trailing false fills the fourth
        // constructor parameter by position, which Kotlin accepts only because each named argument
        // before it sits at its own position. For example, page 1 and size 10 become currentPage 1
        // and pageSize 10.
        val request = CookbookMyHomeCookbookListRequest(
            createdBy = id,
            currentPage = page,
            pageSize = size,
            false
        )
        val response =
            CookbookRetrofitClient.service.getMyHomeCookbookList(request = request)
        // The network call and the success check both finish here, before safeApiCall is reached.
        val result = if (response.isSuccess()) {
            CookbookResult.Success(response.data)
        } else {
            CookbookResult.Error(IOException(response.message))
        }
        // The lambda only returns the result already built above, so safeApiCall never runs the
        // service call itself, and the Chinese string goes along as its second argument. An
        // exception from the request is handled by the surrounding catch, because it is thrown
        // before safeApiCall is called.
        safeApiCall({ result }, "请求失败，请检查网络")
    } catch (e: Exception) {
        CookbookResult.Error(e)
    }

    suspend fun getMyHomeFavoritesCookbookList(
        id: Int,
        page: Int,
        size: Int
    ): CookbookResult<CookbookPageResponse<List<CookbookMyHomeCookbook>>> = try {
        // CookbookPageRequest takes id, page and size by position, so their order here must match
        // the constructor's parameter order.
        val request = CookbookPageRequest(id, page, size)
        val response =
            CookbookRetrofitClient.service.getMyHomeFavoritesCookbookList(request = request)
        val result = if (response.isSuccess()) {
            CookbookResult.Success(response.data)
        } else {
            CookbookResult.Error(IOException(response.message))
        }
        // Takes the same build-then-wrap path as getMyHomeCookbookList: the result exists before
        // safeApiCall sees it.
        safeApiCall({ result }, "请求失败，请检查网络")
    } catch (e: Exception) {
        CookbookResult.Error(e)
    }

    /**
     * 获取创作者首页信息
     */
    suspend fun getCreatorHome(id: Int, creatorId: Int): CookbookResult<CookbookCreatorHomeResponse> = try {
        // Both ids go straight to the service, and the reply then takes the same build-then-wrap
        // path as the list methods.
        val response =
            CookbookRetrofitClient.service.getCreatorHome(id = id, creatorId = creatorId)
        val result = if (response.isSuccess()) {
            CookbookResult.Success(response.data)
        } else {
            CookbookResult.Error(IOException(response.message))
        }
        safeApiCall({ result }, "请求失败，请检查网络")
    } catch (e: Exception) {
        CookbookResult.Error(e)
    }

    /**
     * @param id 菜谱作者id
     * @param userId 用户id
     * @param page 页码
     * @param size 页大小
     */
    suspend fun getCreatorHomeCookbookList(
        id: Int,
        userId: Int?,
        page: Int,
        size: Int
    ): CookbookResult<CookbookPageResponse<List<CookbookMyHomeCookbook>>> =
        try {
            // userId may be null. It is forwarded as customerId without any default being added
            // here.
            val request = CookbookCreatorCookbookRequest(
                createdBy = id,
                customerId = userId,
                currentPage = page,
                pageSize = size
            )
            val response = CookbookRetrofitClient.service.getCreatorHomeCookbookList(
                request = request
            )
            val result = if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
            safeApiCall({ result }, "请求失败，请检查网络")
        } catch (e: Exception) {
            CookbookResult.Error(e)
        }

    /**
     * 获取创作者首页收藏菜谱列表
     * @param page 页码
     * @param size 页大小
     */
    suspend fun getCreatorHomeFavoritesCookbookList(
        id: Int,
        userId: Int?,
        page: Int,
        size: Int
    ): CookbookResult<CookbookPageResponse<List<CookbookMyHomeCookbook>>> =
        try {
            // Here id is mapped to customerId and userId to createdBy. userId may be null and is
            // forwarded as it is.
            val request = CookbookCreatorFavoriteRequest(
                customerId = id,
                createdBy = userId,
                currentPage = page,
                pageSize = size
            )
            val response =
                CookbookRetrofitClient.service.getCreatorHomeFavoritesCookbookList(
                    request = request
                )
            val result = if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
            safeApiCall({ result }, "请求失败，请检查网络")
        } catch (e: Exception) {
            CookbookResult.Error(e)
        }

    /**
     * 获取关注列表
     *
     * @param cookbookFollowsRequest 请求参数
     * @return 返回一个分页响应对象，其中包含了关注列表数据
     */
    suspend fun getFollowsList(
        cookbookFollowsRequest: CookbookFollowsRequest
    ): CookbookResult<CookbookPageResponse<List<Follows>>> = try {
        // The caller builds the whole request, so the paging and query values arrive already set
        // and this method changes none of them.
        val response = CookbookRetrofitClient.service.getFollowsList(
            cookbookFollowsRequest = cookbookFollowsRequest
        )
        val result = if (response.isSuccess()) {
            CookbookResult.Success(response.data)
        } else {
            CookbookResult.Error(IOException(response.message))
        }
        safeApiCall({ result }, "请求失败，请检查网络")
    } catch (e: Exception) {
        CookbookResult.Error(e)
    }

    /**
     *
     * @param cookbookFollowsRequest CookbookFollowsRequest 包含分页信息和查询参数
     * @return CookbookResult<CookbookPageResponse<List<CookbookFans>>> 返回一个结果，成功时包含一个分页响应，失败时包含一个错误信息
     */
    suspend fun getFansList(
        cookbookFollowsRequest: CookbookFollowsRequest
    ): CookbookResult<CookbookPageResponse<List<CookbookFans>>> =
        safeApiCall { requestFansList(cookbookFollowsRequest) }

    /**
     * Like requestUpdateCreatorInfo, this helper has no catch of its own and leaves reading the
     * reply to executeResponse.
     */
    private suspend fun requestFansList(cookbookFollowsRequest: CookbookFollowsRequest): CookbookResult<CookbookPageResponse<List<CookbookFans>>> {
        val response = CookbookRetrofitClient.service.getFansList(cookbookFollowsRequest)
        return executeResponse(response)
    }

    /**
     * createdBy is passed straight to the drafts endpoint. The reply is a plain list, not a paged
     * response, so callers get every draft in one result.
     */
    suspend fun getDraftsList(createdBy: Int): CookbookResult<List<CookbookDraftsContent>> = try {
        val response = CookbookRetrofitClient.service.getCookbookDraftsList(createdBy = createdBy)
        val result = if (response.isSuccess()) {
            CookbookResult.Success(response.data)
        } else {
            CookbookResult.Error(IOException(response.message))
        }
        safeApiCall({ result }, "请求失败，请检查网络")
    } catch (e: Exception) {
        CookbookResult.Error(e)
    }

    /**
     * Topic drafts come from a separate endpoint keyed by author, but they share their element
     * type with getDraftsList, so both lists can be shown the same way.
     */
    suspend fun getTopicDrafts(author: Int): CookbookResult<List<CookbookDraftsContent>> = try {
        val response = CookbookRetrofitClient.service.getTopicDrafts(author = author)
        val result = if (response.isSuccess()) {
            CookbookResult.Success(response.data)
        } else {
            CookbookResult.Error(IOException(response.message))
        }
        safeApiCall({ result }, "请求失败，请检查网络")
    } catch (e: Exception) {
        CookbookResult.Error(e)
    }

    /**
     * 删除草稿话题
     */
    suspend fun deleteTopic(id: String): CookbookResult<Void> = try {
        // Unlike the draft list methods, the result is returned directly and does not pass through
        // safeApiCall.
        val response = CookbookRetrofitClient.service.deleteTopic(id = id)
        if (response.isSuccess()) {
            CookbookResult.Success(response.data)
        } else {
            CookbookResult.Error(IOException(response.message))
        }
    } catch (e: Exception) {
        CookbookResult.Error(e)
    }

    /**
     * 删除菜谱
     */
    suspend fun deleteCookbook(id: String): CookbookResult<Void> = try {
        // Takes the try-wrapped path, so unlike the Int overload it returns a CookbookResult and
        // never a raw response.
        val response = CookbookRetrofitClient.service.deleteCookbook(id = id)
        if (response.isSuccess()) {
            CookbookResult.Success(response.data)
        } else {
            CookbookResult.Error(IOException(response.message))
        }
    } catch (e: Exception) {
        CookbookResult.Error(e)
    }

    /**
     *
     * @param cookbookFollowsRequest CookbookFollowsRequest 包含分页信息和查询参数
     * @return CookbookResult<CookbookCreatorsContent> 返回一个结果，成功时包含创作者列表内容，失败时包含一个异常对象
     */
    suspend fun getCreatorList(
        cookbookFollowsRequest: CookbookFollowsRequest
    ): CookbookResult<CookbookCreatorsContent> {
        // As in the try-wrapped methods above, an exception from this service call is caught
        // and returned as Error.
        return try {
            val response = CookbookRetrofitClient.service.getCreatorList(cookbookFollowsRequest)
            val result = if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
            // The service call and the isSuccess check have already run by this point, so
            // safeApiCall only receives the finished result.
            safeApiCall({ result }, "请求失败，请检查网络")
        } catch (e: Exception) {
            CookbookResult.Error(e)
        }
    }

    suspend fun getInteractiveMessage(
        cookbookInteractiveRequest: CookbookInteractiveRequest
    ): CookbookResult<CookbookPageResponse<List<Message>>> {
        // As in getCreatorList, an exception thrown by this service call is caught in this
        // method and returned as Error.
        return try {
            val response = CookbookRetrofitClient.service.getInteractiveMessage(
                cookbookInteractiveRequest
            )
            val result = if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
            // Takes the same wrapping as getCreatorList: the finished result is handed over
            // together with the fixed message text.
            safeApiCall({ result }, "请求失败，请检查网络")
        } catch (e: Exception) {
            CookbookResult.Error(e)
        }
    }

    /**
     * Builds the follow request from the acting id as createdBy, the followed user as userId, and
     * the nickname.
     */
    suspend fun addFollows(
        id: Int,
        followUserId: Int,
        nickname: String
    ): CookbookResponse<Void> {
        val request =
            CookbookFollowRequest(createdBy = id, nickname = nickname, userId = followUserId)
        // The return type is the raw CookbookResponse, so this method does no isSuccess check of
        // its own.
        return apiCall { CookbookRetrofitClient.service.addFollows(request) }
    }

    /**
     * 删除关注
     */
    suspend fun delFollows(
        id: Int,
        followUserId: Int
    ): CookbookResponse<Void> {
        // Reuses the follow request type with nickname set to null, so only the two ids are
        // filled.
        val request = CookbookFollowRequest(createdBy = id, nickname = null, userId = followUserId)
        return apiCall { CookbookRetrofitClient.service.delFollows(request) }
    }

    /**
     * size defaults to 15, so callers that leave it out ask for a page size of 15.
     */
    suspend fun getCookbookWithdraw(
        creatorId: Int,
        page:Int,
        size: Int = 15
    ): CookbookResult<CookbookWithdrawResponse<CookbookPageResponse<List<CookbookWithdraw>>>> {
        // The request is built before the try, so the catch covers only the service call and the
        // reply check.
        val request = CookbookWithdrawRequest(creatorId = creatorId, page = page, size = size)
        return try {
            // The data nests a paged list inside a withdraw response wrapper, and Success carries
            // that whole structure unchanged.
            val response = CookbookRetrofitClient.service.getCookbookWithdraw(request)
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
     * 创作者提现
     * @param creatorId 创作者的ID
     * @param amount 提现金额
     * @param customerGuid 顾客的唯一标识符
     * @return 返回一个CookbookResult对象，包含Void类型的数据
     */
    suspend fun creatorWithdraw(
        creatorId: Int,
        amount: String,
        customerGuid: String
    ): CookbookResult<Void> {
        return try {
            // amount is sent as the caller's string, and this method does no parsing or range
            // check on it.
            val response =
                CookbookRetrofitClient.service.creatorWithdraw(
                    creatorId = creatorId,
                    amount = amount,
                    customerGuid = customerGuid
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
     * 创建一个举报请求并发送给Cookbook服务
     *
     * @param cookbookId 食谱ID
     * @param replyId 回复ID
     * @param targetType 目标类型
     * @param userId 用户ID
     * @param type 举报类型
     * @param content 举报内容
     * @return CookbookResult<Void> 返回举报结果
     */
    suspend fun report(
        cookbookId: String,
        replyId: String,
        targetType: String,
        userId: String,
        type: String,
        content: String? = ""
    ): CookbookResult<Void> {
        // content defaults to an empty string but is nullable, so a caller can still pass null,
        // and it is forwarded as it is.
        val request = ReportRequest(
            cookbookId = cookbookId,
            replyId = replyId,
            targetType = targetType,
            userId = userId,
            type = type,
            content = content,
        )
        // Only this block is inside the try. Building the ReportRequest above happens before it,
        // so the catch does not cover that step.
        return try {
            val response = CookbookRetrofitClient.service.report(request)
            if (response.isSuccess()) {
                CookbookResult.Success(response.data)
            } else {
                CookbookResult.Error(IOException(response.message))
            }
        } catch (e: Exception) {
            CookbookResult.Error(e)
        }
    }
}

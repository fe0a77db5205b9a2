/*
 * Describes the cookbook community's HTTP endpoints as Retrofit annotations that Retrofit turns
 * into requests. Each function is a suspend call: the coroutine waits for the reply, which is
 * decoded into a CookbookResponse wrapped around the type in brackets. A non-2xx status ends in
 * HttpException, and a network failure ends in IOException. @Query values go into the URL, and
 * Retrofit leaves out any parameter whose value is null, so getBannerAndCollection(null) asks for
 * the banners with no creatorId. @Body objects are encoded by whichever converter the Retrofit
 * instance was built with. Most list calls page through their request objects; the rest page
 * through query parameters.
 */
package com.dordavio.fresh_social_cookbook_android.model.api

import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookChoiceRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookCountRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookCreateInfoRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookCreatorCookbookRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookCreatorFavoriteRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookFollowRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookFollowStatusRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookFollowsRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookForwardRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookHomeCreatorRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookInteractiveRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookLikeRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookMyHomeCookbookListRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookPageRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookReplyAddRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookReplyDeleteRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookReplyLikeRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookReplyRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookReplyTopRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookUpdateCreatorInfoRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookWithdrawRequest
import com.dordavio.fresh_social_cookbook_android.model.api.request.ReportRequest
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookCreatorHomeResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookHomeResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookPageResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookSaveCookbookResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookTagResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookWithdrawResponse
import com.dordavio.fresh_social_cookbook_android.model.api.response.PageResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookAgreementContent
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookCount
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookCreatorsContent
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsContent
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookFans
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeChoiceCookbook
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMemberInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessageFollowStatus
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookProductResponse
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookProfileInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookReply
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTopicEdit
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTopicLabel
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookUserInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookWithdraw
import com.dordavio.fresh_social_cookbook_android.model.bean.Follows
import com.dordavio.fresh_social_cookbook_android.model.bean.Message
import com.dordavio.fresh_social_cookbook_android.model.bean.PersonalMessageCategory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 菜谱社区接口（路径相对 CookbookConstants.BASE_URL；响应均为 {error, message, data}）
 */
interface CookbookApiService {

    // 首页
    @GET("cookbook/home/getBannerAndCollection")
    suspend fun getBannerAndCollection(@Query("creatorId") creatorId: Int?): CookbookResponse<CookbookHomeInfo>

    /**
     * The reply nests three wrappers: the home envelope, then a page of results, then the list of
     * recipes.
     */
    @POST("cookbook/home/getRedisCookbookFall")
    suspend fun getRedisCookbookFall(@Body request: CookbookChoiceRequest): CookbookResponse<CookbookHomeResponse<CookbookPageResponse<List<CookbookHomeChoiceCookbook>>>>

    /**
     * Paged by CookbookHomeCreatorRequest and answered with the same page wrapper, but it holds
     * follow-feed items rather than choice items.
     */
    @POST("cookbook/home/getCreatorCookbookList")
    suspend fun getCreatorCookbookList(@Body request: CookbookHomeCreatorRequest): CookbookResponse<CookbookPageResponse<List<CookbookHomeFollowCookbook>>>

    // 关注、粉丝、创作者
    @POST("cookbook/follows/getFollowsList")
    suspend fun getFollowsList(@Body cookbookFollowsRequest: CookbookFollowsRequest): CookbookResponse<CookbookPageResponse<List<Follows>>>

    /**
     * Fans use the same request type as follows but decode into CookbookFans items.
     */
    @POST("cookbook/follows/getFansList")
    suspend fun getFansList(@Body cookbookFollowsRequest: CookbookFollowsRequest): CookbookResponse<CookbookPageResponse<List<CookbookFans>>>

    /**
     * Takes the same request type as the follows and fans lists, but returns a content object
     * instead of a page.
     */
    @POST("cookbook/follows/getCreatorList")
    suspend fun getCreatorList(@Body cookbookFollowsRequest: CookbookFollowsRequest): CookbookResponse<CookbookCreatorsContent>

    /**
     * addFollows and delFollows share CookbookFollowRequest, so the same body follows or unfollows
     * depending on which path it is posted to. Neither call returns data.
     */
    @POST("cookbook/follows/addFollows")
    suspend fun addFollows(@Body request: CookbookFollowRequest): CookbookResponse<Void>

    @POST("cookbook/follows/delFollows")
    suspend fun delFollows(@Body request: CookbookFollowRequest): CookbookResponse<Void>

    // 个人主页
    @GET("cookbook/user/getMyHome")
    suspend fun getMyHome(@Query("id") id: Int): CookbookResponse<CookbookCreatorHomeResponse>

    /**
     * The own-home and creator-home recipe and favourite lists all decode into pages of
     * CookbookMyHomeCookbook, so they all yield the same item type.
     */
    @POST("cookbook/user/getMyHomeCookbookList")
    suspend fun getMyHomeCookbookList(@Body request: CookbookMyHomeCookbookListRequest): CookbookResponse<CookbookPageResponse<List<CookbookMyHomeCookbook>>>

    /**
     * Takes only a page request with no user id, unlike the creator-home favourites call.
     */
    @POST("cookbook/user/getMyHomeFavoritesCookbookList")
    suspend fun getMyHomeFavoritesCookbookList(@Body request: CookbookPageRequest): CookbookResponse<CookbookPageResponse<List<CookbookMyHomeCookbook>>>

    /**
     * Needs both ids as query parameters, whereas the own-home variant takes only id.
     */
    @GET("cookbook/user/getCreatorHome")
    suspend fun getCreatorHome(@Query("id") id: Int, @Query("creatorId") creatorId: Int): CookbookResponse<CookbookCreatorHomeResponse>

    @POST("cookbook/user/getCreatorHomeCookbookList")
    suspend fun getCreatorHomeCookbookList(@Body request: CookbookCreatorCookbookRequest): CookbookResponse<CookbookPageResponse<List<CookbookMyHomeCookbook>>>

    @POST("cookbook/user/getCreatorHomeFavoritesCookbookList")
    suspend fun getCreatorHomeFavoritesCookbookList(@Body request: CookbookCreatorFavoriteRequest): CookbookResponse<CookbookPageResponse<List<CookbookMyHomeCookbook>>>

    /**
     * Sends accessToken and customerGuid as query parameters in the URL, while the rest of the
     * request goes in the body.
     */
    @POST("cookbook/user/getCreatorInfo")
    suspend fun getCreatorInfo(
        @Query("accessToken") accessToken: String,
        @Query("customerGuid") customerGuid: String,
        @Body createInfoRequest: CookbookCreateInfoRequest
    ): CookbookResponse<CookbookUserInfo>

    @POST("cookbook/user/updateCreatorInfo")
    suspend fun updateCreatorInfo(@Body requestBody: CookbookUpdateCreatorInfoRequest): CookbookResponse<Void>

    /**
     * json is a string sent as a query parameter, so Retrofit URL-encodes it; it is not parsed
     * here.
     */
    @GET("cookbook/user/requestProfileInfo")
    suspend fun requestProfileInfo(
        @Query("accessToken") accessToken: String,
        @Query("customerGuid") customerGuid: String,
        @Query("json") json: String
    ): CookbookResponse<CookbookProfileInfo>

    @GET("cookbook/user/getMemberInfo")
    suspend fun getMemberInfo(
        @Query("accessToken") accessToken: String,
        @Query("customerGuid") customerGuid: String
    ): CookbookResponse<CookbookMemberInfo>

    // 菜谱、话题、草稿
    @POST("cookbook/cookbook/deleteCookbook")
    suspend fun deleteCookbook(@Query("id") id: Int): CookbookResponse<Void>

    /**
     * Overloads the Int version on the same path. Both send id as a query string, so the choice
     * only matters for the caller's argument type.
     */
    @POST("cookbook/cookbook/deleteCookbook")
    suspend fun deleteCookbook(@Query("id") id: String): CookbookResponse<Void>

    /**
     * Topics are deleted by a String id on their own path.
     */
    @POST("cookbook/topic/deleteTopic")
    suspend fun deleteTopic(@Query("id") id: String): CookbookResponse<Void>

    /**
     * Recipe drafts are looked up by createdBy and topic drafts by author, but both decode into
     * lists of CookbookDraftsContent.
     */
    @GET("cookbook/cookbook/getCookbookDraftsList")
    suspend fun getCookbookDraftsList(@Query("createdBy") createdBy: Int): CookbookResponse<List<CookbookDraftsContent>>

    @GET("cookbook/topic/getTopicDrafts")
    suspend fun getTopicDrafts(@Query("author") author: Int): CookbookResponse<List<CookbookDraftsContent>>

    /**
     * Returns the same type that saveCookbook posts, so a recipe can be loaded, changed and sent
     * back in the same shape.
     */
    @GET("cookbook/cookbook/getCookbookInfoEdit")
    suspend fun getCookbookInfoEdit(@Query("id") id: Int): CookbookResponse<CookbookSaveCookbookRequest>

    @POST("cookbook/cookbook/saveCookbook")
    suspend fun saveCookbook(@Body requestBody: CookbookSaveCookbookRequest): CookbookResponse<CookbookSaveCookbookResponse>

    /**
     * Neither the tag lookup nor the label lookup below takes any input; each returns a list.
     */
    @GET("cookbook/cookbook/getCookbookTags")
    suspend fun getCookbookTags(): CookbookResponse<List<CookbookTagResponse>>

    /**
     * All six parameters are non-null, so each one always goes into the URL. pageIndex and
     * pageSize page the results.
     */
    @GET("cookbook/product/searchProduct")
    suspend fun searchProduct(
        @Query("keyword") keyword: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("categoryId") categoryId: Int,
        @Query("sortType") sortType: Int,
        @Query("sorting") sorting: Int
    ): CookbookResponse<CookbookProductResponse>

    /**
     * Mirrors the recipe pair: the detail comes back as CookbookTopicEdit, which is the type
     * saveOrUpdateTopic posts.
     */
    @GET("cookbook/topic/getTopicDetail")
    suspend fun getTopicDetail(@Query("id") id: Int): CookbookResponse<CookbookTopicEdit>

    @GET("cookbook/topic/getTopicLabels")
    suspend fun getTopicLabels(): CookbookResponse<List<CookbookTopicLabel>>

    @POST("cookbook/topic/saveOrUpdateTopic")
    suspend fun saveOrUpdateTopic(@Body requestBody: CookbookTopicEdit): CookbookResponse<Void>

    // 点赞、计数、转发、举报
    @POST("cookbook/common/cookbookLike")
    suspend fun cookbookLike(@Body request: CookbookLikeRequest): CookbookResponse<Void>

    /**
     * The only call in this group that returns data; the like, forward and report calls carry
     * none.
     */
    @POST("cookbook/common/cookbookCount")
    suspend fun cookbookCount(@Body request: CookbookCountRequest): CookbookResponse<CookbookCount>

    @POST("cookbook/common/cookbookForward")
    suspend fun cookbookForward(@Body request: CookbookForwardRequest): CookbookResponse<Void>

    @POST("cookbook/common/report")
    suspend fun report(@Body request: ReportRequest): CookbookResponse<Void>

    // 评论
    @POST("cookbook/reply/getCookbookReplyByList")
    suspend fun getCookbookReplyByList(@Body request: CookbookReplyRequest): CookbookResponse<PageResponse<List<CookbookReply>>>

    /**
     * Answers with the created reply, unlike the delete and top calls, which return nothing. The
     * reply list call above is paged through PageResponse rather than CookbookPageResponse.
     */
    @POST("cookbook/reply/cookbookReplyByAdd")
    suspend fun cookbookReplyByAdd(@Body request: CookbookReplyAddRequest): CookbookResponse<CookbookReply>

    @POST("cookbook/reply/cookbookReplyByDelete")
    suspend fun cookbookReplyByDelete(@Body request: CookbookReplyDeleteRequest): CookbookResponse<Void>

    @POST("cookbook/reply/cookbookReplyByTop")
    suspend fun cookbookReplyByTop(@Body request: CookbookReplyTopRequest): CookbookResponse<Void>

    /**
     * The data is a plain String rather than an object.
     */
    @POST("cookbook/reply/getCookbookReplyLike")
    suspend fun getCookbookReplyLike(@Body request: CookbookReplyLikeRequest): CookbookResponse<String>

    // 消息
    @POST("cookbook/message/getInteractiveMessage")
    suspend fun getInteractiveMessage(@Body request: CookbookInteractiveRequest): CookbookResponse<CookbookPageResponse<List<Message>>>

    /**
     * Takes no input and returns a plain list of categories.
     */
    @GET("cookbook/message/getPersonalMessageCategory")
    suspend fun getPersonalMessageCategory(): CookbookResponse<List<PersonalMessageCategory>>

    /**
     * Paged by pageNum and pageSize in the URL, and answered with a bare list with no page
     * wrapper.
     */
    @GET("cookbook/message/getPersonalSnsMessageByCategory")
    suspend fun getPersonalSnsMessageByCategory(
        @Query("categoryId") categoryId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): CookbookResponse<List<CookbookMessage>>

    @POST("cookbook/message/getMessageFollowStatus")
    suspend fun getMessageFollowStatus(@Body request: CookbookFollowStatusRequest): CookbookResponse<List<CookbookMessageFollowStatus>>

    // 协议
    @GET("cookbook/agreement/getUserAgreement")
    suspend fun getUserAgreement(@Query("type") type: Int): CookbookResponse<CookbookAgreementContent>

    /**
     * Reads the agreement by type like getUserAgreement, but from its own path.
     */
    @GET("cookbook/agreement/getCookbookAgreement")
    suspend fun getCookbookAgreement(@Query("type") type: Int): CookbookResponse<CookbookAgreementContent>

    /**
     * The confirm and save agreement calls are POSTs whose only input is a query value: an id, or
     * a type for saveCreatorAgreement. None of them sends a body.
     */
    @POST("cookbook/agreement/confirmCookbookAgreement")
    suspend fun confirmCookbookAgreement(@Query("id") id: Int): CookbookResponse<Void>

    @POST("cookbook/agreement/confirmOfficialAgreement")
    suspend fun confirmOfficialAgreement(@Query("id") id: Int): CookbookResponse<Void>

    @POST("cookbook/agreement/saveCreatorAgreement")
    suspend fun saveCreatorAgreement(@Query("type") type: Int): CookbookResponse<Void>

    @POST("cookbook/agreement/saveOfficialAgreement")
    suspend fun saveOfficialAgreement(@Query("id") id: Int): CookbookResponse<Void>

    // 创作者奖励金
    @POST("cookbook/bonus/getCookbookWithdraw")
    suspend fun getCookbookWithdraw(@Body request: CookbookWithdrawRequest): CookbookResponse<CookbookWithdrawResponse<CookbookPageResponse<List<CookbookWithdraw>>>>

    /**
     * amount travels as text, so its formatting is left to the caller. creatorId and customerGuid
     * are query parameters too, and the call returns no data.
     */
    @POST("cookbook/bonus/creatorWithdraw")
    suspend fun creatorWithdraw(
        @Query("creatorId") creatorId: Int,
        @Query("amount") amount: String,
        @Query("customerGuid") customerGuid: String
    ): CookbookResponse<Void>
}

package com.quarefen.tastyfood.mvvm.data.remote

import com.quarefen.tastyfood.bean.UserCenterFunctionInfo
import com.quarefen.tastyfood.bean.UserSHCardInfo
import com.quarefen.tastyfood.bean.entity.AdvertisementBannerEntity
import com.quarefen.tastyfood.bean.entity.FirstCategoryListEntity
import com.quarefen.tastyfood.bean.entity.GoodListWithGoodEntity
import com.quarefen.tastyfood.bean.entity.GoodListWithThirdCategoryEntity
import com.quarefen.tastyfood.bean.entity.GoodSubscribeEntity
import com.quarefen.tastyfood.bean.entity.OpenBoxEntity
import com.quarefen.tastyfood.bean.entity.OrderDetilEntity
import com.quarefen.tastyfood.bean.entity.OrderListEntity
import com.quarefen.tastyfood.bean.entity.PickByOtherEntity
import com.quarefen.tastyfood.bean.entity.RoundInfoEntity
import com.quarefen.tastyfood.bean.entity.SearchKeywordEntity
import com.quarefen.tastyfood.bean.entity.SecondCategoryEntity
import com.quarefen.tastyfood.bean.entity.ThirdCategoryEntity
import com.quarefen.tastyfood.bean.entity.WholePickupEntity
import com.quarefen.tastyfood.bean.kotlin.CommonSubmitOrderInfo
import com.quarefen.tastyfood.mvvm.data.remote.reponse.BaseResponse

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 *@desc 网络请求
 */
interface ApiService {

    /**获取一级分类数据*/
    @GET("productcategory/first")
    suspend fun fetchFirstCategory(): BaseResponse<FirstCategoryListEntity>

    /**获取二级分类数据*/
    @GET("productcategory/firstdetail")
    suspend fun fetchSecondCategory(@Query("id") firstCategoryId: Int? = 0): BaseResponse<SecondCategoryEntity>

    /**获取三级分类数据*/
    @GET("productcategory/seconddetail")
    suspend fun fetchThirdCategory(@Query("id") secondCategoryId: Int? = 0): BaseResponse<ThirdCategoryEntity>

    /**获取三级分类商品*/
    @GET("product/category")
    suspend fun fetchGoodWithThirdCategory(@Query("json") json: String): BaseResponse<GoodListWithThirdCategoryEntity>

    /**获取个人信息*/
    @GET("personal/info")
    suspend fun fetchPersonalInfo(): BaseResponse<UserCenterFunctionInfo>

    /**获取广告Banner数据*/
    @GET("Home/AdvertisementPhotoshootRequest")
    suspend fun fetchAdvertisementBanner(
        @Query("TypeCode") type: Int = 1002,
        @Query("PlatForm") platform: Int = 1500
    ): BaseResponse<List<AdvertisementBannerEntity>>

    /**获取默认搜索词*/
    @GET("productSearch/defaultKeywordV2")
    suspend fun getDefaultKeyword(): BaseResponse<SearchKeywordEntity>

    /**搜索商品*/
    @GET("ProductRequests/ProductMultiConditionRequest")
    suspend fun fetchMultiCodition(@Query("json") json: String): BaseResponse<GoodListWithGoodEntity>

    /**获取我的会员卡信息*/
    @GET("CusCard/CustomerCardInfoRequest")
    suspend fun fetchMemberCardInfo(): BaseResponse<UserSHCardInfo>

    /**
     * 获取订单列表
     */
    @GET("orderView/list")
    suspend fun orderList(@QueryMap param: HashMap<String, Any?>): BaseResponse<OrderListEntity>

    /**
     * 确认收货
     */
    @POST("orderView/confirmReceive")
    @FormUrlEncoded
    suspend fun confirmReceive(
        @Field("orderGuid") orderGuid: String?, @Field("orderId") orderId: Long?
    ): BaseResponse<Any>

    /**
     * 取消订单
     */
    @POST("orderView/cancel")
    @FormUrlEncoded
    suspend fun cancelOrder(
        @Field("orderGuid") orderGuid: String?, @Field("orderId") orderId: Long?
    ): BaseResponse<Any>

    /**
     * 删除订单
     */
    @POST("orderView/delete")
    @FormUrlEncoded
    suspend fun deleteOrder(
        @Field("orderGuid") orderGuid: String?, @Field("orderId") orderId: Long?
    ): BaseResponse<Any>

    /**
     * 订单详情
     */
    @GET("orderView/detail")
    suspend fun orderDetail(
        @Query("orderId") orderId: Long, @Query("orderGuid") orderGuid: String
    ): BaseResponse<OrderDetilEntity>

    /**
     * 拆盒
     */
    @POST("openBoxView/openV1")
    suspend fun openBox(@Body create: RequestBody): BaseResponse<OpenBoxEntity>

    /**
     * 特殊订单
     */
    @POST("orderView/special")
    suspend fun special(@Body create: RequestBody): BaseResponse<OrderListEntity>

    /**获取拿货中心地址*/
    @GET("orderView/wholeToPickup")
    suspend fun pickUpDetail(): BaseResponse<WholePickupEntity>

    /**取货*/
    @POST("orderView/takeOut")
    suspend fun takeOut(@Body create: RequestBody): BaseResponse<Any>

    /**获取下单校验信息*/
    @POST("common-trade/initialize")
    suspend fun fetchOrderInfo(
        @Query("orderType") orderType: Int,//订单类型
        @Query("productSource") productSource: Int//商品来源
    ): BaseResponse<CommonSubmitOrderInfo>

    /**
     * 获取抽奖轮次信息
     */
    @GET("orderLottery/getRoundInfo")
    suspend fun getRoundInfo(@Query("orderGuid") orderGuid: String?): BaseResponse<RoundInfoEntity>

    /**帮人拿检测*/
    @POST("orderView/picByOther")
    suspend fun picByOther(@Body orderIds: RequestBody): BaseResponse<PickByOtherEntity>

    /**检测该用户是否可从订单领取优惠券*/
    @GET("coupons/wechatCustomerCanReceiveCouponFromOrder")
    suspend fun wechatCustomerCanReceiveCouponFromOrder(@Query("type") type: Int): BaseResponse<Boolean>

    /**查找订阅商品列表*/
    @POST("members/isCustomerSubscribeProduct")
    suspend fun searchSubscribeProduct(
        @Body body: RequestBody,
        @Header("Content-Type") header: String? = "application/json"
    ): BaseResponse<List<GoodSubscribeEntity>>

    /**
     * 修改订阅商品
     */
    @POST("members/CustomerSubscribeProduct")
    suspend fun changeSubscribeProduct(
        @Body body: RequestBody,
        @Header("Content-Type") header: String? = "application/json"
    ): BaseResponse<Any>

}

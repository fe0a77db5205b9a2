/*
 * Declares the Retrofit interfaces for the goods-detail and workstation endpoints and exposes one
 * lazily created instance of each, all built from the single shared networkRetrofit. Every method
 * is a suspend function that returns the ApiResponse envelope, so callers such as
 * BaseViewModel.request unwrap it by checking error == 0. Gson serializes the request bodies
 * (FavBody, SsuIdsBody) to JSON and parses each answer into the envelope. The paths are relative,
 * so they resolve against the base URL.
 */
package com.quarefen.tastyfood.mvvm.network.api

import com.quarefen.tastyfood.bean.GoodsDetail
import com.quarefen.tastyfood.bean.GoodsList
import com.quarefen.tastyfood.bean.GoodsOfRecommend
import com.quarefen.tastyfood.bean.GoodsSpu
import com.quarefen.tastyfood.bean.ProductRelateSaleInfo
import com.quarefen.tastyfood.bean.SimilarProductList
import com.quarefen.tastyfood.bean.StationSharePicInfo
import com.quarefen.tastyfood.bean.StationShop
import com.quarefen.tastyfood.bean.SubscribleList
import com.quarefen.tastyfood.mvvm.network.body.FavBody
import com.quarefen.tastyfood.mvvm.network.body.SsuIdsBody
import com.quarefen.tastyfood.mvvm.network.interceptor.CommonParamInterceptor
import com.quarefen.tastyfood.mvvm.network.result.ApiResponse
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ApiRequest

/**
 * Services of the mvvm network layer, on ApiRequest.DOMAIN; CommonParamInterceptor puts the city
 * flag in front of each path and adds the common parameters.
 */
private val networkRetrofit: Retrofit by lazy {
    // This is built when any service is first read, and one OkHttp client with the interceptor
    // serves every service created from it.
    Retrofit.Builder()
        .baseUrl(ApiRequest.DOMAIN)
        .client(OkHttpClient.Builder().addInterceptor(CommonParamInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

/**
 * create runs only on the first read, and later reads return the same proxy.
 */
val GOODS_API_SERVICE: GoodsApiService by lazy { networkRetrofit.create(GoodsApiService::class.java) }

val STATION_SHOP_API_SERVICE: StationShopApiService by lazy { networkRetrofit.create(StationShopApiService::class.java) }

val COUPON_API_SERVICE: CouponApiService by lazy { networkRetrofit.create(CouponApiService::class.java) }

/**
 * Goods endpoints, mostly keyed by productId.
 */
interface GoodsApiService {
    /**
     * The id goes into the query string, e.g. product/detail?productId=12.
     */
    @GET("product/detail")
    suspend fun getGoodsDetail2(@Query("productId") productId: Int): ApiResponse<GoodsDetail>

    /**
     * Gson sends the body as JSON, e.g. {"sourceType":1,"productVariantId":5}.
     */
    @POST("members/addFavor")
    suspend fun addGoodsFavor(@Body body: FavBody): ApiResponse<String>

    @POST("members/removeFavor")
    suspend fun removeGoodsFavor(@Body body: FavBody): ApiResponse<String>

    /**
     * The body carries the ssu ids joined with commas.
     */
    @POST("members/isCustomerSubscribeProduct")
    suspend fun getGoodsSubscribeState(@Body body: SsuIdsBody): ApiResponse<SubscribleList>

    /**
     * This POST has no body and only the id in the query; data is typed Any, so no model is bound
     * to it.
     */
    @POST("members/appoint")
    suspend fun goodsAppoint(@Query("productId") productId: String): ApiResponse<Any>

    /**
     * This has the same shape as goodsAppoint.
     */
    @POST("members/cancelAppoint")
    suspend fun goodsCancelAppoint(@Query("productId") productId: String): ApiResponse<Any>

    /**
     * sourceType is sent as a string.
     */
    @GET("product/recommend")
    suspend fun getRecommendGoods2(@Query("productId") productId: Int, @Query("sourceType") sourceType: String): ApiResponse<List<GoodsOfRecommend>>

    @GET("product/guessYourWish")
    suspend fun getGussYourWish(@Query("productId") productId: Int, @Query("customerGuid") customerGuid: String): ApiResponse<GoodsList>

    @GET("product/relatedSale")
    suspend fun getRelatedSale(@Query("productId") productId: Int): ApiResponse<ProductRelateSaleInfo>

    /**
     * The results are paged by pageIndex and pageSize, and the query key is lowercase
     * customerguid. Retrofit leaves out a query parameter whose value is null.
     */
    @GET("product/similar")
    suspend fun getSimilarGoods(
        @Query("productId") productId: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("customerguid") customerGuid: String?
    ): ApiResponse<SimilarProductList>

    /**
     * This is keyed by spuId, not productId, and returns a list.
     */
    @GET("product/sku")
    suspend fun getGoodsSKU(@Query("spuId") spuId: Int): ApiResponse<List<GoodsSpu>>

    @POST("members/addBrowseHistory")
    suspend fun addBrowseHistory(@Query("productId") productId: Int): ApiResponse<Any>
}

/**
 * Workstation endpoints on the same Retrofit.
 */
interface StationShopApiService {
    /**
     * The id is a String here, but an Int in the two share-picture calls.
     */
    @GET("workstation/shop")
    suspend fun getNearByShop(@Query("id") id: String): ApiResponse<StationShop>

    /**
     * data is the answer as a plain string.
     */
    @GET("workstation/sharePicture")
    suspend fun getSharePicture(@Query("id") id: Int): ApiResponse<String>

    @GET("workstation/sharePictureToChat")
    suspend fun getSharePictureToChat(@Query("id") id: Int): ApiResponse<StationSharePicInfo>
}

/*
 * Declares the Retrofit endpoints behind the home screen: error message, home and screen
 * configuration, recommendations, daily picks, app config, default search keyword, new-customer
 * offer and float layer. Each method only builds a Call, and nothing goes over the network until
 * the caller executes or enqueues it. Every method except getStatusMessage puts the city into the
 * path and merges the map from ServiceApiHelper().buildParams() into the query string.
 */
package com.quarefen.tastyfood.api

import com.quarefen.tastyfood.bean.AppConfigBean
import com.quarefen.tastyfood.bean.HomeConfigNetBean
import com.quarefen.tastyfood.bean.HomeFloatLayerBean
import com.quarefen.tastyfood.bean.HomeNewConfigNetBean
import com.quarefen.tastyfood.bean.HomeRecommendBean
import com.quarefen.tastyfood.bean.SearchKeyContainer
import com.quarefen.tastyfood.bean.kotlin.ErrorMessage
import com.quarefen.tastyfood.bean.kotlin.HomeGoods
import com.quarefen.tastyfood.bean.kotlin.NewCustomerData
import com.quarefen.tastyfood.mvvm.data.remote.reponse.BaseResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import unnamed.ApiRequest
import unnamed.ServiceCityHelper

interface HomeService {
    /**
     * 获取自定义报错接口
     */
    @GET
    fun getStatusMessage(@Url url: String): Call<ErrorMessage>

    /**
     * 获取首页配置信息
     */
    @GET("{cityName}/home/getHomeInfo")
    fun getHomeConfig(
        @Path("cityName") cityName: String = ServiceCityHelper.getCurrentCity()?.cityFlag
            ?: ApiRequest.CITYFLAG,
        @QueryMap config: HashMap<String, Any> = ServiceApiHelper().buildParams()
    ): Call<HomeConfigNetBean>

    /**
     * 获取推荐的产品信息
     */
    @GET("{cityName}/recommend/getRecommendInfo")
    fun getRecommendProduct(
        @Path("cityName") cityName: String = ServiceCityHelper.getCurrentCity()?.cityFlag
            ?: ApiRequest.CITYFLAG,
        @QueryMap map: Map<String, String>,
        @Query("refresh") refresh: Boolean,
        @Query("actualPageNo") actualPageNo: Int,
        @QueryMap config: HashMap<String, Any> = ServiceApiHelper().buildParams()
    ): Call<HomeRecommendBean>

    /**
     * 获取每日必买数据
     */
    @GET("{cityName}/flash/getTodayBuyGoods")
    fun getDailyMustBuy(
        @Path("cityName") cityName: String = ServiceCityHelper.getCurrentCity()?.cityFlag
            ?: ApiRequest.CITYFLAG,
        @QueryMap config: HashMap<String, Any> = ServiceApiHelper().buildParams()
    ): Call<BaseResponse<List<HomeGoods>>>

    /**
     * 获取新首页配置信息
     */
    @GET("{cityName}/screen/getScreenInfo")
    fun getNewHomeConfig(
        @Path("cityName") cityName: String = ServiceCityHelper.getCurrentCity()?.cityFlag
            ?: ApiRequest.CITYFLAG,
        @QueryMap config: HashMap<String, Any> = ServiceApiHelper().buildParams()
    ): Call<HomeNewConfigNetBean>

    /**
     * 获取首页导航配置信息
     */
    @GET("{cityName}/screen/getScreenInfo")
    fun getNavigationConfig(
        @Path("cityName") cityName: String = ServiceCityHelper.getCurrentCity()?.cityFlag
            ?: ApiRequest.CITYFLAG,
        @QueryMap config: HashMap<String, Any> = ServiceApiHelper().buildParams()
    ): Call<HomeNewConfigNetBean>

    /**
     * 获取APP配置
     */
    @GET("{cityName}/appConfig/getConfigList")
    fun getAPPConfig(
        @Path("cityName") cityName: String = ServiceCityHelper.getCurrentCity()?.cityFlag
            ?: ApiRequest.CITYFLAG,
        @QueryMap config: HashMap<String, Any> = ServiceApiHelper().buildParams()
    ): Call<AppConfigBean>

    /**
     * 获取首页默认搜索关键字
     */
    @GET("{cityName}/productSearch/defaultKeywordV2")
    fun getSearchKey(
        @Path("cityName") cityName: String = ServiceCityHelper.getCurrentCity()?.cityFlag
            ?: ApiRequest.CITYFLAG,
        @QueryMap config: HashMap<String, Any> = ServiceApiHelper().buildParams()
    ): Call<SearchKeyContainer>

    /**
     * 获取新用户优惠信息
     */
    @GET("{cityName}/newCustomer/showNewCustomerFloor")
    fun getNewCustomerStatus(
        @Path("cityName") cityName: String = ServiceCityHelper.getCurrentCity()?.cityFlag
            ?: ApiRequest.CITYFLAG,
        @QueryMap config: HashMap<String, Any> = ServiceApiHelper().buildParams()
    ): Call<NewCustomerData>

    /**
     * 获取首页浮层
     */
    @GET("{cityName}/home/floatLayer")
    fun getFloatLayer(
        @Path("cityName") cityName: String = ServiceCityHelper.getCurrentCity()?.cityFlag
            ?: ApiRequest.CITYFLAG,
        @QueryMap config: HashMap<String, Any> = ServiceApiHelper().buildParams()
    ): Call<HomeFloatLayerBean>
}

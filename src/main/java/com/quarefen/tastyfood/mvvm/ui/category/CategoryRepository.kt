/*
 * Exposes the category, goods, banner, subscription and keyword endpoints as suspend functions
 * that each return an ApiResult from processApiResponse wrapped around a call on
 * DynamicRetrofitClient.service. The methods share no state and need no call order. Goods queries
 * put their fields in a HashMap and pass it to the service as a Gson JSON string, while the
 * subscription calls send that JSON as an application/json RequestBody. The customer identifier is
 * read from AppContext.instance on every subscription call.
 */
package com.quarefen.tastyfood.mvvm.ui.category

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.bean.entity.AdvertisementBannerEntity
import com.quarefen.tastyfood.bean.entity.FirstCategoryListEntity
import com.quarefen.tastyfood.bean.entity.GoodListWithGoodEntity
import com.quarefen.tastyfood.bean.entity.GoodListWithThirdCategoryEntity
import com.quarefen.tastyfood.bean.entity.GoodSubscribeEntity
import com.quarefen.tastyfood.bean.entity.SearchKeywordEntity
import com.quarefen.tastyfood.bean.entity.SecondCategoryEntity
import com.quarefen.tastyfood.bean.entity.ThirdCategoryEntity
import com.quarefen.tastyfood.mvvm.data.remote.DynamicRetrofitClient
import com.quarefen.tastyfood.mvvm.data.remote.reponse.ApiResult
import com.quarefen.tastyfood.mvvm.data.remote.reponse.processApiResponse
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.ApiRequest

class CategoryRepository {

    suspend fun fetchFirstCategory() : ApiResult<FirstCategoryListEntity>{
        return processApiResponse { DynamicRetrofitClient.service.fetchFirstCategory() }
    }

    suspend fun fetchSecondCategory(firstCategoryId :Int?) : ApiResult<SecondCategoryEntity>{
        return processApiResponse { DynamicRetrofitClient.service.fetchSecondCategory(firstCategoryId) }
    }

    suspend fun fetchThirdCategory(secondCategoryId : Int?) : ApiResult<ThirdCategoryEntity>{
        return processApiResponse { DynamicRetrofitClient.service.fetchThirdCategory(secondCategoryId) }
    }

    /**
     * secondCategoryId and thirdCategoryId default to 0 and offset to -1, so a caller who passes
     * only sortType, orderDirectionType and direction asks for category 0 with no offset field.
     */
    suspend fun fetchGoodWithThirdCategory(secondCategoryId :Int? = 0, thirdCategoryId :Int? = 0, sortType : Int ?, orderDirectionType :Int?, offset :Int? = -1, direction: Int) : ApiResult<GoodListWithThirdCategoryEntity>{
        val params = HashMap<String, Any?>()
        // The second-level id goes out under "categoryId" and the third-level id under "anchor",
        // so swapping the arguments changes which category the server filters on.
        params["categoryId"] = secondCategoryId
        params["anchor"] = thirdCategoryId
        params["orderFieldType"] = sortType
        params["orderDirectionType"] = orderDirectionType
        params["SourceType"] = 5
        params["Os"] = ApiRequest.getOsVersion()
        params["Version"] = ApiRequest.getAppVersion()
        // -1 means no offset is sent
        if (offset != -1) {
         params["offset"] = offset
        }
        // Both goods queries ask for pages of 20 items; this one pages by offset and direction,
        // while fetchMultiCodition pages by PageIndex.
        params["PageSize"] = 20
        params["direction"] = direction
        return processApiResponse { DynamicRetrofitClient.service.fetchGoodWithThirdCategory(Gson().toJson(params)) }
    }

    suspend fun fetchAdvertisementBanner() : ApiResult<List<AdvertisementBannerEntity>>{
        return processApiResponse { DynamicRetrofitClient.service.fetchAdvertisementBanner() }
    }

    suspend fun fetchMultiCodition(categoryId :ArrayList<Int> , pageIndex :Int? , sortType : Int ?, orderDirectionType :Int?) : ApiResult<GoodListWithGoodEntity>{
        val params = HashMap<String, Any?>()
        // Gson writes the list as a JSON array, so ids 3 and 7 become "CategoryIds":[3,7].
        params["CategoryIds"] = categoryId
        params["PageIndex"] = pageIndex
        params["orderFieldType"] = sortType
        params["orderDirectionType"] = orderDirectionType
        params["SourceType"] = 5
        params["Os"] = ApiRequest.getOsVersion()
        params["Version"] = ApiRequest.getAppVersion()
        params["PageSize"] = 20
        // Alongside the shared fields, this request also sets joinedProduct and a lowercase
        // "source" key with the same value 5 as SourceType.
        params["joinedProduct"] = true
        params["source"] = 5
        return processApiResponse { DynamicRetrofitClient.service.fetchMultiCodition(Gson().toJson(params)) }
    }

    //查询定期送信息
    suspend fun selectSubscribeProduct(productIds :ArrayList<Int>):ApiResult<List<GoodSubscribeEntity>>{
        val params = HashMap<String, Any?>()
        params["SsuIds"] = productIds
        // customerGuid2 is read from AppContext at call time, so the query reflects whichever
        // customer is current when it runs.
        params["CustomerGuid"] = AppContext.instance.customerGuid2
        return processApiResponse {
                    DynamicRetrofitClient.service.searchSubscribeProduct(
                        RequestBody.create(MediaType.parse("application/json"),Gson().toJson(params)))
                }
    }

    //根据 商品的id进行定期送的切换
    suspend fun changeSubscribeProduct(productId : Int) : ApiResult<Any>{
        val params = HashMap<String,Any?>()
        // Only one product id is sent here, under "SsuId", while the query above sends a list
        // under "SsuIds".
        params["SsuId"]  = productId
        params["CustomerGuid"] = AppContext.instance.customerGuid2
        return processApiResponse {
                DynamicRetrofitClient.service
                    .changeSubscribeProduct(RequestBody.create(MediaType.parse("application/json"),Gson().toJson(params)))
        }
    }

    //默认关键字搜索
    suspend fun getDefaultKeyword() : ApiResult<SearchKeywordEntity>{
        // Takes no parameters, so the server decides the returned keyword.
        return processApiResponse { DynamicRetrofitClient.service.getDefaultKeyword() }
    }
}

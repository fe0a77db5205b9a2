/*
 * Fetches submit-order info through the shared DynamicRetrofitClient service and passes the call
 * to processApiResponse, which returns it to the caller wrapped in an ApiResult.
 */
package com.quarefen.tastyfood.mvvm.ui.submit_order

import com.quarefen.tastyfood.bean.kotlin.CommonSubmitOrderInfo
import com.quarefen.tastyfood.mvvm.data.remote.DynamicRetrofitClient
import com.quarefen.tastyfood.mvvm.data.remote.reponse.ApiResult
import com.quarefen.tastyfood.mvvm.data.remote.reponse.processApiResponse

class SubmitOrderRepository {
    suspend fun fetchOrderInfo(orderType:Int,productSource:Int): ApiResult<CommonSubmitOrderInfo> {
        return processApiResponse {
            DynamicRetrofitClient.service.fetchOrderInfo(orderType,productSource)
        }
    }
}

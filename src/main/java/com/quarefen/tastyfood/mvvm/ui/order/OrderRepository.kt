/*
 * Sends the app's order-related requests and wraps each reply in an ApiResult. Every method builds
 * its parameters and makes one call on DynamicRetrofitClient.service inside processApiResponse.
 * Most list queries and single-order actions pass plain arguments or a map, while the pick-up,
 * take-out, special and open-box requests send their map as a JSON body serialized with Gson. The
 * class keeps no state, and its methods have no required call order.
 */
package com.quarefen.tastyfood.mvvm.ui.order

import com.quarefen.tastyfood.bean.entity.OpenBoxEntity
import com.quarefen.tastyfood.bean.entity.OrderDetilEntity
import com.quarefen.tastyfood.bean.entity.OrderListEntity
import com.quarefen.tastyfood.bean.entity.PickByOtherEntity
import com.quarefen.tastyfood.bean.entity.RoundInfoEntity
import com.quarefen.tastyfood.bean.entity.WholePickupEntity
import com.quarefen.tastyfood.mvvm.data.remote.DynamicRetrofitClient
import com.quarefen.tastyfood.mvvm.data.remote.reponse.ApiResult
import com.quarefen.tastyfood.mvvm.data.remote.reponse.processApiResponse
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

class OrderRepository {
    /**
     * The defaults let a caller pass only one identifier. A default orderId of 0 is still sent,
     * because only null is rejected below.
     */
    suspend fun orderDetail(orderId: Long? = 0, orderGuid: String? = ""): ApiResult<OrderDetilEntity> {
        return processApiResponse {
            // Passing a null orderId throws NullPointerException here; a null guid (a link with
            // only the id) is sent as "".
            DynamicRetrofitClient.service.orderDetail(orderId!!, orderGuid ?: "")
        }
    }

    suspend fun orderList(
        pageIndex: Int?,
        pageSize: Int?,
        orderType: Int,
        history: Boolean?,
        pay: Boolean?,
        delivery: Boolean?
    ): ApiResult<OrderListEntity> {
        // Null filters stay in the map as null values. For example, orderType 2 with pay = true
        // leaves orderType out, while orderType 2 with pay and delivery null or false sends it. An
        // orderType of -1 is never sent.
        var mapParamSearch = hashMapOf<String, Any?>(
            "page" to pageIndex,
            "PageSize" to pageSize,
            "history" to history,
            "pay" to pay,
            "delivery" to delivery
        ).apply {
            // orderType is only sent when not filtering by pay or delivery
            if (orderType != -1 && pay != true && delivery != true)
                this["orderType"] = orderType
        }
        return processApiResponse {
            DynamicRetrofitClient.service.orderList(mapParamSearch)
        }
    }

    suspend fun pickUpDetail(): ApiResult<WholePickupEntity> {
        return processApiResponse {
            DynamicRetrofitClient.service.pickUpDetail()
        }
    }

    /**
     * Both identifiers may be null and are passed on unchecked.
     */
    suspend fun deleteOrder(
        orderId: Long?,
        orderGuid: String?
    ): ApiResult<Any> {
        return processApiResponse {
            // The service takes the guid first and the id second, the reverse of this method's
            // parameter order.
            DynamicRetrofitClient.service.deleteOrder(orderGuid, orderId)
        }
    }

    suspend fun picByother(
        orderIds: List<Long>,
        shipTimeSlot: String?,
        shipTime: String?,
        id: Int
    ): ApiResult<PickByOtherEntity> {
        // The parameter id is sent under the key workStationId, and orderIds is serialized as a
        // JSON array.
        val mapParam = hashMapOf<String, Any?>(
            "orderIds" to orderIds,
            "shipTimeSlot" to shipTimeSlot,
            "shipTime" to shipTime,
            "workStationId" to id
        )
        return processApiResponse {
            // The JSON body is built inside the processApiResponse block, so serialization happens
            // within the same call as the request.
            val body = RequestBody.create(
                MediaType.parse("application/json"),
                Gson().toJson(mapParam)
            )
            DynamicRetrofitClient.service.picByOther(body)
        }
    }


    suspend fun takeOut(
        packageNos: ArrayList<String>
    ): ApiResult<Any> {
        // The package numbers go out under a single key as a JSON array.
        val mapParam = hashMapOf<String, Any?>(
            "packageNos" to packageNos
        )
        return processApiResponse {
            val body = RequestBody.create(
                MediaType.parse("application/json"),
                Gson().toJson(mapParam)
            )
            DynamicRetrofitClient.service.takeOut(body)
        }
    }


    /**
     * The reply is parsed as an OrderListEntity, the same type that orderList returns.
     */
    suspend fun special(
        orderCity: String,
        orderIds: ArrayList<Long>
    ): ApiResult<OrderListEntity> {
        val mapParam = hashMapOf<String, Any?>(
            "orderCity" to orderCity,
            "orderIds" to orderIds
        )
        return processApiResponse {
            val body = RequestBody.create(
                MediaType.parse("application/json"),
                Gson().toJson(mapParam)
            )
            DynamicRetrofitClient.service.special(body)
        }
    }


    suspend fun wechatCustomerCanReceiveCouponFromOrder(
        type: Int
    ): ApiResult<Boolean> {
        return processApiResponse {
            // The type value goes to the service unchanged, and the reply carries a Boolean.
            DynamicRetrofitClient.service.wechatCustomerCanReceiveCouponFromOrder(type)
        }
    }

    suspend fun cancelOrder(
        orderId: Long?,
        orderGuid: String?
    ): ApiResult<Any> {
        return processApiResponse {
            // As in deleteOrder, the guid comes before the id.
            DynamicRetrofitClient.service.cancelOrder(orderGuid, orderId)
        }
    }

    suspend fun confirmReceive(
        orderId: Long?,
        orderGuid: String?
    ): ApiResult<Any> {
        return processApiResponse {
            // As in deleteOrder, the guid comes before the id.
            DynamicRetrofitClient.service.confirmReceive(orderGuid, orderId)
        }
    }


    suspend fun getRoundInfo(
        orderGuid: String?
    ): ApiResult<RoundInfoEntity> {
        return processApiResponse {
            DynamicRetrofitClient.service.getRoundInfo(orderGuid)
        }
    }

    suspend fun openBox(
        customerGuid: String?,
        workstationId: Int,
        longitude: Double,
        latitude: Double,
        type: Int,
        city: String
    ): ApiResult<OpenBoxEntity> {
        // The parameter type is sent under the key openType, and the coordinates are sent as JSON
        // numbers.
        val mapParam = hashMapOf<String, Any?>(
            "customerGuid" to customerGuid,
            "workstationId" to workstationId,
            "longitude" to longitude,
            "latitude" to latitude,
            "openType" to type,
            "city" to city
        )
        return processApiResponse {
            val body = RequestBody.create(
                MediaType.parse("application/json"),
                Gson().toJson(mapParam)
            )
            DynamicRetrofitClient.service.openBox(body)
        }
    }
}

/*
 * Builds settlement-flow tracking data: a fresh JSON with businessId 12, moduleId 35, the current
 * time and a chosen router id, plus a helper that flattens extra fields.
 */
package com.quarefen.tastyfood.util

import org.json.JSONObject

/**
 *  数据抽取实现结算流程路由确定
 *
 */
object SensorHelperOfSettlement {
    const val ROUTER_PAY_RESULT = 80
    const val ROUER_MAKE_ORDER = 82
    const val ROUTER_CHOOSE_COUPON = 83
    const val ROUTER_GOODS_LIST = 103
    const val ROUTER_PAY_ORDER = 104

    @JvmStatic
    private fun getSettlementBaseJson(): JSONObject {
        val json = JSONObject()
        json.put("businessId", 12)
        json.put("moduleId", 35)
        json.put("timestampNow", System.currentTimeMillis())
        return json
    }

    @JvmStatic
    fun getSettlementRouterJson(routerId: Int) :JSONObject{
        val json = getSettlementBaseJson()
        json.put("routerId",routerId)
        return json
    }

    /**
     * Joins extra as key=value pairs with &, so {"a":1,"b":2} yields "a=1&b=2" in keys() order.
     */
    @JvmStatic
    fun getExtraString(extra: JSONObject) :String{
        val pairs = ArrayList<String>()
        extra.keys().forEach {
            val value = extra[it]
            pairs.add("$it=$value")
        }
        return pairs.joinToString(separator = "&")
    }




}

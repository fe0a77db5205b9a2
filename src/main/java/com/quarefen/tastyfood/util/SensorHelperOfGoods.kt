/*
 * Builds Sensors Analytics view properties for the goods pages. Each call starts from a fresh JSON
 * with fixed business, module and router ids plus the current time. It then adds a componentId,
 * and optionally a moduleId and extra fields, and attaches the result to a View through
 * SensorsDataAPI. The constants are the componentId values callers pass in, and the alias methods
 * only forward to the overloads.
 */
package com.quarefen.tastyfood.util

import android.view.View
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object SensorHelperOfGoods {
    /**
     * 商品module id
     */
    const val MODULE_ID_PROMOTION = 49

    /**
     * 优惠券
     */
    const val COMPONENT_ESTIMATE_PRICE_COUPON = 1

    /**
     * 调整规格-加入购物车弹框的“加入购物车”按钮
     */
    const val COMPONENT_ADD_CART = 7

    /**
     * 分享
     */
    const val COMPONENT_SHARE = 11

    /**
     * 预估价说明
     */
    const val COMPONENT_ESTIMATE_PRICE_RULE = 18

    /**
     * 返回首页
     */
    const val COMPONENT_GO_HOME = 19

    /**
     * 超链接，金额展示、标题两种组件都使用
     */
    const val COMPONENT_HYPER_LINK = 20

    /**
     * 新品/促销/加价/省
     */
    const val COMPONENT_ID_PROMOTION = 21

    /**
     * 合计金额
     */
    const val COMPONENT_MAX_PRICE = 22

    /**
     * 查看更多
     */
    const val COMPONENT_MORE = 23

    /**
     * Ids here are not in numeric order, and 49 also equals MODULE_ID_PROMOTION; scan the whole
     * list before choosing a new value.
     */
    const val COMPONENT_PROMOTION_ARROW = 9

    /**
     * 商品列表-促销
     */
    const val COMPONENT_PROMOTION_DIALOG = 24

    const val COMPONENT_RANK_LIST = 25

    /**
     * 领取优惠券
     */
    const val COMPONENT_RECEIVE_COUPON = 26

    /**
     * 领取优惠券弹框/成功领取优惠券弹框中的领取优惠券
     */
    const val COMPONENT_RECEIVE_COUPON_IN_POPUP = 27

    /**
     * 商品详情评论回复
     */
    const val COMPONENT_REPLY = 28

    /**
     * 搜索
     */
    const val COMPONENT_SEARCH = 29

    /**
     * 选择规格
     */
    const val COMPONENT_SELECT_SKU = 30

    /**
     * 售后服务
     */
    const val COMPONENT_SERVICE = 31

    /**
     * 缺货登记模块-提交按钮
     */
    const val COMPONENT_ARRIVAL_REMIND = 32

    /**
     * 分享商品详情
     */
    const val COMPONENT_SHARE_DIALOG = 40

    /**
     * 验货报告
     */
    const val COMPONENT_TEST_REPORT = 41

    const val COMPONENT_CART = 49 //进入购物车

    /**
     * 收藏商品
     */
    const val COMPONENT_COLLECT = 50

    /**
     * 立即配置banner
     */
    const val COMPONENT_BANNER = 108

    /**
     * 商品视频播放失败的重试按钮
     */
    const val COMPONENT_BANNER_VIDEO_RETRY = 88

    /**
     * 评论
     */
    const val COMPONENT_COMMENT = 17

    const val COMPONENT_COMMENT_DETAIL = 213

    const val COMPONENT_GOODS = 210

    /**
     * 客服
     */

    const val COMPONENT_CUSTOMER_SERVICE = 211

    /**
     * 详情
     */
    const val COMPONENT_DETAIL = 212

    /**
     * Returns a new object on every call, so callers can add or overwrite keys without affecting
     * each other; businessId 3, moduleId 4 and routerId 5 are fixed here.
     */
    @JvmStatic
    fun getGoodsModuleJson() : JSONObject {
        val json = JSONObject()
        json.put("businessId", 3)
        json.put("moduleId", 4)
        json.put("routerId", 5)
        json.put("timestampNow", System.currentTimeMillis())
        return json
    }

    /**
     * Adds no extra field and logs nothing, unlike the overloads that take extra.
     */
    @JvmStatic
    fun setViewProperties(view: View,componentId : Int){
        val json = getGoodsModuleJson()
        json.put("componentId", componentId)
        SensorsDataAPI.sharedInstance().setViewProperties(view, json)
    }

    /**
     * Flattens extra into one string of key=value pairs joined by &, in the order keys() yields
     * them: {"skuId":12,"pos":3} gives "skuId=12&pos=3". Values are written in their string form
     * without escaping. The final JSON is logged at error level before being attached.
     */
    @JvmStatic
    fun setViewProperties(
        view: View,
        componentId: Int,
        extra: JSONObject
    ) {
        val json = getGoodsModuleJson()
        json.put("componentId", componentId)
        val pairs = ArrayList<String>()
        extra.keys().forEach {
            val value = extra[it]
            pairs.add("$it=$value")
        }
        json.put("extra", pairs.joinToString(separator = "&"))
        Logger.e("sensor json:$json")
        SensorsDataAPI.sharedInstance().setViewProperties(view, json)
    }

    // The goods page's adapters call the overloads above under these names.
    @JvmStatic
    fun setComponentViewProperties(view: View, componentId: Int) = setViewProperties(view, componentId)

    @JvmStatic
    fun setComponentViewPropertiesWithExtra(view: View, componentId: Int, extra: JSONObject) =
        setViewProperties(view, componentId, extra)

    /**
     * Does only what setViewProperties with extra does; nothing else happens on this call.
     */
    @JvmStatic
    fun trackComponentClick(view: View, componentId: Int, extra: JSONObject) = setViewProperties(view, componentId, extra)

    @JvmStatic
    fun setViewProperties2(view: View, moduleId: Int, componentId: Int, extra: JSONObject) =
        setViewProperties(view, moduleId, componentId, extra)

    /**
     * put replaces the base moduleId 4 with the given one, while businessId 3 and routerId 5 stay.
     */
    @JvmStatic
    fun setViewProperties(view:View, moduleId:Int,componentId : Int,extra:JSONObject) {
        val json = getGoodsModuleJson()
        json.put("moduleId", moduleId)
        json.put("componentId", componentId)
        val pairs = ArrayList<String>()
        extra.keys().forEach {
            val value = extra[it]
            pairs.add("$it=$value")
        }
        json.put("extra", pairs.joinToString(separator = "&"))
        Logger.e("sensor json:$json")
        SensorsDataAPI.sharedInstance().setViewProperties(view, json)
    }


}

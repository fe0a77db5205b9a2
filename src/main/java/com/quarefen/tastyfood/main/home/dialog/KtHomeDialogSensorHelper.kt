/*
 * Builds and sends analytics events through SensorsTracker for home-screen popups and for the app
 * update popup. Each method fills a map with the same fixed page fields and then adds fields taken
 * from the popup or update. It converts the map with mapToJsonWithModule and tracks it under the
 * given event name. Any Exception raised while building or sending is caught and logged rather
 * than thrown to the caller.
 */
package com.quarefen.tastyfood.main.home.dialog

import android.util.Log
import com.quarefen.tastyfood.bean.Update
import com.quarefen.tastyfood.bean.kotlin.PopInfo
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker

class KtHomeDialogSensorHelper {

    //弹窗事件
   fun homePopupEvent(eventName:String,eventPosition:String,popup: PopInfo) {
        try {
            // The map accepts null values, so popup fields are put in without null checks.
            val dataMap = HashMap<String, Any?>()
            dataMap.put("page",31)
            dataMap.put("specialTopic",0)
            dataMap.put("activity",0)
            dataMap.put("prePosition","")
            dataMap.put("pageType","首页")
            // Only types 1 to 4 add homePopupType and the right name and id; any other type sends
            // the event without them.
            when(popup.type){
                1 ->{//优惠券
                    dataMap.put("homePopupType","优惠券")
                    // This id stays only when the coupon list is null or empty; otherwise the
                    // joined batch ids below replace it.
                    dataMap.put("homePopupRightId",popup.name)
                    popup.couponInfos?.let {
                        if (it.isNotEmpty()){
                            var id = ""
                            var names = ""
                            var i = 0
                            // Joins batch ids and coupon names with commas in list order; for
                            // example, coupons with batch ids 5 and 9 give "5,9". A null
                            // couponName is written as the text "null" by the string template.
                            for(coupon in it){
                                if (i == 0){
                                    id = "${coupon.batchId}"
                                    names = "${coupon.couponName}"
                                }else{
                                    id = "$id,${coupon.batchId}"
                                    names = "$names,${coupon.couponName}"
                                }
                                i++
                            }
                            dataMap.put("homePopupRightName",names)
                            dataMap.put("homePopupRightId",id)
                        }
                    }
                }
                2 ->{ //活动
                    dataMap.put("homePopupType","活动")
                    dataMap.put("homePopupRightName","")
                    dataMap.put("homePopupRightId","")
                }
                3 ->{ //礼包
                    dataMap.put("homePopupType","礼包")
                    // With no giftInfo, type 3 sends only the type, without a right name or id.
                    popup.giftInfo?.let {
                        dataMap.put("homePopupRightName",it.giftName?:"")
                        dataMap.put("homePopupRightId","${it.giftId}")
                    }
                }
                // Type 4 records the same values as type 2.
                4 ->{
                    dataMap.put("homePopupType","活动")
                    dataMap.put("homePopupRightName","")
                    dataMap.put("homePopupRightId","")
                }
            }
            dataMap.put("homePopupPriority",popup.orderIndex)
            dataMap.put("homePopupUserGroup",popup.groupName)
            dataMap.put("homePopupId",popup.id)
            dataMap.put("homePopupName",popup.name)
            // Only skip events carry a landing page; close events pass an empty position, which is
            // dropped here.
            if (eventName == "homePopupSkip"){
                dataMap.put("homePopuplandingPage",eventPosition)
            }
            SensorsTracker.trackEvent(eventName,SensorsTracker.mapToJsonWithModule(dataMap))
        }catch (e:Exception){
            Log.e("showPopupException",e.message)
        }
    }

    //版本升级弹窗事件
    fun appUpdatePopupEvent(eventName:String,update: Update,position:String?) {
        try {
            val dataMap = HashMap<String, Any>()
            dataMap.put("page",31)
            dataMap.put("specialTopic",0)
            dataMap.put("activity",0)
            dataMap.put("prePosition","")
            dataMap.put("pageType","首页")

            // isIsForce chooses between the forced and the not-forced label for updatingPopupType.
            update.isIsForce.let {
                if(it){
                    dataMap.put("updatingPopupType","强制")
                }else{
                    dataMap.put("updatingPopupType","非强制")
                }
            }

            // clickPosition is added only when a position is given, so a null position sends the
            // event without it.
            position?.let {
                dataMap.put("clickPosition",it)
            }

            SensorsTracker.trackEvent(eventName,SensorsTracker.mapToJsonWithModule(dataMap))
        }catch (e:Exception){
            Log.e("showPopupException",e.message)
        }
    }
}

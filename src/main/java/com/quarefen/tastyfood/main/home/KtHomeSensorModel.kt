/*
 * Builds analytics events for the home screen and hands them to SensorsTracker. The three click
 * methods send a fixed payload under the event name "homeClick". The three popup methods send
 * "homePopupClosed", "homePopup" and "homePopupClick". Each popup method first derives a type
 * label, a comma-joined name list and an id string from the PopupInfo's popoverType and
 * popupInfoDetail, then puts them into a map with the popup priority and fixed page fields. No
 * state is kept between calls, so the methods may be called in any order, and exceptions from
 * reading the popup or sending the event are caught inside each method rather than passed to the
 * caller.
 */
package com.quarefen.tastyfood.main.home

import android.util.Log
import com.quarefen.tastyfood.base.BaseMvpModel
import com.quarefen.tastyfood.bean.PopupInfo
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.util.StringUtils2

/**
 * Declares no fields of its own, so one instance can serve every call from the home screen.
 */
class KtHomeSensorModel : BaseMvpModel() {

    /**
     * Records a tap on the city selector; prePosition and title carry the same literal, and the
     * numeric fields are fixed values shared with the other two click methods.
     */
    fun sensorGoToStation() {
        try {
            val map = HashMap<String, Any>()
            map["pageType"] = "首页"
            map["prePosition"] = "首页选择城市"
            // The value 31 is repeated as page in every event of this class, so changing it in one
            // method alone would make the events disagree.
            map["page"] = 31
            map["specialTopic"] = 0
            map["activity"] = 0
            map["title"] = "首页选择城市"
            map["floorRank"] = 0
            map["commodityRank"] = 0
            map["remarks"] = ""
            // The map is turned into JSON by mapToJsonWithModule and sent under the shared event
            // name "homeClick", so the three click methods are told apart only by prePosition and
            // title.
            SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            // The exception is logged under the event name and not rethrown, so a tracking failure
            // does not reach the code handling the tap.
            Log.e("homeClick", e.message)
        }
    }

    /**
     * Same payload as sensorGoToStation, with the search-box literals in prePosition and title.
     */
    fun sensorGoToSearch() {
        try {
            val map = HashMap<String, Any>()
            map["pageType"] = "首页"
            map["prePosition"] = "首页搜索框"
            map["page"] = 31
            map["specialTopic"] = 0
            map["activity"] = 0
            map["title"] = "首页搜索框"
            map["floorRank"] = 0
            map["commodityRank"] = 0
            map["remarks"] = ""
            SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("homeClick", e.message)
        }
    }

    /**
     * Same payload again, with this entry point's literals in prePosition and title.
     */
    fun sensorGoToServiceCenter() {
        try {
            val map = HashMap<String, Any>()
            map["pageType"] = "首页"
            map["prePosition"] = "首页消息中心"
            map["page"] = 31
            map["specialTopic"] = 0
            map["activity"] = 0
            map["title"] = "首页消息中心"
            map["floorRank"] = 0
            map["commodityRank"] = 0
            map["remarks"] = ""
            SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("homeClick", e.message)
        }
    }

    /**
     * 首页弹窗关闭
     */
    fun sensorPopupClose(popupInfo: PopupInfo) {
        // These three values start empty and are only overwritten inside the branches, so an
        // unknown popoverType such as 4 sends an empty type, an empty name list and an empty id.
        var popupType = ""
        val stringBuilder = StringBuilder()
        var popupId = ""

        try {
            // Type 1 reads coupon data, type 2 reads gift data and type 3 uses fixed literals;
            // there is no else branch.
            when (popupInfo.popoverType) {
                1 -> {//优惠券
                    try {
                        popupType = "优惠券"
                        // popupType is set before the id is read, so if reading popupInfoDetail
                        // throws, the event still carries the coupon type, with an empty id and no
                        // names.
                        popupId = StringUtils2.notNull(popupInfo.popupInfoDetail.couponBatchIds)
                        try {
                            // Joins couponName values with commas and no trailing comma: names A,
                            // B, C give "A,B,C", one name gives "A" and an empty list gives "". If
                            // reading the third element throws, the text built so far is kept as
                            // "A,B,".
                            for (i in 0 until popupInfo.popupInfoDetail.couponBatchInfos.size) {
                                if (i != popupInfo.popupInfoDetail.couponBatchInfos.size - 1) {
                                    stringBuilder.append(popupInfo.popupInfoDetail.couponBatchInfos[i].couponName)
                                    stringBuilder.append(",")
                                } else {
                                    stringBuilder.append(popupInfo.popupInfoDetail.couponBatchInfos[i].couponName)
                                }
                            }
                        } catch (e: Exception) {

                        }

                    } catch (e: Exception) {
                        // Only the id is reset here; popupType and any names appended before the
                        // failure are still sent.
                        popupId = ""
                    }
                }
                // Mirrors the coupon branch, using giftBatchIds as the id and each gift's
                // description as a name.
                2 -> {//礼包
                    try {
                        popupType = "礼包"
                        popupId = StringUtils2.notNull(popupInfo.popupInfoDetail.giftBatchIds)
                        try {
                            for (i in 0 until popupInfo.popupInfoDetail.giftInfos.size) {
                                if (i != popupInfo.popupInfoDetail.giftInfos.size - 1) {
                                    stringBuilder.append(popupInfo.popupInfoDetail.giftInfos[i].description)
                                    stringBuilder.append(",")
                                } else {
                                    stringBuilder.append(popupInfo.popupInfoDetail.giftInfos[i].description)
                                }
                            }
                        } catch (e: Exception) {

                        }
                    } catch (e: Exception) {
                        popupId = ""
                    }
                }
                3 -> {//用户
                    // The id is set before the inner try, and the same literal is appended as the
                    // name, so a user-type popup reports one value as both id and name.
                    popupId = "无"
                    try {
                        popupType = "用户类型"
                        stringBuilder.append("无")
                    } catch (e: Exception) {
                        popupId = ""
                    }
                }
            }
        } catch (e: Exception) {
            // Only the popoverType read can fail at this level, because every branch catches its
            // own exceptions; when that happens no branch has run, so all three values are still
            // empty.
            popupId = ""
        }

        try {
            val map = HashMap<String, Any>()
            map["homePopupType"] = popupType //首页弹窗类型 优惠券/礼包/用户类型
            // popoverPriority is read inside this try, so if reading it throws, no event is sent
            // at all.
            map["homePopupPriority"] = popupInfo.popoverPriority //首页弹窗优先级
            map["homePopupRightName"] = stringBuilder.toString() //优惠券为优惠券名称集合（
            map["homePopupRightId"] = popupId //优惠券为优惠券id集合（
            map["page"] = 31
            map["specialTopic"] = 0
            map["activity"] = 0
            map["pageType"] = "首页"
            // Unlike the click events, this map has no prePosition, title, floorRank,
            // commodityRank or remarks keys.
            SensorsTracker.trackEvent("homePopupClosed", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {

        }
    }

    /**
     * 首页弹窗展示
     */
    fun sensorPopupShow(popupInfo: PopupInfo) {
        // Derives the same three values as sensorPopupClose; appending each non-last name together
        // with its comma gives the same joined string.
        var popupType = ""
        val stringBuilder = StringBuilder()
        var popupId = ""
        try {
            when (popupInfo.popoverType) {
                1 -> {//优惠券
                    try {
                        popupType = "优惠券"
                        popupId = StringUtils2.notNull(popupInfo.popupInfoDetail.couponBatchIds)
                        try {
                            for (i in 0 until popupInfo.popupInfoDetail.couponBatchInfos.size) {
                                if (i != popupInfo.popupInfoDetail.couponBatchInfos.size - 1) {
                                    stringBuilder.append(popupInfo.popupInfoDetail.couponBatchInfos[i].couponName + ",")
                                } else {
                                    stringBuilder.append(popupInfo.popupInfoDetail.couponBatchInfos[i].couponName)
                                }
                            }
                        } catch (e: Exception) {

                        }
                    } catch (e: Exception) {
                        popupId = ""
                    }
                }
                2 -> {//礼包
                    try {
                        popupType = "礼包"
                        popupId = StringUtils2.notNull(popupInfo.popupInfoDetail.giftBatchIds)
                        try {
                            for (i in 0 until popupInfo.popupInfoDetail.giftInfos.size) {
                                if (i != popupInfo.popupInfoDetail.giftInfos.size - 1) {
                                    stringBuilder.append(popupInfo.popupInfoDetail.giftInfos[i].description + ",")
                                } else {
                                    stringBuilder.append(popupInfo.popupInfoDetail.giftInfos[i].description)
                                }
                            }
                        } catch (e: Exception) {

                        }
                    } catch (e: Exception) {
                        popupId = ""
                    }
                }
                3 -> {//用户
                    popupId = "无"
                    try {
                        popupType = "用户类型"
                        stringBuilder.append("无")
                    } catch (e: Exception) {
                        popupId = ""
                    }
                }
            }
        } catch (e: Exception) {
            popupId = ""
        }

        try {
            val map = HashMap<String, Any>()
            map["homePopupType"] = popupType //首页弹窗类型 优惠券/礼包/用户类型
            map["homePopupPriority"] = popupInfo.popoverPriority //首页弹窗优先级
            map["homePopupRightName"] = stringBuilder.toString() //优惠券为优惠券名称集合（
            map["homePopupRightId"] = popupId //优惠券为优惠券id集合（
            map["page"] = 31
            map["specialTopic"] = 0
            map["activity"] = 0
            map["pageType"] = "首页"
            // Sent as "homePopup", with the same keys as the close event.
            SensorsTracker.trackEvent("homePopup", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {

        }
    }

    /**
     * 首页弹窗点击
     */
    fun sensorPopupClick(popupInfo: PopupInfo) {
        var popupType = ""
        val stringBuilder = StringBuilder()
        var popupId = ""
        // path is the extra value in the click event: only types 2 and 3 fill it, and it is sent
        // as homePopupUrl for every type except 1.
        var path = ""
        try {
            when (popupInfo.popoverType) {
                1 -> {//优惠券
                    try {
                        popupType = "优惠券"
                        popupId = StringUtils2.notNull(popupInfo.popupInfoDetail.couponBatchIds)
                        try {
                            for (i in 0 until popupInfo.popupInfoDetail.couponBatchInfos.size) {
                                if (i != popupInfo.popupInfoDetail.couponBatchInfos.size - 1) {
                                    stringBuilder.append(popupInfo.popupInfoDetail.couponBatchInfos[i].couponName + ",")
                                } else {
                                    stringBuilder.append(popupInfo.popupInfoDetail.couponBatchInfos[i].couponName)
                                }
                            }
                        } catch (e: Exception) {

                        }
                    } catch (e: Exception) {
                        popupId = ""
                    }
                }
                2 -> {//礼包
                    try {
                        popupType = "礼包"
                        // path is read before the id, so if giftImgHref throws, the event keeps
                        // the gift type with an empty id, no names and an empty path.
                        path = StringUtils2.notNull(popupInfo.popupInfoDetail.giftImgHref)
                        try {
                            // The id and names sit in their own try, so a failure here clears the
                            // id but keeps the path already read.
                            popupId = StringUtils2.notNull(popupInfo.popupInfoDetail.giftBatchIds)
                            try {
                                for (i in 0 until popupInfo.popupInfoDetail.giftInfos.size) {
                                    if (i != popupInfo.popupInfoDetail.giftInfos.size - 1) {
                                        stringBuilder.append(popupInfo.popupInfoDetail.giftInfos[i].description + ",")
                                    } else {
                                        stringBuilder.append(popupInfo.popupInfoDetail.giftInfos[i].description)
                                    }
                                }
                            } catch (e: Exception) {

                            }
                        } catch (e: Exception) {
                            popupId = ""
                        }
                        popupType = "礼包"
                    } catch (e: Exception) {
                        popupId = ""
                    }
                }
                3 -> {//用户
                    popupId = "无"
                    try {
                        popupType = "用户类型"
                        // If reading userHref throws, the id set above is cleared to empty,
                        // popupType stays set and the name list stays empty.
                        path = StringUtils2.notNull(popupInfo.popupInfoDetail.userHref)
                        try {
                            stringBuilder.append("无")
                        } catch (e: Exception) {
                            popupId = ""
                        }
                    } catch (e: Exception) {
                        popupId = ""
                    }
                }
            }
        } catch (e: Exception) {
            // As in the other popup methods, this is reached only when reading popoverType throws,
            // so path and id are still empty here.
            path = ""
            popupId = ""
        }

        try {
            val map = HashMap<String, Any>()
            map["homePopupType"] = popupType //首页弹窗类型 优惠券/礼包/用户类型
            map["homePopupPriority"] = popupInfo.popoverPriority //首页弹窗优先级
            map["homePopupRightName"] = stringBuilder.toString() //优惠券为优惠券名称集合（
            map["homePopupRightId"] = popupId //优惠券为优惠券id集合（
            map["page"] = 31
            map["specialTopic"] = 0
            map["activity"] = 0
            map["pageType"] = "首页"
            // Type 1 events leave out homePopupUrl entirely; types 2 and 3 and any unknown type
            // send it, as an empty string when no branch filled path.
            if (popupInfo.popoverType != 1) {
                map["homePopupUrl"] = path
            }
            SensorsTracker.trackEvent("homePopupClick", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {

        }
    }
}

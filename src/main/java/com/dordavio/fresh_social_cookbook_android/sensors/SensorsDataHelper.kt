/*
 * Builds property maps for analytics events and sends them through SensorHelper via track, which
 * drops null-valued entries first. Each reporting method fills a fresh HashMap with fixed page
 * context and caller data. Optional ids and tags are added only when they are non-null.
 * getCookbookType maps numeric cookbook type codes to label strings. The object keeps no state
 * between calls.
 */
package com.dordavio.fresh_social_cookbook_android.sensors

import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookBannerInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.HomeForum
import com.dordavio.fresh_social_cookbook_android.util.getCustomerGuid
import com.dordavio.fresh_social_cookbook_android.util.getHomePlateType
import com.dordavio.fresh_social_cookbook_android.util.getUserType
import unnamed.SensorHelper

/**
 * @Name  : SensorsDataHelper
 * @Desc  : Sensors数据上报帮助类
 */
object SensorsDataHelper {

    /**
     * Null values are filtered out before the cast, so the unchecked cast to non-null values
     * holds; for example, a map with "a" to 1 and "b" to null sends only "a".
     */
    fun track(eventName: String, parameters: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        SensorHelper.track(eventName, parameters.filterValues { it != null } as Map<String, Any>)
    }

    /**
     * 页面浏览
     */
    fun postPageView(sensors: BaseSensors?, startTime: Long) {

        // A null sensors object means no page view is reported at all.
        if (sensors != null) {
            HashMap<String, Any>().also {

                //上一页
                val prePosition = sensors.prePosition
                if (prePosition != null) {
                    it["prePosition"] = prePosition
                }

                // Elapsed whole seconds since startTime, truncated by integer division: a page
                // opened 2500 ms ago reports 2.
                it["pageStoptime"] = (System.currentTimeMillis() - startTime) / 1000
                it["page"] = sensors.page
                it["pageType"] = sensors.pageType
                it["pageNameSNS"] = sensors.pageName

                // Fixed project and platform fields, plus customer id and user type from the util
                // helpers, are attached to every page view.
                it["projectCode"] = "SNS"
                it["customerGuid"] = getCustomerGuid()
                it["userType"] = getUserType()
                it["platform"] = 1300
                it["platformType"] = "Android"
                track("TorriTix_pageview", it)
            }
        }
    }

    /**
     * 推送点击
     */
    fun postAppPush(
            cookbookPage: Int,
            messageType: String,
            authorId: Int,
            menuId: Int,
            fansUserId: Int,
    ) {
        // Page 1 selects the notification push list label; any other value, including 0 or
        // negative, selects the interaction list label.
        val prePosition: String = when (cookbookPage) {
            1 -> "手机消息PUSH列表-通知"
            else -> "手机消息PUSH列表-互动"
        }

        HashMap<String, Any>().also {
            it["prePosition"] = prePosition
            it["messageType"] = messageType
            it["authorID"] = authorId
            it["menuID"] = menuId
            it["fansUserID"] = fansUserId
            track("AppPushAPP", it)
        }
    }

    /**
     * 首页banner和图片点击
     */

    fun postAdClick(
            adLocation: String,//广告位置
            banner: CookbookBannerInfo,//广告数据
    ) {
        // Banner fields are copied as they are, alongside fixed home-page context values.
        HashMap<String, Any>().also {
            it["prePosition"] = "社区首页-精选"
            it["adLocation"] = adLocation
            it["adName"] = banner.adTitle
            it["bannerID"] = banner.id
            it["url"] = banner.adUrl
            it["bannerRank"] = banner.adOrder
            it["module"] = "0006"
            it["page"] = 180
            it["pageType"] = "社区首页"
            it["pageNameSNS"] = "内容社区首页精选"
            track("SNS_adClick", it)
        }
    }

    /**
     * 精选版块
     */

    fun choicePlateClick(data: HomeForum) {
        // Sends the same SNS_adClick event name as postAdClick, so featured-plate clicks and
        // banner clicks differ only by their keys.
        HashMap<String, Any>().also {
            it["prePosition"] = "社区首页-精选"
            it["adName"] = data.title
            it["bannerID"] = data.id
            it["url"] = data.url
            it["bannerRank"] = data.modularOrder

            // contentType is set only when the plate type maps to a known label.
            val contentType = getHomePlateType(data.type)
            if (contentType != null) {
                it["contentType"] = contentType
            }
            it["contentTag"] = data.labelContent

            // Collection, author and cookbook ids are each added only when present, so absent ids
            // are left out rather than sent as null.
            if (data.collectionId != null) {
                it["menuCollection"] = data.collectionId
            }

            if (data.userId != null) {
                it["authorID"] = data.userId
            }

            if (data.cookbookId != null) {
                it["menuID"] = data.cookbookId
            }
            it["page"] = 180
            it["pageType"] = "社区首页"
            it["pageNameSNS"] = "内容社区首页精选"
            track("SNS_adClick", it)
        }
    }


    fun menuShare(
            prePosition: String,//上一个页面
            menuId: Int?,//菜谱id
            menuCollection: Int?,//合集id
            authorId: Int?,//作者id
            shareMethod: String,//分享方式
            page: Int,//当前页面
            pageType: String,//页面详情
            pageName: String,//页面名称
    ) {

        // Share events take page context from the caller instead of fixed home-page values.
        HashMap<String, Any>().also {
            it["prePosition"] = prePosition
            if (menuId != null) {
                it["menuID"] = menuId
            }
            if (menuCollection != null) {
                it["menuCollection"] = menuCollection
            }
            if (authorId != null) {
                it["authorID"] = authorId
            }
            it["shareMethod"] = shareMethod
            it["module"] = "0006"
            it["page"] = page
            it["pageType"] = pageType
            it["pageNameSNS"] = pageName
            track("SNS_menuShare", it)
        }
    }


    /**
     * Codes 1 to 4 map to labels and any other code returns null; a null placed in a map passed to
     * track is dropped there.
     */
    fun getCookbookType(type: Int): String? = when (type) {
        1 -> "普通菜谱"
        2 -> "广告位菜谱"
        3 -> "合集"
        4 -> "帖子"
        else -> null
    }
}

/*
 * Interface a page implements to supply its page-view tracking data.
 */
package com.dordavio.fresh_social_cookbook_android.sensors

/**
 * 页面浏览埋点：页面给出自己的埋点信息，null 时不上报
 */
interface IBaseSensors {
    fun initPageView(): BaseSensors?
}

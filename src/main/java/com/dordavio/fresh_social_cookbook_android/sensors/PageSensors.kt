package com.dordavio.fresh_social_cookbook_android.sensors

/**
 * 标在页面类上，生命周期观察者据此上报页面浏览
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PageSensors(val page: Int, val pageType: String, val pageName: String)

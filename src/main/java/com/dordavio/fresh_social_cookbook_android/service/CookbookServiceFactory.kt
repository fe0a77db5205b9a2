/*
 * Holds the notification service the host sets at module start-up, and hands it to callers.
 */
package com.dordavio.fresh_social_cookbook_android.service

import com.dordavio.fresh_social_cookbook_android.service.notification.NotificationService

/**
 * 社区模块对宿主开放的服务，模块初始化（CookbookApplication.initModuleApp）时设置
 */
object CookbookServiceFactory {

    private var notificationService: NotificationService? = null

    fun setNotificationService(service: NotificationService) {
        notificationService = service
    }

    /**
     * Throws IllegalStateException when called before setNotificationService, so callers must run
     * after module initialisation.
     */
    fun getNotificationService(): NotificationService =
        notificationService ?: throw IllegalStateException("cookbook module not initialised")
}

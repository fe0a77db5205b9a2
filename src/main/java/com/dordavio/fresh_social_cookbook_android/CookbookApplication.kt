/*
 * Application start-up: onCreate stores the process Application in a companion field and enables
 * sensor debug mode when the debug constant is set. It then starts sensors and the router, and
 * creates each module application class by reflection. Every module object receives the shared
 * instance through initModuleApp. This class's own initModuleApp override reassigns that field,
 * sets up utilities, MultiDex, the notification service and the video SDK, registers the JS bridge
 * handlers, and turns on OSS logging.
 */
package com.dordavio.fresh_social_cookbook_android

import android.app.Application
import androidx.multidex.MultiDex
import com.alibaba.sdk.android.oss.common.OSSLog
import com.aliyun.common.httpfinal.QupaiHttpFinal
import com.aliyun.sys.AlivcSdkCore
import com.dordavio.core.base.BaseApplication
import com.dordavio.fresh_social_cookbook_android.app.CookbookConstants
import com.dordavio.fresh_social_cookbook_android.service.CookbookServiceFactory
import com.dordavio.fresh_social_cookbook_android.service.notification.NotificationService
import com.dordavio.fresh_social_cookbook_android.util.AppUtil
import com.dordavio.fresh_social_cookbook_android.util.logd
import com.dordavio.fresh_social_cookbook_android.view.web.core.Bridge
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.AppInfoBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.AppbarBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.BackBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.GetUserInfoBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.ImagePreviewBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.LoginBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.NavigationToCartBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.NavigationToLabelCollectionBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.NavigationToPersonalInfoBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.NavigationToProductDetailBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.NavigationToReplyListBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.PublishCommentBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.ReportBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.SettingStatusBarBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.ShareBridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.handlers.VideoInfoBridgeHandler
import com.dordavio.router.RouterHelper
import com.dordavio.suiyisensor.SensorsHelper
import unnamed.ApplicationNames
import kotlin.properties.Delegates

class CookbookApplication : BaseApplication() {
    companion object {
        /**
         * Written in onCreate and again in initModuleApp; reading it before either assignment
         * throws IllegalStateException from Delegates.notNull.
         */
        var instance: Application by Delegates.notNull()
    }
    override fun onCreate() {
        super.onCreate()
        // Assigned first because the sensor start, router init and module loop below all receive
        // instance.
        instance = this
        // Debug mode is switched on before startSensors is called, so it is already set when
        // sensors start.
        if (CookbookConstants.INSTANCE.debug){
            SensorsHelper.enableDebugMode()
        }
        SensorsHelper.startSensors(instance, true)
        RouterHelper.instance.init(this,true)

        //模块应用初始化
        for (moduleApplication in ApplicationNames.getModuleApplications()) {
            try {
                val moduleApplicationClass = Class.forName(moduleApplication)
                val moduleApplicationThis  = moduleApplicationClass.newInstance() as BaseApplication
                moduleApplicationThis.initModuleApp(instance)
            } catch (e: ClassNotFoundException) {
                // A missing class stops start-up by rethrowing as IllegalArgumentException, while
                // access or instantiation failures are only printed and the loop moves on to the
                // next name.
                throw IllegalArgumentException("Unable to find $moduleApplication", e)
            }catch (e: IllegalAccessException){
                e.printStackTrace()
            }catch (e: InstantiationException){
                e.printStackTrace()
            }
        }
    }

    private fun initJsBridgeHandler() {
        // Keys are the names that web pages use to reach each native handler; a key set twice
        // would keep only the later handler because this is a HashMap.
        val bridgeHandlers = hashMapOf<String, BridgeHandler>()
        bridgeHandlers["appInfo"] = AppInfoBridgeHandler()
        bridgeHandlers["getUserInfo"] = GetUserInfoBridgeHandler()
        bridgeHandlers["appbar"] = AppbarBridgeHandler()
        bridgeHandlers["settingStatusBar"] = SettingStatusBarBridgeHandler()
        bridgeHandlers["login"] = LoginBridgeHandler()
        bridgeHandlers["back"] = BackBridgeHandler()
        bridgeHandlers["share"] = ShareBridgeHandler()
        bridgeHandlers["navigationToCart"] = NavigationToCartBridgeHandler()
        bridgeHandlers["navigationToProductDetail"] =
            NavigationToProductDetailBridgeHandler()
        bridgeHandlers["navigationToPersonalInfo"] =
            NavigationToPersonalInfoBridgeHandler()
        bridgeHandlers["videoInfo"] = VideoInfoBridgeHandler()
        bridgeHandlers["publishComment"] = PublishCommentBridgeHandler()
        bridgeHandlers["navigationToReplyList"] =
            NavigationToReplyListBridgeHandler()
        bridgeHandlers["navigationToLabelCollection"] =
            NavigationToLabelCollectionBridgeHandler()
        bridgeHandlers["imagePreview"] = ImagePreviewBridgeHandler()
        bridgeHandlers["openReportPage"] = ReportBridgeHandler()

        // The map is handed over in one call after every entry is in place.
        Bridge.registerHandler(bridgeHandlers)

    }

    /**
     * Reassigns the companion instance to the application passed in, so later readers get that
     * object rather than necessarily this one.
     */
    override fun initModuleApp(application: Application) {
        logd("initModuleApp","cookbook")
        //app初始化
        instance = application
        AppUtil.init(instance)
        // MultiDex.install runs here in initModuleApp rather than in attachBaseContext.
        MultiDex.install( instance)
        CookbookServiceFactory.setNotificationService(NotificationService())
        QupaiHttpFinal.getInstance().initOkHttpFinal()
        AlivcSdkCore.register(instance)
        // Bridge handlers are registered only on this path, so they exist only after initModuleApp
        // has run.
        initJsBridgeHandler()
        OSSLog.enableLog()
    }
}

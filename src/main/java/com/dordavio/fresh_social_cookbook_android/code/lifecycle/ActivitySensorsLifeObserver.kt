/*
 * Reports a page view when an activity annotated with PageSensors pauses. onResume stamps the
 * start time, and onPause reads the annotation and posts a BaseSensors record with that time
 * through SensorsDataHelper. It then stores this page's name in the shared
 * SensorConstants.prePosition, so the next page reports it as its origin. Activities without the
 * annotation clear that shared value.
 */
package com.dordavio.fresh_social_cookbook_android.code.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dordavio.fresh_social_cookbook_android.app.SensorConstants
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.sensors.PageSensors
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.util.logd
import com.dordavio.fresh_social_cookbook_android.util.logi

/**
 *Desc: activity生命周期监听
 */
class ActivitySensorsLifeObserver : DefaultLifecycleObserver {
    private var startTime = 0L

    override fun onCreate(owner: LifecycleOwner) {
        logd("fragment lifecycle >>> $owner >>> onCreate", "CookbookLibrary")
    }

    override fun onResume(owner: LifecycleOwner) {
        // Start of the visible span that onPause sends; a pause with no earlier resume posts 0.
        startTime = System.currentTimeMillis()
        logd("fragment lifecycle >>> $owner >>> onResume", "CookbookLibrary")
    }

    override fun onPause(owner: LifecycleOwner) {
        logd("fragment lifecycle >>> $owner >>> onPause", "CookbookLibrary")
        val clazz = Class.forName(owner.javaClass.name)
        //是否存在PageSensors注解 （是否需要页面埋点）
        if (clazz.isAnnotationPresent(PageSensors::class.java)) {
            val pageSensorsAnn: PageSensors? = clazz.getAnnotation(PageSensors::class.java)
            pageSensorsAnn?.run {
                val page = page
                val typeName = pageName
                val pageType = pageType
                val prePosition = SensorConstants.prePosition
                val baseSensors = BaseSensors(prePosition, page, pageType, typeName)
                SensorsDataHelper.postPageView(baseSensors, startTime)
                logi("触发位置：${prePosition}，页面id：$page，页面类型：$pageType，页面名称：$typeName")
                // Chains pages: if A pauses, prePosition becomes A's pageName, and B's later
                // report carries it as its trigger position.
                SensorConstants.prePosition = pageName
            }
        }else {
            // An unannotated activity breaks the chain, so the next annotated page reports a null
            // prePosition.
            SensorConstants.prePosition = null
        }
    }
}

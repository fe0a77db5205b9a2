package com.dordavio.fresh_social_cookbook_android.base

import androidx.appcompat.app.AppCompatActivity
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.sensors.IBaseSensors
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper

/**
 * Activity 基类：每段 onResume 到 onPause 上报一次页面浏览
 */
abstract class CookbookBaseActivity : AppCompatActivity(), IBaseSensors {

    private var startTime: Long = 0

    override fun initPageView(): BaseSensors? = null

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        if (startTime > 0) {
            SensorsDataHelper.postPageView(initPageView(), startTime)
        }
    }
}

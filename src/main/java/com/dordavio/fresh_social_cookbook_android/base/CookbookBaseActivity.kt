/*
 * Sets the content view first, so that initVM, initView, initData and startObserve all run, in
 * that order, against an inflated layout. initVM and startObserve do nothing here;
 * CookbookBaseVMActivity fills them in. The page view posted on pause is whatever initPageView
 * returns, which is null by default.
 */
package com.dordavio.fresh_social_cookbook_android.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.sensors.IBaseSensors
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper

/**
 * Activity 基类：按 getLayoutResId 设置布局后依次 initView、initData；每段 onResume 到 onPause 上报一次页面浏览
 */
abstract class CookbookBaseActivity : AppCompatActivity(), IBaseSensors {

    private var startTime: Long = 0

    override fun initPageView(): BaseSensors? = null

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initVM()
        initView()
        initData()
        startObserve()
    }

    /**
     * Hooks for the view-model activities: the view model is made before initView and observed
     * after initData.
     */
    protected open fun initVM() {
    }

    open fun startObserve() {
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // startTime stays 0 until the first onResume, and later pauses reuse the most recent
        // resume time.
        if (startTime > 0) {
            SensorsDataHelper.postPageView(initPageView(), startTime)
        }
    }
}

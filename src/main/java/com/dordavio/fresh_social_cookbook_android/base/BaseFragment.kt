/*
 * Inflates the subclass's layout without attaching it, then calls initView and initData once the
 * view exists. onResume records the current time, and onPause posts a page view with that time
 * through SensorsDataHelper. The page view passed is whatever initPageView returns, which is null
 * by default, and subclasses override it to report a page.
 */
package com.dordavio.fresh_social_cookbook_android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.sensors.IBaseSensors
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper

/**
 * 社区首页各标签页的 Fragment 基类：布局由子类给出，视图建好后依次 initView、initData
 */
abstract class BaseFragment : Fragment(), IBaseSensors {

    private var startTime: Long = 0

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun initPageView(): BaseSensors? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // startTime is never cleared, so each pause reports from the most recent resume. Only a
        // pause with no earlier resume is held back.
        if (startTime > 0) {
            SensorsDataHelper.postPageView(initPageView(), startTime)
        }
    }
}

/*
 * init stores the Application. getApp returns the stored one, or else fetches it by reflection and
 * caches it for later calls.
 */
package com.dordavio.architecture.utils

import android.annotation.SuppressLint
import android.app.Application

/**
 * 全局 Application：没有 init 时取当前进程的 Application
 */
object Utils {
    @SuppressLint("StaticFieldLeak")
    private var app: Application? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApp(): Application {
        app?.let { return it }
        // invoke(null) suits this static framework method. A null result fails the cast to
        // non-null Application.
        val current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
        app = current
        return current
    }
}

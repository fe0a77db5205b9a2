/*
 * Extends Application but adds only one abstract hook, so every subclass must supply
 * initModuleApp.
 */
package com.dordavio.core.base

import android.app.Application

/**
 * 模块 Application 基类：宿主应用启动时按类名创建各模块并调用 initModuleApp
 */
abstract class BaseApplication : Application() {

    abstract fun initModuleApp(application: Application)
}

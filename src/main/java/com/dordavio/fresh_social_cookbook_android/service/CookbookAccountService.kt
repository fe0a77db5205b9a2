/*
 * Process-wide login-result broadcaster. Pages register observers, and the login flow calls the
 * notify methods, which forward success, failure or cancel to each registered observer.
 */
package com.dordavio.fresh_social_cookbook_android.service

/**
 * 社区登录状态服务的唯一实例；通知时先复制观察者列表，观察者可在回调里注销自己
 */
class CookbookAccountService private constructor() : IAccountService {

    private val observers = mutableListOf<IAccountService.Observer>()

    override fun registerObserver(observer: IAccountService.Observer) {
        // A duplicate add registers the observer twice, so it is called twice per notification.
        observers.add(observer)
    }

    override fun unregisterObserver(observer: IAccountService.Observer) {
        observers.remove(observer)
    }

    fun notifyLoginSuccess() = observers.toList().forEach { it.onLoginSuccess() }

    fun notifyLoginFailure() = observers.toList().forEach { it.onLoginFailure() }

    fun notifyLoginCancel() = observers.toList().forEach { it.onLoginCancel() }

    companion object {
        val instance: CookbookAccountService by lazy { CookbookAccountService() }
    }
}

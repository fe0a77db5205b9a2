/*
 * Contract for registering observers that hear of login success, failure, cancel and logout.
 */
package com.dordavio.fresh_social_cookbook_android.service

/**
 * 社区登录状态服务：登录页把结果告诉登记的观察者
 */
interface IAccountService {

    interface Observer {
        fun onLoginSuccess()

        fun onLoginFailure()

        fun onLoginCancel()

        fun onLogout()
    }

    fun registerObserver(observer: Observer)

    fun unregisterObserver(observer: Observer)
}

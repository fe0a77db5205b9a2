/*
 * Makes sure the community user is signed in by syncing the app account, first sending the user to
 * the app login page when needed. uiState reports the sync result. Success returns RESULT_OK and
 * notifies CookbookAccountService of the login; failure notifies a failure; both close the screen.
 * Coming back from the login page while still logged out notifies a cancel instead.
 */
package com.dordavio.fresh_social_cookbook_android.view.user

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.service.CookbookAccountService
import com.dordavio.fresh_social_cookbook_android.util.appIsLogin
import com.dordavio.fresh_social_cookbook_android.vm.CookbookLoginViewModel
import com.dordavio.router.RouterHelper

/**
 * 社区登录：商城已登录时把账号同步成社区用户；未登录时先打开商城登录页（路由 1006），
 * 回来后再同步。同步成功以 RESULT_OK 返回，并通知登录拦截器等观察者。
 */
class CookbookLoginActivity : AppCompatActivity() {

    private lateinit var loginVM: CookbookLoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cookbook_activity_login)
        loginVM = ViewModelProvider(this)[CookbookLoginViewModel::class.java]
        loginVM.uiState.observe(this, Observer { ui ->
            when (ui.showSuccess) {
                true -> {
                    setResult(RESULT_OK)
                    CookbookAccountService.instance.notifyLoginSuccess()
                    finish()
                }
                false -> {
                    CookbookAccountService.instance.notifyLoginFailure()
                    finish()
                }
                // null means no sync result yet, so the screen stays open.
                null -> {}
            }
        })
        if (appIsLogin()) {
            loginVM.userInfoSync(this)
        } else {
            RouterHelper.instance.jump(this, APP_LOGIN_URI, REQUEST_APP_LOGIN)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored. The app's login state decides: logged in starts the sync,
        // otherwise the login counts as cancelled.
        if (requestCode != REQUEST_APP_LOGIN) return
        if (appIsLogin()) {
            loginVM.userInfoSync(this)
        } else {
            CookbookAccountService.instance.notifyLoginCancel()
            finish()
        }
    }

    companion object {
        private const val APP_LOGIN_URI = "tastyfood://app.example?routerId=1006"
        private const val REQUEST_APP_LOGIN = 1006
    }
}

/*
 * Extension helpers let callers branch on an ApiResult: each one tests for one subtype and runs
 * its lambda only in that case, doing nothing otherwise, so the calls can be chained in any order.
 */
package com.quarefen.tastyfood.mvvm.data.remote.reponse

import android.content.Intent
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.activities.login.LoginActivity
import org.greenrobot.eventbus.EventBus
import unnamed.AccountHelper
import unnamed.CodeValue

/**
 * onSuccess 是 ApiResult 的扩展函数
 */
inline fun <reified T> ApiResult<T>.onSuccess(success: (value: T) -> Unit) {
    if (this is ApiResult.Success) {
        success(value)
    }
}

/**
 * onFailure 是 ApiResult 的扩展函数
 */
inline fun <reified T> ApiResult<T>.onFailure(failure: (throwable: Throwable?) -> Unit) {
    if (this is ApiResult.Failure) {
        failure(throwable)
    }
}

/**
 * onError 是 ApiResult 的扩展函数
 */
inline fun <reified T> ApiResult<T>.onError(error: (errorCode: Int, message: String) -> Unit) {
    if (this is ApiResult.Error) {
        // Error code -1 never reaches the error lambda. It logs out, posts CodeValue(209) and
        // opens LoginActivity instead, which is the same sequence processApiResponse runs when it
        // builds this Error.
        if (errorCode == -1) {
            // 登录失效：退出登录并跳转到登录页
            try {
                AccountHelper.logout(AppContext.getInstance())
                EventBus.getDefault().post(CodeValue(209))
                if (AppContext.getInstance() != null) {
                    val intent = Intent(AppContext.getInstance(), LoginActivity::class.java)
                    // Needed because the activity is started from the application context rather
                    // than from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContext.getInstance().startActivity(intent)
                    LoginActivity.newMemberFlow = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            error(errorCode, message)
        }
    }
}

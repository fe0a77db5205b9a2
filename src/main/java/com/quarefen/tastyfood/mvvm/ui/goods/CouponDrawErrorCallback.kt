/*
 * Reports a failed coupon claim by showing the exception's error message as a toast, with no other
 * state change.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.AppContext
import com.toastfood.freshmall.network.result.AppException

/**
 * 领券失败回调。
 *
 * 仅展示错误提示。
 */
internal object CouponDrawErrorCallback : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        AppContext.showToast(it.errorMsg)
    }
}

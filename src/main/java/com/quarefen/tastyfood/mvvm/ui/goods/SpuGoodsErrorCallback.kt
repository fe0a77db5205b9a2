/*
 * Handles a failed SPU goods request by showing the exception's error message as a toast, leaving
 * fragment state unchanged.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.AppContext
import com.toastfood.freshmall.network.result.AppException

/**
 * SPU 商品列表请求失败回调。
 *
 * 展示 Toast 提示错误信息。
 */
internal object SpuGoodsErrorCallback : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        AppContext.showToast(it.errorMsg)
    }
}

package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.AppContext
import com.toastfood.freshmall.network.result.AppException

internal object KtGoodsFragment2InitViewModel5Lambda2 : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        // A failure leaves the animation and mIsCollected unchanged.
        AppContext.showErrorToast(it.errorMsg)
    }
}

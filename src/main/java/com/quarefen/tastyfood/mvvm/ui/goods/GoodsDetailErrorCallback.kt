/*
 * Forwards any failed detail request to the fragment's onRequestError, ignoring the exception's
 * contents.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.toastfood.freshmall.network.result.AppException

internal class GoodsDetailErrorCallback(private val fragment: KtGoodsFragment2) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        fragment.onRequestError()
    }
}

/*
 * Handles a failed subscribe request by its message: an already-subscribed error is treated like
 * success, and any other shows a failure toast and restores the button text.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import android.widget.TextView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.toastfood.freshmall.network.result.AppException

internal class SubscribeErrorCallback(private val fragment: KtGoodsFragment2) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        // Exact match on the message; in that case the add-cart button is disabled and the loaded
        // detail's bottom button stops asking for a subscription, as on success.
        if ("用户已订阅" == it.errorMsg) {
            AppContext.showToast("已订阅！")
            fragment.requireView().findViewById<TextView>(R.id.tvDetailAddCart).text = "已订阅"
            fragment.requireView().findViewById<TextView>(R.id.tvDetailAddCart).isEnabled = false
            fragment.requireView().findViewById<TextView>(R.id.tvDetailAddCart).isClickable = false
            fragment.mGoodsDetail?.bottomButton?.setNeedSubscribe(false)
        } else {
            AppContext.showToast("订阅失败，请检查网络并重试~")
            fragment.requireView().findViewById<TextView>(R.id.tvDetailAddCart).text = "到货提醒"
        }
    }
}

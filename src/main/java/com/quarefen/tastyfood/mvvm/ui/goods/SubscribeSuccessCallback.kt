/*
 * On a subscribe result with a message, shows a confirmation toast, marks the add-cart button as
 * subscribed and disabled, and clears the need-subscribe flag on the loaded detail.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import android.widget.TextView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R

internal class SubscribeSuccessCallback(private val fragment: KtGoodsFragment2) : (String?) -> Unit {

    override fun invoke(msg: String?) {
        // A null message changes nothing: no toast is shown and the button stays as it was.
        if (msg != null) {
            AppContext.showToast("订阅成功,商品到货会通过消息通知您~")
            fragment.requireView().findViewById<TextView>(R.id.tvDetailAddCart).text = "已订阅"
            fragment.requireView().findViewById<TextView>(R.id.tvDetailAddCart).isEnabled = false
            fragment.requireView().findViewById<TextView>(R.id.tvDetailAddCart).isClickable = false
            fragment.mGoodsDetail?.bottomButton?.setNeedSubscribe(false)
        }
    }
}

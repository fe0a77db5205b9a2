package com.quarefen.tastyfood.pay.spdbpay

import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.pay.jsbcpay.JSBCPayActivity
import com.torritix.paylibrary.SpdbPayHelper

/**
 * SPDB order payment: respData goes to the SPDB pay engine (SpdbPayHelper); back from it, the
 * payment status decides between 1238 (paid) and 1237 (to be checked).
 */
class SPDPayActivity : JSBCPayActivity() {

    override val paidCode: Int = 1238
    override val unpaidCode: Int = 1237

    override fun openCashier(cashier: String) {
        SpdbPayHelper.getInstance().launchLogin("", cashier)
    }

    companion object {
        fun start(fragment: Fragment, tradeNo: String?, respData: String?, payType: Int, requestCode: Int) {
            val activity = fragment.activity ?: return
            fragment.startActivityForResult(intent(activity, SPDPayActivity::class.java, tradeNo, respData, payType), requestCode)
        }
    }
}

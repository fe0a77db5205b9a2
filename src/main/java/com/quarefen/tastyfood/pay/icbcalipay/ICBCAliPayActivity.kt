package com.quarefen.tastyfood.pay.icbcalipay

import android.app.Activity
import com.quarefen.tastyfood.pay.jsbcpay.JSBCPayActivity
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.ICBCAliPayBrowserFrahemntInner

/**
 * ICBC payment through Alipay: the bank cashier flow of JSBCPayActivity on the ICBC-Alipay cashier
 * page.
 */
class ICBCAliPayActivity : JSBCPayActivity() {

    override fun openCashier(cashier: String) {
        ICBCAliPayBrowserFrahemntInner.show(this, cashier)
    }

    companion object {
        fun start(activity: Activity?, tradeNo: String?, respData: String?, payType: Int, requestCode: Int) {
            activity ?: return
            activity.startActivityForResult(intent(activity, ICBCAliPayActivity::class.java, tradeNo, respData, payType), requestCode)
        }
    }
}

package com.quarefen.tastyfood.pay.icbcpay

import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.pay.jsbcpay.JSBCPayActivity
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.ICBCPayBrowserFragmentInner

/**
 * ICBC order payment: the bank cashier flow of JSBCPayActivity on the ICBC cashier page, ending
 * with ICBC's result codes (248 paid, 249 to be checked).
 */
class ICBCPayActivity : JSBCPayActivity() {

    override val paidCode: Int = 248
    override val unpaidCode: Int = 249

    override fun openCashier(cashier: String) {
        ICBCPayBrowserFragmentInner.show(this, cashier)
    }

    companion object {
        fun startForResult(fragment: Fragment, tradeNo: String?, respData: String?, payType: Int, requestCode: Int) {
            val activity = fragment.activity ?: return
            fragment.startActivityForResult(intent(activity, ICBCPayActivity::class.java, tradeNo, respData, payType), requestCode)
        }
    }
}

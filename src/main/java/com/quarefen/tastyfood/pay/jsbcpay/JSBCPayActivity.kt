/*
 * The whole payment runs in two resumes. cashierOpened, which survives recreation, tells the first
 * resume that launches the cashier apart from the later ones that check the status. Subclasses
 * change only openCashier and the two result codes. The companion's intent builder puts the trade
 * number, cashier data and pay type into extras, which onCreate reads back.
 */
package com.quarefen.tastyfood.pay.jsbcpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.bean.PayStatusCheck
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.JSBSPayBrowserFragmentInner
import com.quarefen.tastyfood.util.GsonUtils2

/**
 * Pays an order at the bank's cashier: the first resume opens the cashier page for respData, the
 * next one (back from it) asks for the payment status and finishes with paidCode or unpaidCode,
 * which OrderPayOnLineFragment turns into the result page or the status check.
 */
open class JSBCPayActivity : Activity() {

    protected var tradeNo: String? = null
    protected var respData: String? = null
    /**
     * False until the cashier is launched; restored from saved state so that a recreated activity
     * checks the status instead of opening the cashier again.
     */
    private var cashierOpened = false

    protected open val paidCode: Int = 9009
    protected open val unpaidCode: Int = 9008

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancels the entry animation; finish does the same for the exit.
        overridePendingTransition(0, 0)
        tradeNo = intent.getStringExtra(KEY_TRADE_NO)
        respData = intent.getStringExtra(KEY_RESP_DATA)
        // On a fresh start there is no bundle, so the flag is false.
        cashierOpened = savedInstanceState?.getBoolean(KEY_CASHIER_OPENED, false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_CASHIER_OPENED, cashierOpened)
    }

    override fun setTheme(resid: Int) {
        // Whatever theme is requested, this one is applied instead.
        super.setTheme(R.style.Theme_AccountCardRecord)
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the cashier opens, so the resume that follows the user's return
        // from it takes the status branch.
        if (!cashierOpened) {
            cashierOpened = true
            // A missing respData is passed as an empty string.
            openCashier(respData ?: "")
        } else {
            // Every resume after the first asks for the status, and the answer finishes the
            // activity.
            checkPayStatus()
        }
    }

    protected open fun openCashier(cashier: String) {
        JSBSPayBrowserFragmentInner.show(this, cashier)
    }

    private fun checkPayStatus() {
        ApiRequests.requestOnlinePayStatus(this, object : ApiCallback() {
            override fun onSuccess(data: String?) {
                val status = GsonUtils2.fromJson(PayStatusCheck::class.java, data)
                // Only a parsed status of exactly 1 counts as paid; an unparsable body or any
                // other status gives unpaidCode. For example, ICBCPayActivity finishes with 248 on
                // status 1 and with 249 otherwise.
                setResult(if (status != null && status.status == 1) paidCode else unpaidCode)
                finish()
            }

            override fun onFailure(errCode: Int, exMessage: String?, httpCode: Int) {
                // A failed request finishes as unpaid, never as paid.
                setResult(unpaidCode)
                finish()
            }
        }, AppContext.getInstance().accessToken2, tradeNo)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Back does nothing: the screen closes with the status answer.
     */
    override fun onBackPressed() {}

    companion object {
        const val KEY_TRADE_NO = "bank_pay_trade_no"
        const val KEY_RESP_DATA = "bank_pay_resp_data"
        const val KEY_PAY_TYPE = "bank_pay_type"
        private const val KEY_CASHIER_OPENED = "bank_pay_cashier_opened"

        /**
         * Builds the launch intent for this class or any subclass given as target; each start
         * method reuses it.
         */
        fun intent(activity: Activity, target: Class<out Activity>, tradeNo: String?, respData: String?, payType: Int): Intent {
            return Intent(activity, target)
                .putExtra(KEY_TRADE_NO, tradeNo)
                .putExtra(KEY_RESP_DATA, respData)
                .putExtra(KEY_PAY_TYPE, payType)
        }

        fun start(fragment: Fragment, tradeNo: String?, respData: String?, payType: Int, requestCode: Int) {
            val activity = fragment.activity ?: return
            fragment.startActivityForResult(intent(activity, JSBCPayActivity::class.java, tradeNo, respData, payType), requestCode)
        }
    }
}

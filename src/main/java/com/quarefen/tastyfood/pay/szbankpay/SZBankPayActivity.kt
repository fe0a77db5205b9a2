/*
 * Runs a bank payment hand-off and reports the outcome to the launching fragment. On the first
 * resume it opens a web page, built from the service city and the trade number, with ACTION_VIEW
 * and sets mHasPay. On a later resume it asks the backend for the payment status instead. The
 * status callback then sets result 2039 or 2038 and finishes. mHasPay goes into the saved instance
 * state, so a recreated activity checks the status rather than opening the page again.
 */
package com.quarefen.tastyfood.pay.szbankpay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.bean.PayStatusCheck
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.widget.WaitDialog
import unnamed.ApiRequest
import unnamed.DialogControl

//深圳银行支付
class SZBankPayActivity : Activity() {
    /**
     * 交易号，由启动的 Intent 传入
     */
    private var mTradeNo: String? = ""

    /**
     * Restored in onCreate, defaulting to false, so a recreated activity keeps the same step.
     */
    private var mHasPay = false
    private lateinit var mWaitDialog: WaitDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        val intent = intent
        if (intent != null) {
            mTradeNo = intent.getStringExtra(SZ_PAY_TRADE_NO)
        }
        mWaitDialog = WaitDialog(this)
        mHasPay = savedInstanceState?.getBoolean(SZ_PAY_HAS_PAY, false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SZ_PAY_HAS_PAY, mHasPay)
    }

    /**
     * Ignores the requested resource id and always applies Theme_AccountCardRecord.
     */
    override fun setTheme(resid: Int) {
        super.setTheme(R.style.Theme_AccountCardRecord)
    }

    override fun onResume() {
        super.onResume()
        // When the user comes back from the external page, this branch queries the result.
        if (mHasPay) {
            payStatusCheck()
        } else {
            //第一次进来的，需要整体跳到其他各种APP中完成支付
            val serviceCity = AppContext.instance.serviceCity
            // Null webApiUrl or cityFlag fall back to the ApiRequest defaults, and a null trade
            // number becomes an empty token.
            val source = "${serviceCity.webApiUrl ?: ApiRequest.DEFAULT_API_URL}" +
                    "${serviceCity.cityFlag ?: ApiRequest.DEFAULT_CITY_FLAG}" +
                    "/szbank/trade?token=${mTradeNo ?: ""}"

            val authUri = Uri.parse(source)
            startActivity(Intent(Intent.ACTION_VIEW, authUri))
            Log.e("---->",authUri.toString())
            // Set after startActivity, so the next onResume runs the status check.
            mHasPay = true
        }
    }

    private fun payStatusCheck() {
        ApiRequests.requestOnlinePayStatus(
            this,
            PayStatusCallback(WaitDialogControl()),
            AppContext.instance.accessToken2,
            this.mTradeNo
        )
    }


    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Back is ignored, so the activity finishes only through the status callback.
     */
    override fun onBackPressed() {}
    inner class PayStatusCallback(c: DialogControl) : CallBack(c) {
        public override fun onSuccess(data: String) {
            val pay = GsonUtils2.fromJson(PayStatusCheck::class.java,data)
            // Only status 1 gives result 2039; a null parse or any other status gives 2038.
            if(pay != null && pay.status == 1) {
                setResult(2039)
                finish()
            } else {
                setResult(2038)
                finish()
            }
        }

        /**
         * A request failure reports 2038, the same result as an unpaid status.
         */
        override fun onFailure(Error: Int, errormsg: String, httpHeaderCode: Int) {
            super.onFailure(Error, errormsg, httpHeaderCode)
            setResult(2038)
            finish()
        }
    }


    companion object {
        private const val SZ_PAY_TRADE_NO = "sz_bank_pay_trade_no"
        private const val SZ_PAY_HAS_PAY = "sz_bank_pay_has_pay"
        /**
         * The fragment receives the result in its own onActivityResult under the given request
         * code.
         */
        fun show(fragment: Fragment, tradeNo: String, code: Int) {
            val intent = Intent(fragment.activity, SZBankPayActivity::class.java)
            intent.putExtra(SZ_PAY_TRADE_NO, tradeNo)
            fragment.startActivityForResult(intent,code)
        }
    }

    /**
     * Lets the status request show and dismiss this activity's WaitDialog.
     */
    inner class WaitDialogControl : DialogControl {
        override fun hideWaitDialog() {
            mWaitDialog.dismiss()
        }

        override fun showWaitDialog() {
            mWaitDialog.show()
        }
    }
}

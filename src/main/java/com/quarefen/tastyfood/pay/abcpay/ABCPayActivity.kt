/*
 * Runs one payment in an external bank app and reports the server-confirmed outcome to the
 * fragment that started it. `show()` starts this activity for a result and passes it the trade
 * number, the response data and the pay type. On the first `onResume` it either launches
 * `PayClient` or shows a missing-app dialog, and then sets `hasPaid`. The next `onResume`, after
 * the user comes back, calls `checkPayStatus`. Its callback sets result 238 when the status is 1
 * and 237 otherwise, then finishes. `hasPaid` is saved in the instance state, so a recreated
 * activity goes on to the status check and does not launch the payment a second time.
 */
package com.quarefen.tastyfood.pay.abcpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.bean.PayStatusCheck
import unnamed.DialogControl
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.widget.SelectorDialog
import com.quarefen.tastyfood.widget.WaitDialog
import com.torritix.paylibrary.PayClient

class ABCPayActivity : Activity() {
    /**
     * Sent as the trade number in the status query; if the extra is missing it is null and is
     * replaced with "" there.
     */
    private var tradeNo: String? = ""
    private var respData: String? = ""
    /**
     * Decides what the next `onResume` does: launch the payment while false, query the status once
     * true.
     */
    private var hasPaid = false
    private var payType = 1//1：农行掌银支付，其他：农行数字货币支付
    private lateinit var waitDialog: WaitDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        val intent = intent
        if (intent != null) {
            tradeNo = intent.getStringExtra(TRADE_NO_KEY)
            respData = intent.getStringExtra(RESP_DATA_KEY)
            payType = intent.getIntExtra(PAY_TYPE_KEY, 1)
        }
        waitDialog = WaitDialog(this)
        // Restores the flag after recreation; on a fresh start there is no bundle, so it stays
        // false.
        hasPaid = savedInstanceState?.getBoolean(HAS_PAID_KEY, false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(HAS_PAID_KEY, hasPaid)
    }

    override fun setTheme(resid: Int) {
        super.setTheme(R.style.Theme_AccountCardRecord)
    }

    override fun onResume() {
        super.onResume()
        // Trace: first resume, `hasPaid` is false, so the payment launches and the flag becomes
        // true; the user returns from the bank app, a second resume runs, and it calls
        // `checkPayStatus`.
        if (hasPaid) {
            checkPayStatus()
        } else {
            if (payType == 1) {
                if (PayClient.getInstance().isInstalled(this)) {
                    // Passes this app's package and this activity's class name with `respData`,
                    // which is empty if the extra was absent.
                    PayClient.getInstance().pay(this, "com.quarefen.tastyfood", ABCPayActivity::class.java.name, respData
                            ?: "")
                } else {
                    val dialog: SelectorDialog = DialogUtil.selectorDialog(this)
                    dialog.setTitleText("")
                    dialog.hideLeftButton()
                    dialog.setRightText("我知道了")
                    dialog.setMessageText("您未安装农行掌银APP或当前农行掌银版本不支持")
                    // Both the button and the dismiss listener finish the activity, so no result
                    // is set and the caller receives the platform's default canceled code.
                    dialog.setMybtnRightOnClickListener { dialog.dismiss();finish() }
                    dialog.setOnDismissListener { dialog.dismiss();finish() }
                    dialog.show()
                }
            } else {
                if (AbcWalletChecker.isAppInstalled(this, "com.abchina.dcapp")) {//调用数字钱包打开接口
                    try {
                        PayClient.getInstance().startTokenPay(this, respData, 0)
                    } catch (e: Exception) {
                        // Uses the same code as a failed status check, so the caller treats a
                        // launch error as an unpaid trade.
                        setResult(237)
                        AppContext.showToast(e.message + "农行数字货币app打开失败!")
                        finish()
                    }
                } else {
                    val dialog: SelectorDialog = DialogUtil.selectorDialog(this)
                    dialog.setTitleText("")
                    dialog.hideLeftButton()
                    dialog.setRightText("我知道了")
                    dialog.setMessageText("您未安装农行钱包APP")
                    dialog.setMybtnRightOnClickListener { dialog.dismiss();finish() }
                    dialog.setOnDismissListener { dialog.dismiss();finish() }
                    dialog.show()
                }

            }

            // Reached after every branch, including the dialogs and the caught launch failure, so
            // any later resume queries the status.
            hasPaid = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("--->", "")
    }

    private fun checkPayStatus() {
        // The `WaitDialogControl` lets the callback show and hide `waitDialog` around the request;
        // `waitDialog` is created in `onCreate`, which runs before any resume.
        ApiRequests.requestOnlinePayStatus(this, PayStatusCallback(WaitDialogControl()), AppContext.getInstance().accessToken2, tradeNo
                ?: "")
    }

    /**
     * Clears the exit animation to match the one cleared in `onCreate`.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }


    override fun onBackPressed() {
        //不做任何动作，防止返回键关闭界面
    }



    /**
     * Converts the status response into this activity's result code and always finishes.
     */
    private inner class PayStatusCallback(dialogControl: DialogControl?) : CallBack(dialogControl) {
        override fun onSuccess(data: String) {
            val payStatusCheck: PayStatusCheck? = GsonUtils2.fromJson(PayStatusCheck::class.java, data)
            // A body that does not parse, or any status other than 1, counts as unpaid (237); only
            // status 1 gives 238.
            if (payStatusCheck == null || payStatusCheck.status != 1) {
                this@ABCPayActivity.setResult(237)
                this@ABCPayActivity.finish()
                return
            }
            this@ABCPayActivity.setResult(238)
            this@ABCPayActivity.finish()
        }

        override fun onFailure(errorCode: Int, errormsg: String, httpHeaderCode: Int) {
            // The base class handles the error first; any failed request then reports 237.
            super.onFailure(errorCode, errormsg, httpHeaderCode)
            this@ABCPayActivity.setResult(237)
            this@ABCPayActivity.finish()
        }
    }

    private inner class WaitDialogControl : DialogControl {
        override fun hideWaitDialog() {
            waitDialog.dismiss()
        }

        override fun showWaitDialog() {
            waitDialog.show()
        }

    }

    /**
     * Shared keys: `show` writes the extras and `onCreate` reads them back.
     */
    companion object {
        private val TRADE_NO_KEY = "abc_pay_trade_no"
        private val RESP_DATA_KEY = "abc_pay_resp_data"
        private val PAY_TYPE_KEY = "payType"
        private val HAS_PAID_KEY = "abc_pay_has_paid"

        /**
         * The caller's `onActivityResult` receives `requestCode`. `payType` 1 selects the bank-app
         * pay, and any other value selects the token pay.
         */
        fun show(fragment: Fragment, tradeNo: String, respData: String, payType: Int, requestCode: Int) {
            val intent = Intent(fragment.activity, ABCPayActivity::class.java)
            intent.putExtra(TRADE_NO_KEY, tradeNo)
            intent.putExtra(RESP_DATA_KEY, respData)
            intent.putExtra(PAY_TYPE_KEY, payType)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}

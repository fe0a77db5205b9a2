/*
 * Runs one Alipay payment in an activity with no transition animations and returns ALI_PAY_SUCCESS
 * or ALI_PAY_ERROR to the caller as the activity result. A caller starts it through show, which
 * passes the payment params and trade number as extras. onCreate reads those extras and restores
 * the mHasPay flag. The first onResume hands mParam to UnionPayHelper.refundOrder and sets
 * mHasPay. The next onResume, when the user comes back from the payment app, asks the server for
 * the order's status with mTradeNo instead. PayStatusCallback turns that answer into the result
 * and finishes, while WaitDialogControl shows the wait dialog during the request.
 */
package com.quarefen.tastyfood.pay.postonpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.bean.PayStatusCheck
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.WaitDialog
import com.torritix.paylibrary.UnionPayHelper
import unnamed.DialogControl

class AliPayActivity : Activity() {
    /**
     * Payment string handed to UnionPayHelper; when it is empty there is nothing to pay and the
     * activity ends with ALI_PAY_ERROR.
     */
    private var mParam = ""
    private var mTradeNo = ""
    private lateinit var mWaitDialog: WaitDialog
    /**
     * False until the payment has been launched once. It decides whether onResume launches payment
     * or checks status, and it survives recreation through onSaveInstanceState.
     */
    private var mHasPay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        val intent = intent
        if (intent != null) {
            try {
                // Missing extras become empty strings; for example, show called with params = null
                // gives mParam "" and the first onResume returns ALI_PAY_ERROR.
                mParam = intent.getStringExtra(ALI_PAY_PARAMS) ?: ""
                mTradeNo = intent.getStringExtra(ALI_PAY_TRADE_NO) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mWaitDialog = WaitDialog(this)
        // Static reference read through instance. onDestroy clears it only if it still points at
        // this activity, so destroying an older instance does not wipe a newer one.
        nInstance = this
        // savedInstanceState is null on a fresh start, giving false, so payment launches on the
        // first resume.
        mHasPay = savedInstanceState?.getBoolean(ALI_PAY_HAS_PAY, false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(ALI_PAY_HAS_PAY, mHasPay)
    }

    override fun onDestroy() {
        if (nInstance === this) nInstance = null
        super.onDestroy()
    }

    override fun setTheme(resid: Int) {
        // The resid passed in is ignored, and R.style.Theme_AccountCardRecord is always applied.
        super.setTheme(R.style.Theme_AccountCardRecord)
    }

    override fun onResume() {
        super.onResume()
        if (mHasPay) {
            payStatusCheck()
        } else {
            if (StringUtils2.isEmpty(mParam)) {
                setResult(ALI_PAY_ERROR)
                finish()
                return
            }
            // Only callback code "1003" is handled. It shows an alert whose button dismisses it
            // and finishes the activity without setting a result.
            UnionPayHelper.refundOrder(
                this,
                mParam
            ) { code, _ ->
                when (code) {
                    "1003" -> {
                        val dialog = DialogUtil.showAlertDialog(
                            this,
                            "您未安装支付宝，请先安装支付宝，或更换其他支付方式",
                            "知道了"
                        ) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            finish()
                        }
                        dialog.show()
                    }
                }
            }
            // Set as soon as the launch call returns, not when its callback fires, so coming back
            // to this activity from the payment app leads to a server status check.
            mHasPay = true
        }
    }

    /**
     * check pay state from server
     */
    private fun payStatusCheck() {
        // Both outcomes of this request, onSuccess and onFailure in PayStatusCallback, set a
        // result and finish the activity.
        val callback: CallBack = PayStatusCallback(this, WaitDialogControl(this))
        ApiRequests.requestOnlinePayStatus(
            this,
            callback,
            AppContext.getInstance().accessToken2,
            mTradeNo
        )
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    fun getTradeNo(): String? {
        return mTradeNo
    }

    override fun onBackPressed() {
        // Back presses are ignored
    }

    private class PayStatusCallback(
        private val activity: AliPayActivity,
        control: DialogControl?
    ) : CallBack(control) {
        override fun onSuccess(data: String) {
            val payStatusCheck: PayStatusCheck? = GsonUtils2.fromJson(
                PayStatusCheck::class.java,
                data
            )
            // Only status 1 counts as paid. Data that fails to parse (null) or any other status,
            // such as 0, ends with ALI_PAY_ERROR.
            if (payStatusCheck == null || payStatusCheck.status != 1) {
                activity.setResult(ALI_PAY_ERROR)
                activity.finish()
            } else {
                activity.setResult(ALI_PAY_SUCCESS)
                activity.finish()
            }
        }

        /**
         * Base handling runs first, then the activity closes with ALI_PAY_ERROR.
         */
        override fun onFailure(errorCode: Int, errMsg: String, headerCode: Int) {
            super.onFailure(errorCode, errMsg, headerCode)
            activity.setResult(ALI_PAY_ERROR)
            activity.finish()
        }
    }

    /**
     * Adapts the activity's WaitDialog to DialogControl so the API callback can show and hide it.
     */
    private class WaitDialogControl(private val activity: AliPayActivity) : DialogControl {
        override fun hideWaitDialog() {
            activity.mWaitDialog.dismiss()
        }

        override fun showWaitDialog() {
            activity.mWaitDialog.show()
        }
    }

    companion object {
        private const val ALI_PAY_PARAMS = "ali_pay_params"
        private const val ALI_PAY_TRADE_NO = "ali_pay_trade_no"
        private const val ALI_PAY_HAS_PAY = "ali_pay_has_pay"
        const val ALI_PAY_ERROR = 9008
        const val ALI_PAY_SUCCESS = 9009

        private var nInstance: AliPayActivity? = null

        val instance: AliPayActivity?
            get() {
                return nInstance
            }

        /**
         * The requestCode code comes back with the result to the fragment's onActivityResult,
         * together with ALI_PAY_SUCCESS or ALI_PAY_ERROR.
         */
        fun show(fragment: Fragment, params: String? = "", tradeNo: String, code: Int) {
            val intent = Intent(fragment.activity, AliPayActivity::class.java)
            intent.putExtra(ALI_PAY_PARAMS, params)
            intent.putExtra(ALI_PAY_TRADE_NO, tradeNo)
            fragment.startActivityForResult(intent, code)
        }
    }
}

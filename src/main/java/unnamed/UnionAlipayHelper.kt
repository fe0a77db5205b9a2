/*
 * Runs a recharge that ends in AliPayActivity. onClickRecharge stores the fragment and a weak
 * reference to its activity, then requests a unified order with unionPayCallBack. That callback
 * shows a wait dialog on start and dismisses it on complete. On success it reads tradeNo and
 * appPayRequest from the JSON and opens the payment screen when both are set. Failures become a
 * toast, and a lazily created shared instance keeps tradeNo and the fragment between recharges.
 */
package unnamed

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.pay.postonpay.AliPayActivity
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.WaitDialog
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

class UnionAlipayHelper {

    private var tradeNo: String? = null
    /**
     * Held strongly, unlike the activity in mRef; onSuccess reads it to launch the payment screen.
     */
    private var mContext: Fragment? = null
    private var appPayRequest: String? = null
    private var mWaitDialog: WaitDialog? = null

    fun setTradeNo(tradeNo: String?) {
        this.tradeNo = tradeNo
    }

    fun getTradeNo(): String? {
        return tradeNo
    }

    fun setMContext(fragment: Fragment?) {
        this.mContext = fragment
    }

    fun getMContext(): Fragment? {
        return mContext
    }

    fun onClickRecharge(context: Fragment, amount: Double, payTypeId: Int) {
        mContext = context
        // Only a weak reference is kept, so onStart finds null and shows no dialog once the
        // activity has been collected.
        mRef = WeakReference<Activity>(context.requireActivity())
        // The result arrives in unionPayCallBack; the fixed trailing arguments (0, "", null, 1)
        // are passed as they stand.
        ApiRequests.requestUnifiedOrder(
            context.activity, unionPayCallBack, AppContext.getInstance().accessToken,
            amount, AppContext.getInstance().customerGuid, 0, "", payTypeId, null, 1
        )
    }

    private val unionPayCallBack: CallBack = object : CallBack() {
        override fun onStart() {
            super.onStart()
            // A dialog is built for each request from the live activity; if the activity is gone,
            // none is shown.
            mWaitDialog = mRef?.get()?.let { WaitDialog(it) }
            mWaitDialog?.show()
        }

        override fun onComplete() {
            super.onComplete()
            mWaitDialog?.dismiss()
            // Cleared so the next request's onStart builds a new dialog rather than reusing a
            // dismissed one.
            mWaitDialog = null
        }

        override fun onSuccess(data: String) {
            Log.e("---->", data)
            val jsonObject = JSONObject(data)
            try {
                tradeNo = jsonObject.optString("tradeNo")
                // optString returns an empty string instead of throwing when a key is missing.
                appPayRequest = jsonObject.optString("appPayRequest")
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
            val fragment = mContext
            // tradeNo and appPayRequest are mutable properties and cannot be smart-cast, hence the
            // !! after these checks.
            if (null != fragment && !StringUtils2.isEmpty(tradeNo) && !StringUtils2.isEmpty(appPayRequest)) {
                // Request code 1000 is handed to AliPayActivity.show together with the parsed
                // request and trade number.
                AliPayActivity.show(fragment, appPayRequest!!, tradeNo!!, 1000)
            }
        }

        override fun onFailure(errorCode: Int, errormsg: String, extra: Int) {
            AppContext.showToast(errormsg)
        }
    }
    private var mRef: WeakReference<Activity>? = null
    fun getUnionPayCallBack(): CallBack {
        return unionPayCallBack
    }
    /**
     * Returns the same field as getTradeNo.
     */
    fun getTreNo(): String? {
        return tradeNo
    }

    companion object {
        /**
         * Created on first call and then reused, so tradeNo carries over between
         * recharges.
         */
        private var instance: UnionAlipayHelper? = null
        fun getInstance(): UnionAlipayHelper? {
            return instance ?: UnionAlipayHelper().also { instance = it }
        }
    }

}

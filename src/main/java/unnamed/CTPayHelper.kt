/*
 * Starts a recharge by sending the amount, stored access token, customer GUID and RECHARGE
 * business type through ApiRequests.changePassword. It then reads BestPayData from the reply and
 * hands its PayData, flattened by parserToUrl, to PaymentTask. OutTradeNo is stored in
 * lastPageName, and initializedFlag is set only after pay returns without throwing. Any parsing
 * error shows a retry toast instead.
 */
package unnamed

import android.app.Activity
import com.bestpay.app.PaymentTask
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.enumeration.BusinessType
import org.json.JSONObject

/**
 * 翼支付充值接入类
 */
@Suppress("EXPERIMENTAL_OVERRIDE", "EXPERIMENTAL_API_USAGE")
class CTPayHelper {

    fun onClickRecharge(context: Activity, amount: String) {
        ApiRequests.changePassword(context, object: CallBack(){
            override fun onSuccess(data: String?) {
                try {
                    // Malformed data, or a missing BestPayData, PayData or OutTradeNo key, throws
                    // and lands in the catch below.
                    val jsonObject = JSONObject(data).getJSONObject("BestPayData")
                    val payData = jsonObject.getJSONObject("PayData")
                    AppContext.getInstance().lastPageName = jsonObject.getString("OutTradeNo")
                    PaymentTask(context).pay(parserToUrl(payData))
                    AppContext.getInstance().initializedFlag = true
                } catch (e: Exception) {
                    AppContext.showToast("充值失败,请重试")
                }
            }

            override fun onFailure(error: Int, errormsg: String?, httpHeaderCode: Int) {
                super.onFailure(error, errormsg, httpHeaderCode)
                AppContext.showToast(errormsg)
            }
        },AppContext.getInstance().accessToken2, AppContext.getInstance().customerGuid2, BusinessType.RECHARGE.value(), amount)
    }

    // 将 JSON 字段拼接成 key=value&key=value 形式
    private fun parserToUrl(obj: JSONObject): String {
        var sign = ""
        var isFrist = true
        for (key in obj.keys()) {
            val value = obj.get(key).toString()
            // Example: PayData {"a":1,"b":"x"} yields "a=1&b=x". Order follows JSONObject key
            // iteration, values are not URL-encoded, and an empty object gives an empty string.
            sign += (if (isFrist) "" else "&") + key + "=" + value
            isFrist = false
        }
        return sign
    }

}

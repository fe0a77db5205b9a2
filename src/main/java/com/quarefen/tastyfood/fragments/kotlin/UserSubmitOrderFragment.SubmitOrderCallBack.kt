package com.quarefen.tastyfood.fragments.kotlin

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.bean.OrderSuccessInfo
import com.quarefen.tastyfood.util.GsonUtils2
import unnamed.WaitDialogView

/**
 * 提交订单的回调：a created order goes on to payment or to the result page (submitSuccess); a
 * refusal shows the server's message.
 */
internal class SubmitOrderCallBack(private val fragment: UserSubmitOrderFragment) : ApiCallback(fragment as WaitDialogView?) {
    override fun onSuccess(data: String?) {
        val result = GsonUtils2.fromJson(OrderSuccessInfo::class.java, data)
        if (result != null) {
            fragment.submitSuccess(result)
        }
    }

    override fun onFailure(code: Int, errormsg: String?, httpCode: Int) {
        super.onFailure(code, errormsg, httpCode)
        AppContext.showToast(errormsg)
    }
}

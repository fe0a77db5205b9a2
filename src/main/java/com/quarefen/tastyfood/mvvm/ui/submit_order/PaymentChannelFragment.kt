/*
 * Shows the payment channel part of the submit-order page and, after its view is created, fetches
 * SubmitOrderViewModel and logs its orderType.
 */
package com.quarefen.tastyfood.mvvm.ui.submit_order

import android.os.Bundle
import android.view.View
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.util.LogUtil
import com.dordavio.architecture.base.fragment.BaseFragment

class PaymentChannelFragment : BaseFragment() {

    private val TAG = "CommonSubmitOrder"

    private lateinit var mViewModel : SubmitOrderViewModel

    override fun getLayoutId(): Int = R.layout.fragment_common_submit_order_payment_channel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = getActivityViewModel(SubmitOrderViewModel::class.java) as SubmitOrderViewModel
        // Shares the CommonSubmitOrder tag, so its output mixes with the other sections' logs.
        LogUtil.log(TAG, mViewModel.orderType.toString())
    }

}

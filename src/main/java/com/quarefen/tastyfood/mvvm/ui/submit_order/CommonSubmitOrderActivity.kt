/*
 * Puts the order type into the launching intent and, in onCreate, copies it into
 * SubmitOrderViewModel.orderType, where the submit-order fragments read it; a missing extra gives
 * 1000.
 */
package com.quarefen.tastyfood.mvvm.ui.submit_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarefen.tastyfood.mvvm.ui.base.FragmentContainerActivity
import unnamed.BindFragment

@BindFragment(fragmentClass = CommonSubmitOrderContainer::class)
class CommonSubmitOrderActivity : FragmentContainerActivity() {

    private lateinit var mViewModel: SubmitOrderViewModel

    /**
     * Holds 1000 until onCreate replaces it with the intent extra.
     */
    private var type = 1000

    companion object {
        @JvmStatic
        val INTENT_EXTRA_KEY_TYPE = "common_submit_order_intent_key_type"
        /**
         * The type is stored unchanged, so launch(context, 3) ends with orderType 3.
         */
        fun launch(context: Context, type: Int) {
            val intent = Intent(context, CommonSubmitOrderActivity::class.java)
            intent.putExtra(INTENT_EXTRA_KEY_TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must be fetched before orderType can be assigned to it.
        mViewModel = getActivityViewModel(SubmitOrderViewModel::class.java) as SubmitOrderViewModel
        type = intent.getIntExtra(INTENT_EXTRA_KEY_TYPE, 1000)
        mViewModel.orderType = type
    }
}

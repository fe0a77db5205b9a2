/*
 * Hosts the submit-order page: when its view is created it gets SubmitOrderViewModel and asks it
 * to fetch order info, and initView prepares the status bar and a titled top bar with a back
 * button.
 */
package com.quarefen.tastyfood.mvvm.ui.submit_order

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.quarefen.tastyfood.R
import com.dordavio.architecture.base.fragment.BaseFragment
import com.dordavio.zui.util.StatusBarUtil
import com.dordavio.zui.widget.ZUITopBarLayout

class CommonSubmitOrderContainer : BaseFragment() {

    private val TAG = "CommonSubmitOrder"

    private lateinit var mViewModel : SubmitOrderViewModel

    override fun getLayoutId(): Int = R.layout.fragment_common_submit_order

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = getActivityViewModel(SubmitOrderViewModel::class.java) as SubmitOrderViewModel
        // This runs on every view creation, so a recreated view starts another fetch.
        mViewModel.fetchOrderInfo()
    }

    override fun initView(view: View) {
        super.initView(view)
        initTopBar()
    }

    /**
     * Looks up topBar through the fragment's view, so it needs the inflated view to exist; the
     * back button leaves via popBackStack.
     */
    private fun initTopBar() {
        StatusBarUtil.instance.setupStatusBar(requireActivity() as Activity)
        (view?.findViewById<View>(R.id.topBar) as ZUITopBarLayout).setContentPadding(0, 0, 0, 0)
        (view?.findViewById<View>(R.id.topBar) as ZUITopBarLayout).setTitle("填写订单")
        (view?.findViewById<View>(R.id.topBar) as ZUITopBarLayout).addBackButton().setOnClickListener { popBackStack() }
    }

}

/*
 * Shows a two-tab pager for choosing a card while submitting an order. Both tabs are
 * SubmitOrderSelectCardFragment instances that get the same four arguments plus a final 1 or 2.
 * show packs the arguments into a bundle and routes to a simple-back page. initBundle copies them
 * into fields, which getPagers reads, so the fields must be set before the pages are built.
 * Action-bar buttons open the exchange screen or close the activity, and events with code 214 or
 * 218 switch the tab.
 */
package com.quarefen.tastyfood.viewpagerfragment.kotlin

import android.content.Context
import android.os.Bundle
import android.view.View
import com.quarefen.tastyfood.base.fragments.BaseViewPagerFragment
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.fragments.AccountCardExchangeFragment
import com.quarefen.tastyfood.fragments.kotlin.SubmitOrderSelectCardFragment
import com.quarefen.tastyfood.ui.base.BaseActivity
import com.quarefen.tastyfood.util.UrlRouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CodeValue

class SubmitOrderSelectCardViewPagerFragment : BaseViewPagerFragment() {

    private lateinit var pageList: Array<BaseViewPagerFragment.PagerItem>
    private lateinit var adapter: BaseViewPagerFragment.BaseViewPagerAdapter

    /**
     * These defaults hold only when no bundle arrives; a bundle missing a key overwrites them with
     * getInt's 0.
     */
    private var flag = -1
    private var uniqueId = ""
    private var orderType = 1000
    private var productSource = 1

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // With a null bundle, all four fields keep their defaults (-1, "", 1000, 1).
        if (bundle == null) return
        this.flag = bundle.getInt(keyFlag)
        this.uniqueId = bundle.getString(keyUniqueId, "")
        this.orderType = bundle.getInt(keyOrderType)
        this.productSource = bundle.getInt(keyProductSource)
    }

    override fun initWidget(view: View?) {
        super.initWidget(view)
        pageList = getPagers()

        adapter = BaseViewPagerAdapter(childFragmentManager, pageList)
        mBaseViewPager.setAdapter(adapter)
        // A limit of 3 with only two pages keeps both tab fragments alive while the user switches
        // between them.
        mBaseViewPager.setOffscreenPageLimit(3)
        mTabNav.setupWithViewPager(mBaseViewPager)
        mBaseViewPager.setCurrentItem(0, true)

        // The operation and back actions are attached only when the host is a BaseActivity;
        // otherwise neither action is set.
        if (activity is BaseActivity) {
            (activity as BaseActivity).setOperationAction("绑定新粮票") { v -> onExchangeClick(v) }
        }

        if (activity is BaseActivity) {
            (activity as BaseActivity).setActionBarBackOnClickListener { v -> onBackClick(v) }
        }
    }

    private fun onExchangeClick(view: View) {
        AccountCardExchangeFragment.start(activity, "粮票选择")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onBackClick(view: View) {
        // Closes the whole host activity rather than popping a fragment.
        activity?.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun getPagers(): Array<BaseViewPagerFragment.PagerItem> {
        // Only the last getBundle argument differs: 1 for the first tab, 2 for the second.
        return arrayOf(
                BaseViewPagerFragment.PagerItem("可用", SubmitOrderSelectCardFragment::class.java, SubmitOrderSelectCardFragment.getBundle(flag, uniqueId, orderType, productSource, 1)),
                BaseViewPagerFragment.PagerItem("不可用", SubmitOrderSelectCardFragment::class.java, SubmitOrderSelectCardFragment.getBundle(flag, uniqueId, orderType, productSource, 2))
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: CodeValue) {
        super.onEvent(event)
        // Code 214 selects tab 0 and code 218 selects tab 1; any other code is handled only by
        // super.
        if (event.code == 214) {
            mBaseViewPager.setCurrentItem(0)
        }
        if (event.code == 218) {
            mBaseViewPager.setCurrentItem(1)
        }
    }

    companion object {
        private const val keyFlag = "submit_order_select_card_view_pager_fragment_key_flag"
        private const val keyUniqueId = "submit_order_select_card_view_pager_fragment_key_unique_id"
        private const val keyOrderType = "submit_order_select_card_view_pager_fragment_key_order_type"
        private const val keyProductSource = "submit_order_select_card_view_pager_fragment_key_product_source"

        fun show(context: Context?, flag: Int, uniqueId: String, orderType: Int, productSource: Int) {
            UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.SUBMIT_ORDER_SELECT_CARD, getBundle(flag, uniqueId, orderType, productSource))
        }

        /**
         * The keys are private, so this is the way to build arguments that initBundle can read
         * back.
         */
        fun getBundle(flag: Int, uniqueId: String, orderType: Int, productSource: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(keyFlag, flag)
            bundle.putString(keyUniqueId, uniqueId)
            bundle.putInt(keyOrderType, orderType)
            bundle.putInt(keyProductSource, productSource)
            return bundle
        }
    }
}

/*
 * Shows the user's orders in two tabs, orders from within one month and from before that, each a
 * UserOrderFragment told its range by a request type of 0 or 1. It also shows a purchase-list
 * button that widens from space_44 to space_220 on the first showing per process, then narrows
 * back after a three-second timer. The ISShowPurchaseList flag makes only the widening animation
 * start that timer. Screen and click analytics are attached through the Sensors Data SDK.
 */
package com.quarefen.tastyfood.mvvm.ui.order

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.base.fragments.BaseViewPagerFragment
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.fragments.kotlin.PurChaseListDetailsKotlinFragment
import com.quarefen.tastyfood.ui.base.BaseActivity
import com.quarefen.tastyfood.ui.tablayout.TabLayout
import com.quarefen.tastyfood.util.UrlRouter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject

class UserAllOrderViewPagerFragment : BaseViewPagerFragment(), ScreenAutoTracker {
    override fun getPagers(): Array<BaseViewPagerFragment.PagerItem> {
        // Tab order fixes the request type: the first tab gets type 0, the second type 1.
        return arrayOf(BaseViewPagerFragment.PagerItem("一个月内", UserOrderFragment::class.java, getBundle(0)),
                BaseViewPagerFragment.PagerItem("一个月前", UserOrderFragment::class.java, getBundle(1)))
    }

    /**
     * The type is stored under BUNDLE_KEY_REQUEST_TYPE in the arguments given to each tab page.
     */
    fun getBundle(type: Int): Bundle {
        val bundle = Bundle()
        bundle.putInt("BUNDLE_KEY_REQUEST_TYPE", type)
        return bundle
    }

    /**
     * Set true just before widening and cleared once the widening ends, so the narrowing
     * animation's end starts no second timer.
     */
    private var ISShowPurchaseList: Boolean = true
    private var myCountDownTimer: CountDownTimer? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_user_all_order_view_pager
    }

    override fun  initWidget(root: View?) {
        super.initWidget(root)
        // The button must be found before showSimili runs, because mAnimator keeps this reference
        // and skips every frame when it is null.
        purchaseList= root?.findViewById<RelativeLayout>(R.id.purchaseList)
        // IsFirstShow lives in the companion object, so it is shared by all instances and the
        // widening plays once per process.
        if (IsFirstShow) {
            showSimili()
            IsFirstShow = false
        }

        // Signed-out users go to login; signed-in users open the purchase-list details with type
        // 1.
        purchaseList?.setOnClickListener {
            if (!AppContext.getInstance().isLoggedIn) {
                LoginActivity.startLogin(mContext)
            } else {
                PurChaseListDetailsKotlinFragment.show(mContext, 1)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        sensorIdView()
    }

    /**
     * Tags the button with componentId 4 for analytics, and only when the button exists.
     */
    private fun sensorIdView() {
        var propertiesView = JSONObject()
        try {
            propertiesView.put("componentId", 4)
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        if (purchaseList!=null)
        SensorsDataAPI.sharedInstance().setViewProperties(purchaseList, propertiesView)

    }

    override fun getScreenUrl(): String? {
        return null
    }

    /**
     * 展示动画
     */
    private fun showSimili() {
        // Set before animating so the end listener in mAnimator schedules the collapse.
        ISShowPurchaseList = true
        // A failed resource lookup is swallowed and the button keeps its width.
        try {
            mAnimator(AppContext.getAppResources().getDimension(R.dimen.space_44).toInt(), AppContext.getAppResources().getDimension(R.dimen.space_220).toInt(), purchaseList)
        } catch (e: Exception) {
        }

    }

    /**
     * 隐藏动画
     */
    private fun hideSimili() {
        // ISShowPurchaseList is already false here, so this animation's end schedules nothing.
        try {
            mAnimator(AppContext.getAppResources().getDimension(R.dimen.space_220).toInt(), AppContext.getAppResources().getDimension(R.dimen.space_44).toInt(), purchaseList)
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting waits until the tab layout is laid out, so window positions and heights are
        // measured.
        view?.findViewById<TabLayout>(R.id.tab_nav)?.post {
            try {
                val a = activity as BaseActivity
                val viewpgaer = (a?.window?.decorView?.findViewById<View>(R.id.pager)?.getParent() as View)
                var location: IntArray = IntArray(2)

                viewpgaer.getLocationInWindow(location)
                // i is the pager container's bottom edge in window coordinates, for example top
                // 200 plus height 96 gives 296, used as top padding on the view four parents above
                // the tab layout; any null or cast failure lands in the catch.
                val i: Int = location[1] + viewpgaer.getHeight()
                ((((view?.findViewById<TabLayout>(R.id.tab_nav)?.getParent() as ViewGroup)
                        .getParent() as ViewGroup)
                        .getParent() as ViewGroup)
                        .getParent() as ViewGroup).setPadding(0, i, 0, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private var purchaseList: RelativeLayout? = null

    /**
     * 动画
     */
    private fun mAnimator(start: Int, end: Int, view: View?) {
        // Steps the width from start to end over 300 ms, setting layoutParams.width and requesting
        // layout on each frame.
        val valueAnimator = ValueAnimator.ofInt(start, end)
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            if (view == null) return@addUpdateListener
            view.layoutParams.width = value
            view.requestLayout()
        }
        valueAnimator.duration = 300
        valueAnimator.start()

        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (ISShowPurchaseList) {
                    // Runs 3000 ms with 1000 ms ticks; ticks do nothing and finishing narrows the
                    // button.
                    myCountDownTimer = object : CountDownTimer(3000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {

                        }

                        override fun onFinish() {
                            hideSimili()
                        }
                    }.start()
                    ISShowPurchaseList = false
                }
            }
        })
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("businessId", 8) //业务模块id
        properties.put("moduleId", 13) //模块id
        properties.put("routerId", 21) //一级页面id
        // The timestamp is taken each time the properties are built.
        properties.put("timestampNow", System.currentTimeMillis()) //时间戳(毫秒)
        return properties
    }

    companion object {
        var IsFirstShow = true
        fun show(context: Context?) {
            UrlRouter.startSimpleBack(context, SimpleBackPage.USER_ORDER_ALL_VIEWPAGER)
        }
    }
}

/*
 * Shows the outcome of a payment or a recharge. After a successful recharge it refreshes the
 * balance and can show a max membership banner. The boolean result travels in the arguments bundle
 * under one key: show, getBundle and instantiate write it, and initBundle reads it back.
 * onViewCreated reads the app-wide isNetworkAvailable flag and clears it, then picks between the
 * payment texts and the recharge texts. On recharge success two server requests run, and their
 * callbacks write into the views through the lookup properties at the end of the file.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.base.fragments.BaseFragment
import com.quarefen.tastyfood.bean.JoinRecordInfos
import com.quarefen.tastyfood.bean.JoinRecordInfosList
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.bean.UserDetial
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.util.ViewSizeUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper


import org.greenrobot.eventbus.EventBus

import unnamed.AccountHelper
import unnamed.UrlConfig
import unnamed.CodeValue

class UserRechargeResultFragment(): BaseFragment() {

    companion object {
        /**
         * Bundle key shared by getBundle, instantiate and initBundle. All three must use it for
         * the result to reach the fragment.
         */
        private const val BUNDLE_PAY_RESULT = "order_recharge_result_kt_bundle_result"

        /**
         * Opens the page through UrlRouter as the RECHARGE_RESULT simple back page, with the
         * result carried in the bundle from getBundle.
         */
        fun show(context: Context, success: Boolean) {
            UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.RECHARGE_RESULT, getBundle(success))
        }

        fun getBundle(success: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_PAY_RESULT, success)
            return bundle
        }

        /**
         * Builds the fragment directly with the same arguments getBundle makes, for hosts that add
         * the fragment themselves.
         */
        fun instantiate(success: Boolean): Fragment {
            val mFragment = UserRechargeResultFragment()
            val arguments = Bundle()
            arguments.putBoolean(BUNDLE_PAY_RESULT, success)
            mFragment.arguments = arguments
            return mFragment
        }
    }

    /**
     * Result that onViewCreated displays. It stays false when no bundle or no key was given, so
     * the failure texts appear.
     */
    private var success: Boolean = false

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.let {
            this.success = it.getBoolean(BUNDLE_PAY_RESULT, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvOK.setOnClickListener(this)

        // The flag works as a mode switch. When it is set, it is cleared at once and the payment
        // texts are shown. A later fragment then takes the recharge branch unless the flag is set
        // again.
        if (AppContext.getInstance().isNetworkAvailable) {
            AppContext.getInstance().isNetworkAvailable = false

            if (success) {
                tvResult.setText("支付成功")
            } else {
                ivIcon.visibility = View.GONE
                tvResult.setText("!支付失败")
                tvResult.setTextColor(AppContext.getAppResources()
                        .getColor(R.color.red))
                tvOK.setText("重试")
            }

        } else {

            if (success) {
                // Posted on the default EventBus before any view changes, so subscribers hear of
                // the recharge. The value 120 is passed as it stands.
                EventBus.getDefault().post(CodeValue(120))
                tvResult.setText("充值成功")
                llSuccessInfo.visibility = View.VISIBLE

                tvPhone.setText(AccountHelper.getUser().phone)
                // The amount comes from the app's lastPage value with ".00" appended, so 50 shows
                // as "¥50.00".
                tvAmount.setText("¥" + AppContext.getInstance().lastPage + ".00")

                // Both requests run only on recharge success. Their callbacks fill tvCurrent and
                // rlMax later.
                upDateUserInfo()
                upDateMaxInfo()
            } else {
                ivIcon.setImageResource(R.mipmap.result_false_3)
                tvResult.setText("充值失败")
                tvHint.visibility = View.VISIBLE
                tvResult.setTextColor(AppContext.getAppResources()
                        .getColor(R.color.red))
                tvOK.setText("重新尝试")
            }
        }

    }

    override fun getLayoutId() = R.layout.pay_result

    /**
     * Every click is reported to the analytics helper. Only tvOK closes the host activity, and it
     * does so for success and retry alike.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tvOK) {
            activity?.finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Fetches the user's details and stores them in AccountHelper. It then reads the balance back
     * from AccountHelper and shows it in tvCurrent, formatted by StringUtils2.formatMoney.
     */
    private fun upDateUserInfo() {
        ApiRequests.requestUserInfo(activity, object : CallBack() {
            override fun onSuccess(s: String?) {
                AccountHelper.updateUserDetial(GsonUtils2.fromJson(UserDetial::class.java, s))
                this@UserRechargeResultFragment.tvCurrent.setText("¥" + StringUtils2.formatMoney(AccountHelper.getUserDetial().balance))
            }
        }, AppContext.getInstance().userGuid, AppContext.getInstance().accessToken2)
    }

    private fun upDateMaxInfo() {
        // Without a recharge activity id no request is made, and the banner stays hidden.
        if (!StringUtils2.isEmpty(AppContext.getInstance().rechargeActivityId)) {
            ApiRequests.requestJoinRecords(activity, joinRecordCallBack,
                    AppContext.getInstance().accessToken2, AppContext.getInstance().customerGuid2, AppContext.getInstance().rechargeActivityId)
        }
    }


    // Shows the max membership banner for the first unused record of activity type 4
    private val joinRecordCallBack = object : CallBack() {
        // Any parse or view error is caught and ends the method, leaving the banner as it was.
        override fun onSuccess(data: String) {
            try {
                val recordList = GsonUtils2.fromJson(JoinRecordInfosList::class.java, data)
                if (recordList != null && recordList.list != null && !recordList.list.isEmpty()) {
                    val iterator: Iterator<JoinRecordInfos> = recordList.list.iterator()

                    // The outer loop runs once. The inner loop either returns on the first match
                    // or runs out, and the return after it ends the method.
                    while (true) {
                        while (iterator.hasNext()) {
                            val info = iterator.next()
                            // Later matching records are ignored, because the first match returns.
                            if (info.recordStatus == 0 && info.rechargeActivityType == 4) {
                                try {
                                    var layoutParams = this@UserRechargeResultFragment.rlMax.layoutParams
                                    // Sizes the banner from the 320 and 50 values via
                                    // ViewSizeUtils. If this fails, the error is ignored and the
                                    // banner is still shown.
                                    ViewSizeUtils.setHeightByRatio(layoutParams, 320, 50, this@UserRechargeResultFragment.rlMax)
                                } catch (e: Exception) {
                                }

                                this@UserRechargeResultFragment.rlMax.visibility = View.VISIBLE
                                var img = this@UserRechargeResultFragment.ivMax
                                // Opens the max mall home page in the in-app browser.
                                img.setOnClickListener {
                                    SHActionBrowserFragmentInner.show(activity, UrlConfig.getMaxmallHomeUrl(), "max会员")
                                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                                }
                                var ivMaxClose = this@UserRechargeResultFragment.ivMaxClose
                                // Closing only hides the banner in this view. Nothing is stored,
                                // so a new fragment can show it again.
                                ivMaxClose.setOnClickListener {
                                    this@UserRechargeResultFragment.rlMax.visibility = View.GONE
                                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                                }
                                return
                            }
                        }

                        return
                    }
                } else {
                    return
                }
            } catch (e: Exception) {
                return
            }
        }
    }
}
/**
 * Each property looks up its view again on every access through requireView. requireView throws
 * IllegalStateException when the fragment has no view, so these properties work only while the
 * view exists.
 */
private val UserRechargeResultFragment.ivIcon get() = requireView().findViewById<android.widget.ImageView>(R.id.ivIcon)
private val UserRechargeResultFragment.ivMax get() = requireView().findViewById<android.widget.ImageView>(R.id.ivMax)
private val UserRechargeResultFragment.ivMaxClose get() = requireView().findViewById<android.view.View>(R.id.ivMaxClose)
private val UserRechargeResultFragment.llSuccessInfo get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llSuccessInfo)
private val UserRechargeResultFragment.rlMax get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.rlMax)
private val UserRechargeResultFragment.tvAmount get() = requireView().findViewById<android.widget.TextView>(R.id.tvAmount)
private val UserRechargeResultFragment.tvCurrent get() = requireView().findViewById<android.widget.TextView>(R.id.tvCurrent)
private val UserRechargeResultFragment.tvHint get() = requireView().findViewById<android.widget.TextView>(R.id.tvHint)
private val UserRechargeResultFragment.tvOK get() = requireView().findViewById<android.widget.TextView>(R.id.tvOK)
private val UserRechargeResultFragment.tvPhone get() = requireView().findViewById<android.widget.TextView>(R.id.tvPhone)
private val UserRechargeResultFragment.tvResult get() = requireView().findViewById<android.widget.TextView>(R.id.tvResult)

/*
 * Shows the user agreement as HTML in a WebView and records whether the user accepts it. initData
 * asks UserAgreementViewModel for the text, and the agreementContent observer wraps it in a
 * minimal page with no margins. Agreeing calls confirmUserAgreement with the user ID. When
 * isSuccess emits, the stored user info is marked with agreement status 1 and the screen finishes
 * with result code 412. The title-bar back button, the disagree button and system back all go
 * through onBackPressed, which returns 413.
 */
package com.dordavio.fresh_social_cookbook_android.view.agreement

import android.widget.TextView
import androidx.lifecycle.Observer
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMActivity
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityApplyCreatorBinding
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookAgreementContent
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils
import com.dordavio.fresh_social_cookbook_android.util.contentView
import com.dordavio.fresh_social_cookbook_android.util.getUserId as getCommonUserId
import com.dordavio.fresh_social_cookbook_android.vm.UserAgreementViewModel

class UserAgreementActivity : CookbookBaseVMActivity<UserAgreementViewModel>() {

    private val binding: CookbookActivityApplyCreatorBinding by contentView(R.layout.cookbook_activity_apply_creator)


    override fun getLayoutResId(): Int {
        return R.layout.cookbook_activity_apply_creator
    }

    override fun providerVMClass(): Class<UserAgreementViewModel>? = UserAgreementViewModel::class.java


    override fun initView() {
        binding.titleModel = CookbookTitleBar(
            title = resources.getString(R.string.cookbook_user_agreement)
        )
        findViewById<TextView>(R.id.cookbook_tv_title_left).apply {
            setOnClickListener {
                // Calls the override below, so leaving here reports result 413.
                onBackPressed()
            }
        }
        binding.btnDisagree.apply {
            setOnClickListener {
                onBackPressed()
            }
        }

        binding.btnAgreement.apply {
            setOnClickListener {
                mViewModel.confirmUserAgreement(getCommonUserId())
            }
        }
    }

    override fun initData() {
        mViewModel.getUserAgreementData()
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.agreementContent.observe(this, object : Observer<CookbookAgreementContent?> {
            override fun onChanged(agreementServiceTerm: CookbookAgreementContent?) {

                var data = "<html>"

                data += "<head><style type=\"text/css\">html,body{ margin:0;padding:0 }</style></head>"

                data += "<body>"

                // If the content is null, string concatenation inserts the text "null" into the
                // body.
                data += agreementServiceTerm?.content

                data += "</body>"

                data += "</html>"

                // With no base URL, the page is loaded from the string alone, as UTF-8 text/html.
                binding.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
            }
        })

        mViewModel.isSuccess().observe(this, object : Observer<Boolean> {
            // The emitted Boolean is not checked, so any emission, false included, marks the
            // agreement as accepted and closes the screen.
            override fun onChanged(t: Boolean) {
                /**
                 * 协议同意后更改服务协议同意状态
                 */
                var cookbookLoginInfo = CookbookPreferenceUtils(this@UserAgreementActivity).userInfo
                // The whole stored user info is read, changed and written back, so its other
                // fields are kept.
                cookbookLoginInfo.cookbookAgrtStatus = 1
                CookbookPreferenceUtils(this@UserAgreementActivity).userInfo = cookbookLoginInfo
                // 同意协议的结果码
                setResult(412)
                finish()

            }
        })
    }

    override fun onBackPressed() {
        // 未同意协议的结果码
        setResult(413)
        super.onBackPressed()
    }

    override fun initPageView(): BaseSensors? {
        return BaseSensors(intent.getStringExtra("prePosition"),205,"内容社区用户协议页","内容社区用户协议页")
    }

}

/*
 * Edits the user's signature through the view model's signature LiveData and shows a live
 * character count. The right title button calls updateSignature, and the outcome arrives only
 * through the uiState observer. That observer toggles a progress dialog. When updateMessage is
 * non-null, it saves the edited text into the stored user info, returns 1005 and finishes;
 * otherwise it toasts any showError. initData seeds the field from preferences.
 */
package com.dordavio.fresh_social_cookbook_android.view.user

import android.view.View
import androidx.lifecycle.Observer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMActivity
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivitySignatureBinding
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.util.contentView
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils
import com.dordavio.fresh_social_cookbook_android.util.ProgressDialogUtils
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel

/**
 * Edits the user's signature and stores it locally once the update succeeds.
 */
class CookbookSignatureActivity :
        CookbookBaseVMActivity<CookbookPersonalViewModel>() {
    private val binding: CookbookActivitySignatureBinding by contentView(R.layout.cookbook_activity_signature)

    override fun getLayoutResId(): Int {
        return R.layout.cookbook_activity_signature
    }

    override fun providerVMClass(): Class<CookbookPersonalViewModel>? {
        return CookbookPersonalViewModel::class.java
    }

    override fun initView() {
        // Gives the layout the view model, so the signature field is bound to it.
        binding.vm = mViewModel
    }

    fun onClick(v: View) {
        when(v.id){
            R.id.cookbook_tv_title_left ->{
                // Leaves without calling setResult, so the profile screen does not refresh.
                super.onBackPressed()
            }
            R.id.cookbook_tv_title_right ->{
               // Returns nothing here; success or failure is reported through uiState.
               mViewModel.updateSignature()
            }
        }
        // Runs for every click, including ids that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    override fun initData() {
        val userInfo = CookbookPreferenceUtils(this).userInfo
        // A LiveData observer gets the latest value when it starts observing, so the counter is
        // right whichever of initData and startObserve runs first. For example, a stored "hello"
        // shows 5.
        mViewModel.signature.value = userInfo.signature
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.signature.observe(this, Observer {
            binding.tvCurrentCount.text = it.length.toString()
        })
        mViewModel.uiState.observe(this) {
            if (it.showLoading) {
                ProgressDialogUtils.getInstance(this).showDialog()
            } else {
                ProgressDialogUtils.getInstance(this).disDialog()
            }

            // The saved value is whatever the EditText holds at that moment.
            if (it.updateMessage != null) {
                val userInfo = CookbookPreferenceUtils(this).userInfo
                userInfo.signature = binding.etContent.text.toString()
                // The write must come before setResult and finish, because the profile screen
                // rereads preferences as soon as it sees 1005.
                CookbookPreferenceUtils(this).userInfo = userInfo
                setResult(1005)
                finish()
            } else {
                // When showError is also null, for example while loading, nothing is shown.
                it.showError?.let { it1 -> ToastUtil.show(it1) }
            }
        }
    }

    override fun initPageView(): BaseSensors? {
        // getStringExtra yields null when "prePosition" is absent, as it is in the intent the
        // profile screen builds.
        return BaseSensors(
                intent.getStringExtra("prePosition"),
                192,
                "社区个人中心",
                "内容社区个人中心签名"
        )
    }
}

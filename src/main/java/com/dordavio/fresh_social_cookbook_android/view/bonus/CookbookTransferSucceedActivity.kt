/*
 * Shows the success screen after a transfer into the balance, filling a title bar, the user's
 * stored mobile number and the amount passed in the launching intent. initView wires the back
 * arrow and the complete button, and initData reads the preferences and the "amount" extra. Only
 * the complete button sets result code 406 before closing, while the back arrow closes without
 * setting a result.
 */
package com.dordavio.fresh_social_cookbook_android.view.bonus

import android.widget.TextView
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMActivity
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityTransferSucceedBinding
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.util.contentView
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils
import com.dordavio.fresh_social_cookbook_android.util.formatPhone

/**
 * 零钱转存到余额成功
 */
class CookbookTransferSucceedActivity :
    CookbookBaseVMActivity<CookbookBaseViewModel>() {

    private val binding: CookbookActivityTransferSucceedBinding by contentView(R.layout.cookbook_activity_transfer_succeed)

    override fun getLayoutResId(): Int = R.layout.cookbook_activity_transfer_succeed

    override fun providerVMClass(): Class<CookbookBaseViewModel>? =
        CookbookBaseViewModel::class.java

    override fun initPageView(): BaseSensors? = null

    override fun initView() {
        binding.titleModel = CookbookTitleBar(title = resources.getString(R.string.cookbook_transfer_to_balance))
        // The back arrow is looked up by id rather than through the binding, and it just finishes
        // the screen.
        findViewById<TextView>(R.id.cookbook_tv_title_left).setOnClickListener{ finish() }
        binding.btnComplete.setOnClickListener {
            setResult(406)
            finish()
        }
    }

    override fun initData() {
        val userInfo = CookbookPreferenceUtils(this).userInfo
        val phone = userInfo.mobile ?: ""
        val amount = intent.getStringExtra("amount") ?: ""
        binding.tvAccount.text = formatPhone(phone)
        try {
            // For example, "12.5" is passed as 12.5 into the money format string, and any
            // non-numeric text such as "abc" falls back to 0.0.
            binding.tvAmount.text =
                String.format(resources.getString(R.string.cookbook_format_china_money, amount.toDouble()))
        } catch (e: NumberFormatException) {
            binding.tvAmount.text =
                String.format(resources.getString(R.string.cookbook_format_china_money, 0.0))
        }
    }
}

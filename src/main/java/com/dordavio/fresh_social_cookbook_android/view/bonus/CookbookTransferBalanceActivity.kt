/*
 * Screen for moving bonus into balance. It reads the available bonus from the launching intent and
 * binds an observable amount to the money field. Each amount change is compared against the bonus
 * to switch between the minimum hint and the exceed warning. Confirm checks that flag and a
 * minimum of 1, then asks the view model to withdraw. UI state from the view model drives a
 * progress dialog, a success screen opened with request code 200, or an error toast, and a 406
 * result from that screen is passed back before this one closes.
 */
package com.dordavio.fresh_social_cookbook_android.view.bonus

import android.content.Intent
import android.text.Editable
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.Observer
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMActivity
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityTransferBalanceBinding
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar
import com.dordavio.fresh_social_cookbook_android.model.observe.CookbookCommonObservable
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.util.ProgressDialogUtils
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.contentView
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils
import com.dordavio.fresh_social_cookbook_android.util.getUserId as getCommonUserId
import com.dordavio.fresh_social_cookbook_android.vm.CookbookTransferBalanceViewModel

class CookbookTransferBalanceActivity :
    CookbookBaseVMActivity<CookbookTransferBalanceViewModel>() {

    /**
     * Inflated from the same layout that getLayoutResId returns.
     */
    private val binding by contentView<CookbookActivityTransferBalanceBinding>(R.layout.cookbook_activity_transfer_balance)

    private val model = CookbookCommonObservable()

    /**
     * Written by the amount callback and read by the confirm button; it starts false, so
     * confirming before any input passes the exceed check.
     */
    private var isExceed = false

    override fun getLayoutResId(): Int {
        return R.layout.cookbook_activity_transfer_balance
    }

    override fun providerVMClass(): Class<CookbookTransferBalanceViewModel> {
        return CookbookTransferBalanceViewModel::class.java
    }

    override fun initPageView(): BaseSensors? {
        return null
    }

    override fun initView() {
        binding.titleModel = CookbookTitleBar(title = resources.getString(R.string.cookbook_transfer_to_balance))
        //返回操作
        findViewById<TextView>(R.id.cookbook_tv_title_left).setOnClickListener {
            finish()
        }

        // Focus goes to the amount field, and the soft keyboard is kept visible when the window
        // gains focus.
        binding.etMoney.setFocusableInTouchMode(true)
        binding.etMoney.requestFocus()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun initData() {
        // A missing extra gives 0.0, so then any positive amount counts as exceeding.
        val bonus: Double = intent.getDoubleExtra("bonus", 0.0)

        model.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // Only changes to the amount property are handled; other properties are ignored.
                if (BR.amount == i) {
                    var amount = 0.0
                    try {
                        // Text that doesn't parse, such as "" or ".", leaves amount at 0.0, so it
                        // never exceeds.
                        amount = model.amount.toDouble()
                    } catch (e: NumberFormatException) {
                    }
                    // Strict comparison: with bonus 50.0, "50" is allowed and "60" sets the flag
                    // and swaps the hint for the warning.
                    isExceed = bonus < amount
                    binding.tvTransferText.visibility = if (isExceed) View.INVISIBLE else View.VISIBLE
                    binding.tvTransferExceed.visibility = if (isExceed) View.VISIBLE else View.INVISIBLE

                    // Keeps the cursor at the end of the text after each change, including
                    // programmatic ones.
                    binding.etMoney.setSelection(model.amount.length)
                }
            }
        })

        binding.model = model

        val userInfo = CookbookPreferenceUtils(this).userInfo

        val tv_account = findViewById<TextView>(R.id.tv_account)
        tv_account.text = String.format(
            resources.getString(R.string.cookbook_format_account, userInfo.mobile, userInfo.city)
        )

        val tv_transfer = findViewById<TextView>(R.id.tv_transfer_text)
        // The minimum hint is formatted with the bonus value.
        tv_transfer.text = String.format(resources.getString(R.string.cookbook_format_transfer_min, bonus))

        val tv_all = findViewById<TextView>(R.id.tv_all)
        tv_all.setOnClickListener {
            val et_money = findViewById<EditText>(R.id.et_money)
            // Fills the field with the bonus as Double text, e.g. 12.5 becomes "12.5".
            et_money.setText(
                Editable.Factory.getInstance().newEditable(bonus.toString())
            )
        }

        binding.ivClearKeywords.setOnClickListener {
            // An empty amount parses to 0.0 in the callback, which clears the exceed state.
            model.amount = ""
        }

        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            if (isExceed) {
                ToastUtil.show(R.string.cookbook_transfer_amount_exceed)
            } else {
                // Non-blank text below 1 is rejected, e.g. "0.5", and unparsable text counts as
                // 0.0; blank text skips this check and goes to the withdraw call.
                if (model.amount.isNotBlank() && (model.amount.toDoubleOrNull() ?: 0.0) < 1) {
                    ToastUtil.show(R.string.cookbook_transfer_min)
                } else {
                    // User info is read again at click time rather than reusing the value loaded
                    // in initData.
                    val userInfo = CookbookPreferenceUtils(this).userInfo
                    mViewModel.creatorWithdraw(customerGuid = userInfo.guid, userImportId = getCommonUserId(), amount = model.amount)
                }
            }
        }

    }

    override fun startObserve() {
        // Each emission toggles the dialog, and success and error are checked separately, so one
        // state can trigger both.
        mViewModel.uiState.observe(this, Observer {
            if (it.showLoading) {
                ProgressDialogUtils.getInstance(this).showDialog()
            } else {
                ProgressDialogUtils.getInstance(this).disDialog()
            }

            if (it.showSuccess) {//成功转账
                val intent = Intent(this, CookbookTransferSucceedActivity::class.java)
                // The amount is passed on as the raw entered string.
                intent.putExtra("amount", model.amount)
                startActivityForResult(intent, 200)
            }

            val showError = it.showError
            if (showError != null) {
                ToastUtil.show(showError)
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only result 406 from the success screen is returned to the caller; any other result
        // leaves this screen open.
        if (requestCode == 200 && resultCode == 406) {
            setResult(resultCode)
            finish()
        }
    }

}

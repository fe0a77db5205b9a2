/*
 * Lets the user pick one of eight report reasons for an item passed in through the intent and
 * submit the report through CookbookReportViewModel. The intent's "type" and "itemID" extras are
 * read in initData, the radio group feeds reportType and enables the submit state in buttonStatus,
 * and go_report sends the request. Results come back through uiState, which drives the progress
 * dialog, a success toast that closes the screen, or an error toast. reportContent is observed
 * only to show its character count.
 */
package com.dordavio.fresh_social_cookbook_android.view

import android.view.View
import androidx.lifecycle.Observer
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMActivity
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityReportBinding
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.util.ProgressDialogUtils
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.contentView
import com.dordavio.fresh_social_cookbook_android.util.getUserId as getCommonUserId
import com.dordavio.fresh_social_cookbook_android.util.loge
import com.dordavio.fresh_social_cookbook_android.vm.CookbookReportViewModel
import com.dordavio.fresh_social_cookbook_android.vm.CookbookReportViewModel.CookbookUiModel

class ReportActivity : CookbookBaseVMActivity<CookbookReportViewModel>() {
    /**
     * Kind of item being reported: 1 sends itemID as a collection ID and 2 as an article ID in
     * go_report, and any other value sends both empty.
     */
    private var type = 0
    private var itemID = ""

    private val binding: CookbookActivityReportBinding by contentView(R.layout.cookbook_activity_report)

    override fun getLayoutResId(): Int {
        return R.layout.cookbook_activity_report
    }

    override fun providerVMClass(): Class<CookbookReportViewModel>?
    {
        return CookbookReportViewModel::class.java
    }

    override fun initView()
    {
        binding.setLifecycleOwner(this)
        binding.vm = mViewModel
        binding.rg.setOnCheckedChangeListener { group, i ->
            when (i) {
                binding.rb1.id -> mViewModel.reportType.value="1";
                binding.rb2.id -> mViewModel.reportType.value="2";
                binding.rb3.id -> mViewModel.reportType.value="3";
                binding.rb4.id -> mViewModel.reportType.value="4";
                binding.rb5.id -> mViewModel.reportType.value="5";
                binding.rb6.id -> mViewModel.reportType.value="6"
                binding.rb7.id -> mViewModel.reportType.value="7"
                binding.rb8.id -> mViewModel.reportType.value="8"
            };

            mViewModel.buttonStatus.value=true;
        }
    }

    override fun initData() {
        mViewModel.reportContent.value = ""

        if (intent.hasExtra("type")) {
            // The default is the current value, 0, so an extra of another type leaves type at 0.
            type = intent.getIntExtra("type", type)
        }
        if (intent.hasExtra("itemID")) {
            // A null string extra becomes empty.
            itemID = intent.getStringExtra("itemID") ?: ""
        }
        loge("type:$type----itemID$itemID", "ly")

    }

    fun onClick(v: View) {
        if (v.id == R.id.cookbook_tv_title_left) {
            super.onBackPressed()
        }

    }

    fun go_report(view: View) {
        loge("举报：", "ly")
        // Example: type 2 with itemID "a1" sends collectionID "", articleId "a1" and type "2".
        val collectionID = if (type == 1) itemID.toString() else ""
        val articleId = if (type == 2) itemID else ""
        mViewModel.report(
            collectionID,
            articleId,
            "$type",
            "${getCommonUserId()}"
        )

    }

    override fun initPageView(): BaseSensors? {
        return BaseSensors(intent.getStringExtra("prePosition"),-1,"","")
    }


    override fun startObserve() {
        super.startObserve()

        mViewModel.uiState.observe(this, object : Observer<CookbookUiModel> {
            override fun onChanged(uiModel: CookbookUiModel) {
                with(uiModel) {
                    if (showLoading) {
                        ProgressDialogUtils.getInstance(this@ReportActivity).showDialog();
                    } else {
                        ProgressDialogUtils.getInstance(this@ReportActivity).disDialog();
                    }

                    if (showSuccess) {
                        loge("举报成功", "ly")
                        ToastUtil.show("举报成功，感谢您的反馈")
                        // Returning after finish keeps an error message in the same model from
                        // also being shown.
                        finish()
                        return
                    }
                    showError?.let {
                        ToastUtil.show(it)
                    }
                }
            }
        })
        mViewModel.reportContent.observe(this,object :Observer<String>{
            override fun onChanged(t: String) {
               // Shows the length of the typed text, so "hello" displays 5.
               binding.tvCurrent.text=t.length.toString()
            }

        })
    }
}

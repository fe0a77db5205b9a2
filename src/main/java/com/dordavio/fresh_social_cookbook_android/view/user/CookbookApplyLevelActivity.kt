/*
 * Shows an agreement chosen by the type extra in a web view and submits the user's consent. The
 * view model loads the agreement for that type. Its content LiveData fills the binding and the web
 * view, and its uiState either closes the screen with RESULT_OK on success or shows the error
 * message. Three buttons submit the same confirmation, which is chosen by type, and the disagree
 * button simply closes the screen.
 */
package com.dordavio.fresh_social_cookbook_android.view.user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityApplyLevelBinding
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.vm.CookbookAgrtViewModel
import com.dordavio.fresh_social_cookbook_android.vm.confirmCookbookAgreement
import com.dordavio.fresh_social_cookbook_android.vm.confirmCreatorAgreement
import com.dordavio.fresh_social_cookbook_android.vm.confirmOfficialAgreement
import com.dordavio.fresh_social_cookbook_android.vm.getData
import kotlinx.coroutines.launch

/**
 * 认证申请：extra type 1 创作者协议、2 美食达人（官方）协议、3 菜谱入驻协议。
 * 显示协议内容，同意后提交确认，成功以 RESULT_OK 返回；不同意直接关闭。
 */
class CookbookApplyLevelActivity : AppCompatActivity() {

    private lateinit var binding: CookbookActivityApplyLevelBinding
    private lateinit var viewModel: CookbookAgrtViewModel
    /**
     * Defaults to 1 when the extra is missing. It is read both for loading the agreement and for
     * every confirmation.
     */
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 1)
        binding = DataBindingUtil.setContentView(this, R.layout.cookbook_activity_apply_level)
        viewModel = ViewModelProvider(this)[CookbookAgrtViewModel::class.java]
        // Lets LiveData bound in the layout through the vm variable update the views while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.user = CookbookPreferenceUtils(this).userInfo
        binding.titleModel = CookbookTitleBar(title = getString(R.string.cookbook_user_agreement))

        viewModel.agreementContent.observe(this, Observer { content ->
            binding.model = content
            // A null agreement loads an empty HTML string instead of old content.
            binding.webView.loadDataWithBaseURL(null, content?.content ?: "", "text/html", "UTF-8", null)
        })
        viewModel.uiState.observe(this, Observer { ui ->
            if (ui.showSuccess == true) {
                setResult(RESULT_OK)
                finish()
            } else if (ui.showSuccess == false) {
                ToastUtil.show(ui.showError)
            }
        })
        binding.btnAgreement.setOnClickListener { confirm() }
        binding.btnConfirm.setOnClickListener { confirm() }
        binding.btnApplyGourmet.setOnClickListener { confirm() }
        binding.btnDisagree.setOnClickListener { finish() }
        viewModel.getData(type)
    }

    private fun confirm() {
        lifecycleScope.launch {
            // Any type other than 1 or 2, including 3 or an unexpected value, submits the cookbook
            // agreement.
            when (type) {
                1 -> viewModel.confirmCreatorAgreement(type)
                2 -> viewModel.confirmOfficialAgreement(type)
                else -> viewModel.confirmCookbookAgreement(type)
            }
        }
    }
}

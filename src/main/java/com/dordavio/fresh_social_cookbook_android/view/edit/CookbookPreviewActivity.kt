package com.dordavio.fresh_social_cookbook_android.view.edit

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookPreviewActivityBinding
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepFiveViewModel

/**
 * 菜谱预览（第六步）：显示整份菜谱；"下一步"保存后提交审核
 */
class CookbookPreviewActivity : CookbookBaseStepActivity<CookbookEditStepFiveViewModel>() {

    lateinit var binding: CookbookPreviewActivityBinding

    override fun viewStubLayout() = R.layout.cookbook_preview_activity

    override fun providerVMClass() = CookbookEditStepFiveViewModel::class.java

    override fun initView() {
        mBinding.viewStub.setOnInflateListener { _, inflated ->
            binding = DataBindingUtil.bind(inflated)!!
            binding.vm = ViewModelProviders.of(this).get(CookbookEditStepFiveViewModel::class.java)
        }
    }

    override fun initViewModel() {
        binding.model = mViewModel.cookbook.value
        binding.foodEmpty = mViewModel.cookbook.value?.cookbookIngredientList.isNullOrEmpty()
    }

    override fun nextActivity(isEdit: Boolean) {
        mViewModel.onSaveData(0, false, false, true, getStep(), false, false)
    }

    override fun getStep() = 6
}

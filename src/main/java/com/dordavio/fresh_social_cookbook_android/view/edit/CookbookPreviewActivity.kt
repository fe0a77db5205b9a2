/*
 * Step six of the edit flow: a read-only view of the whole cookbook. initView binds the inflated
 * stub and gives both lists a layout manager. initViewModel then fills the binding and both
 * adapters from the view model's cookbook, so the stub must be inflated before initViewModel runs.
 * Next saves through onSaveData with this step's number.
 */
package com.dordavio.fresh_social_cookbook_android.view.edit

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookBaseBindAdapter
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookPreviewActivityBinding
import com.dordavio.fresh_social_cookbook_android.model.api.request.IngredientInfo
import com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepFiveViewModel

/**
 * 菜谱预览（第六步）：显示整份菜谱（封面、标题、简介、食材、步骤与小贴士）；"下一步"保存后提交审核
 */
class CookbookPreviewActivity : CookbookBaseStepActivity<CookbookEditStepFiveViewModel>() {

    lateinit var binding: CookbookPreviewActivityBinding

    override fun viewStubLayout() = R.layout.cookbook_preview_activity

    override fun providerVMClass() = CookbookEditStepFiveViewModel::class.java

    override fun initView() {
        mBinding.viewStub.setOnInflateListener { _, inflated ->
            binding = DataBindingUtil.bind(inflated)!!
            binding.vm = ViewModelProviders.of(this).get(CookbookEditStepFiveViewModel::class.java)
            binding.rvFood.layoutManager = LinearLayoutManager(this)
            binding.rvStep.layoutManager = LinearLayoutManager(this)
        }
    }

    override fun initViewModel() {
        // binding is lateinit, so this throws if the stub has not been inflated yet.
        binding.model = mViewModel.cookbook.value
        // True when the cookbook or its ingredient list is null or empty.
        binding.foodEmpty = mViewModel.cookbook.value?.cookbookIngredientList.isNullOrEmpty()
        binding.rvFood.adapter = CookbookBaseBindAdapter<IngredientInfo>(R.layout.cookbook_recycle_item_ingredient_info, BR.vm)
            .apply { setNewData(mViewModel.cookbook.value?.cookbookIngredientList) }
        binding.rvStep.adapter = CookbookBaseBindAdapter<StepInfo>(R.layout.cookbook_recycle_item_preview_step, BR.vm)
            .apply { setNewData(mViewModel.cookbook.value?.cookbookStepInfoList) }
    }

    override fun nextActivity(isEdit: Boolean) {
        // Only the fourth flag is true, and step 6 is passed; what the flags mean is decided
        // inside onSaveData.
        mViewModel.onSaveData(0, false, false, true, getStep(), false, false)
    }

    override fun getStep() = 6
}

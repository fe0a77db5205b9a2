/*
 * Step four of the edit flow. The inflated stub's binding gets the view model and this activity as
 * its lifecycle owner, so its fields follow the shared cookbook. Next opens step five with request
 * 200, passing initStatus, the cookbook and isEdit.
 */
package com.dordavio.fresh_social_cookbook_android.view.edit

import androidx.databinding.DataBindingUtil
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookViewEditStepFourBinding
import com.dordavio.fresh_social_cookbook_android.util.startActivityForResult
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel

/**
 * 发布菜谱第四步：小贴士，编辑框绑定在共用的菜谱上
 */
class StepFourActivity : CookbookBaseStepActivity<CookbookEditStepViewModel>() {

    lateinit var binding: CookbookViewEditStepFourBinding

    override fun viewStubLayout() = R.layout.cookbook_view_edit_step_four

    override fun providerVMClass() = CookbookEditStepViewModel::class.java

    override fun initView() {
        mBinding.viewStub.setOnInflateListener { _, inflated ->
            binding = DataBindingUtil.bind(inflated)!!
            binding.vm = mViewModel
            // Without a lifecycle owner, LiveData used in the layout would not update the views.
            binding.lifecycleOwner = this
        }
    }

    override fun initViewModel() {
    }

    override fun nextActivity(isEdit: Boolean) {
        // cookbook.value must be set, or the !! throws.
        startActivityForResult<StepFiveActivity>(
            200,
            "initStatus" to initStatus,
            "data" to mViewModel.cookbook.value!!,
            "isEdit" to isEdit
        )
    }

    override fun getStep() = 4
}

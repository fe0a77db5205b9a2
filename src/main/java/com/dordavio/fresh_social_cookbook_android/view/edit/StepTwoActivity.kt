package com.dordavio.fresh_social_cookbook_android.view.edit

import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.util.startActivityForResult
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepTwoViewModel

/**
 * 发布菜谱第二步：食材。Saving, going back and leaving run through the base step screen; "next"
 * opens step three once the base has saved.
 */
class StepTwoActivity : CookbookBaseStepActivity<CookbookEditStepTwoViewModel>() {

    override fun viewStubLayout() = R.layout.cookbook_view_edit_step_two

    override fun providerVMClass() = CookbookEditStepTwoViewModel::class.java

    override fun initView() {
    }

    override fun initViewModel() {
    }

    override fun nextActivity(isEdit: Boolean) {
        startActivityForResult<StepThreeActivity>(
            200,
            "initStatus" to initStatus,
            "data" to mViewModel.cookbook.value!!,
            "isEdit" to isEdit
        )
    }

    override fun getStep() = 2
}

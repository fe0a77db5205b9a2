package com.dordavio.fresh_social_cookbook_android.view.edit

import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepTwoViewModel

/**
 * 发布菜谱第二步：食材。Saving, going back and leaving run through the base step screen. The
 * screens after this step are not in this tree, so "next" ends with the save the base has made.
 */
class StepTwoActivity : CookbookBaseStepActivity<CookbookEditStepTwoViewModel>() {

    override fun viewStubLayout() = R.layout.cookbook_view_edit_step_two

    override fun providerVMClass() = CookbookEditStepTwoViewModel::class.java

    override fun initView() {
    }

    override fun initViewModel() {
    }

    override fun nextActivity(isEdit: Boolean) {
    }

    override fun getStep() = 2
}

package com.dordavio.fresh_social_cookbook_android.view.edit

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookStepItemAdapter
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookViewEditStepThreeBinding
import com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo
import com.dordavio.fresh_social_cookbook_android.util.startActivityForResult
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel

/**
 * 发布菜谱第三步：步骤。The rows edit the cookbook's own step list; a new cookbook starts with
 * one empty step.
 */
class StepThreeActivity : CookbookBaseStepActivity<CookbookEditStepViewModel>() {

    val stepInfoAdapter: CookbookStepItemAdapter = StepThreeActivityStepInfoAdapterFactory.instance()

    lateinit var binding: CookbookViewEditStepThreeBinding

    override fun viewStubLayout() = R.layout.cookbook_view_edit_step_three

    override fun providerVMClass() = CookbookEditStepViewModel::class.java

    override fun initView() {
        mBinding.viewStub.setOnInflateListener { _, inflated ->
            binding = DataBindingUtil.bind(inflated)!!
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter = stepInfoAdapter
        }
    }

    override fun initViewModel() {
        val cookbook = mViewModel.cookbook.value!!
        if (cookbook.cookbookStepInfoList.isNullOrEmpty()) {
            cookbook.cookbookStepInfoList = arrayListOf(StepInfo().apply { no = 1 })
        }
        stepInfoAdapter.setNewData(cookbook.cookbookStepInfoList)
    }

    override fun nextActivity(isEdit: Boolean) {
        startActivityForResult<StepFourActivity>(
            200,
            "initStatus" to initStatus,
            "data" to mViewModel.cookbook.value!!,
            "isEdit" to isEdit
        )
    }

    override fun getStep() = 3
}

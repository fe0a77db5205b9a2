package com.dordavio.fresh_social_cookbook_android.view.edit

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookBaseBindAdapter
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemStepTwoAddBinding
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookViewEditStepTwoBinding
import com.dordavio.fresh_social_cookbook_android.model.api.request.IngredientInfo
import com.dordavio.fresh_social_cookbook_android.util.startActivityForResult
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepTwoViewModel

/**
 * 发布菜谱第二步：食材。Each row edits an ingredient of the cookbook's own list (name and amount
 * bound both ways); a new cookbook starts with one empty ingredient, and the add row below the
 * list adds another. Saving, going back and leaving run through the base step screen; "next"
 * opens step three once the base has saved.
 */
class StepTwoActivity : CookbookBaseStepActivity<CookbookEditStepTwoViewModel>() {

    val ingredientAdapter = CookbookBaseBindAdapter<IngredientInfo>(R.layout.cookbook_recycle_item_step_two_item, BR.vm)

    lateinit var binding: CookbookViewEditStepTwoBinding

    override fun viewStubLayout() = R.layout.cookbook_view_edit_step_two

    override fun providerVMClass() = CookbookEditStepTwoViewModel::class.java

    override fun initView() {
        mBinding.viewStub.setOnInflateListener { _, inflated ->
            binding = DataBindingUtil.bind(inflated)!!
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter = ingredientAdapter
            val add = CookbookRecycleItemStepTwoAddBinding.inflate(layoutInflater, binding.rvList, false)
            add.tvCookbookAdd.setOnClickListener {
                ingredientAdapter.addData(IngredientInfo().apply { ingredientOrder = ingredientAdapter.data.size + 1 })
            }
            ingredientAdapter.addFooterView(add.root)
        }
    }

    override fun initViewModel() {
        val cookbook = mViewModel.cookbook.value!!
        if (cookbook.cookbookIngredientList.isNullOrEmpty()) {
            cookbook.cookbookIngredientList = arrayListOf(IngredientInfo().apply { ingredientOrder = 1 })
        }
        ingredientAdapter.setNewData(cookbook.cookbookIngredientList)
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

/*
 * Step two of the edit flow: the ingredient list. initView binds the stub, attaches the adapter
 * and a footer row that appends an ingredient, and routes the link-goods and delete-goods buttons.
 * initViewModel points the adapter at the cookbook's ingredient list, starting one empty
 * ingredient when there is none. Link-goods opens CookbookAssociatedGoodsActivity with
 * REQUEST_GOODS, and onActivityResult writes the returned goods into the row at the returned
 * position. Next opens step three with request 200.
 */
package com.dordavio.fresh_social_cookbook_android.view.edit

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.BindViewHolder
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookBaseBindAdapter
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleItemStepTwoAddBinding
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookViewEditStepTwoBinding
import com.dordavio.fresh_social_cookbook_android.model.api.request.IngredientInfo
import com.dordavio.fresh_social_cookbook_android.util.startActivityForResult
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepTwoViewModel

/**
 * 发布菜谱第二步：食材。Each row edits an ingredient of the cookbook's own list (name and amount
 * bound both ways); a new cookbook starts with one empty ingredient, and the add row below the
 * list adds another. A row's link-goods opens the goods search with the ingredient's name and
 * keeps the goods picked there (ssuId, name); its delete-goods drops them. Saving, going back and
 * leaving run through the base step screen; "next" opens step three once the base has saved.
 */
class StepTwoActivity : CookbookBaseStepActivity<CookbookEditStepTwoViewModel>() {

    /**
     * Binds each row through BR.vm and registers the link and delete-goods views for child clicks;
     * without addOnClickListener the child click listener would not fire for them.
     */
    val ingredientAdapter = object : CookbookBaseBindAdapter<IngredientInfo>(R.layout.cookbook_recycle_item_step_two_item, BR.vm) {
        override fun convert(helper: BindViewHolder, item: IngredientInfo) {
            super.convert(helper, item)
            helper.addOnClickListener(R.id.tv_link_goods, R.id.iv_del_goods)
        }
    }

    lateinit var binding: CookbookViewEditStepTwoBinding

    override fun viewStubLayout() = R.layout.cookbook_view_edit_step_two

    override fun providerVMClass() = CookbookEditStepTwoViewModel::class.java

    override fun initView() {
        mBinding.viewStub.setOnInflateListener { _, inflated ->
            binding = DataBindingUtil.bind(inflated)!!
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter = ingredientAdapter
            // Inflated against rvList without attaching, then added as a footer so it stays below
            // the rows.
            val add = CookbookRecycleItemStepTwoAddBinding.inflate(layoutInflater, binding.rvList, false)
            add.tvCookbookAdd.setOnClickListener {
                // The new ingredient's order is the row count plus one; for example, with 3 rows
                // it gets 4.
                ingredientAdapter.addData(IngredientInfo().apply { ingredientOrder = ingredientAdapter.data.size + 1 })
            }
            ingredientAdapter.addFooterView(add.root)
            ingredientAdapter.setOnItemChildClickListener { _, view, position ->
                val ingredient = ingredientAdapter.data[position]
                if (view.id == R.id.tv_link_goods) {
                    // The row position goes out and comes back with the result, so the right
                    // ingredient is updated.
                    startActivityForResult<CookbookAssociatedGoodsActivity>(
                        REQUEST_GOODS, "keywords" to ingredient.ingredientName, "position" to position
                    )
                } else {
                    // Any other child click is delete-goods, the only other registered view: ssuId
                    // becomes empty rather than null, and name becomes null.
                    ingredient.ssuId = ""
                    ingredient.name = null
                    ingredientAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GOODS && resultCode == RESULT_OK && data != null) {
            // Defaults to 0 when missing; the position must still be inside the list, or the
            // indexing throws.
            val position = data.getIntExtra("position", 0)
            ingredientAdapter.data[position].apply {
                // A missing ssuId is stored as empty, matching the delete-goods branch.
                ssuId = data.getStringExtra("ssuId") ?: ""
                name = data.getStringExtra("name")
            }
            ingredientAdapter.notifyItemChanged(position)
        }
    }

    override fun initViewModel() {
        val cookbook = mViewModel.cookbook.value!!
        if (cookbook.cookbookIngredientList.isNullOrEmpty()) {
            cookbook.cookbookIngredientList = arrayListOf(IngredientInfo().apply { ingredientOrder = 1 })
        }
        // Given the cookbook's own list, so the rows edit the cookbook's ingredients.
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

    companion object {
        /**
         * Request code for the goods search, kept apart from the 200 used for the next step.
         */
        const val REQUEST_GOODS = 204
    }
}

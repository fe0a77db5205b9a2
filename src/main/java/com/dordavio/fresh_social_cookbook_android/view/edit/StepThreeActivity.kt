package com.dordavio.fresh_social_cookbook_android.view.edit

import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookStepItemAdapter
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookViewEditStepThreeBinding
import com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo
import com.dordavio.fresh_social_cookbook_android.util.PathUtils
import com.dordavio.fresh_social_cookbook_android.util.startActivityForResult
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel
import kotlinx.coroutines.launch

/**
 * 发布菜谱第三步：步骤。The rows edit the cookbook's own step list; a new cookbook starts with
 * one empty step, and a row's picture prompt picks the step's picture. Save, next, previous and
 * exit-and-save first run saveSteps (step images uploaded, blank steps dropped, steps
 * renumbered), which then calls the same action again; that second call goes on to the base
 * screen.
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
            // A row's picture prompt picks its picture; saveSteps uploads it.
            stepInfoAdapter.setOnItemChildClickListener { _, _, position ->
                picking = position
                onSelectMultipleImage(2, 200)
            }
        }
    }

    private var picking = -1

    override fun onPermissionResult() {
        onSelectMultipleImage(2, 200)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The first picture picked (411, resultMultiSelect) becomes the step's.
        if (data != null && requestCode == 200 && resultCode == 411) {
            data.getStringArrayListExtra("resultMultiSelect")?.firstOrNull()?.let { picked ->
                stepInfoAdapter.data.getOrNull(picking)?.image = PathUtils.getPath(this, Uri.parse(picked)) ?: picked
            }
        }
    }

    private var stepsSaved = false

    private fun afterSaveSteps(btnType: Int, action: () -> Unit) {
        if (stepsSaved) {
            stepsSaved = false
            action()
        } else {
            stepsSaved = true
            lifecycleScope.launch { saveSteps(btnType) }.invokeOnCompletion { stepsSaved = false }
        }
    }

    override fun onSaveOrSubmit() = afterSaveSteps(1) { super.onSaveOrSubmit() }

    override fun onNext() = afterSaveSteps(2) { super.onNext() }

    override fun onPrev() = afterSaveSteps(3) { super.onPrev() }

    override fun onExitAndSave() = afterSaveSteps(4) { super.onExitAndSave() }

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

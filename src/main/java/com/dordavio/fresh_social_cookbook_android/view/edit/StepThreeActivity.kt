package com.dordavio.fresh_social_cookbook_android.view.edit

import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookStepItemAdapter
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookViewEditStepThreeBinding
import com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo
import com.dordavio.fresh_social_cookbook_android.util.PathUtils
import com.dordavio.fresh_social_cookbook_android.util.startActivityForResult
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel
import kotlinx.coroutines.launch
import java.util.Collections

/**
 * 发布菜谱第三步：步骤。The rows edit the cookbook's own step list; a new cookbook starts with
 * one empty step, a row's picture prompt picks the step's picture, 批量传图 adds a step for each
 * picture picked, a row's delete removes its step and its drag handle moves it. Save, next, previous and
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
            // A row's picture prompt picks its picture (saveSteps uploads it); its delete removes the step.
            stepInfoAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ivDel) {
                    stepInfoAdapter.remove(position)
                    renumberSteps()
                    return@setOnItemChildClickListener
                }
                picking = position
                onSelectMultipleImage(2, 200)
            }
            binding.tvBatchUpload.setOnClickListener {
                postLaunchMenuSensor(position = "「一碗家常」第三步批量传图")
                picking = BATCH_UPLOAD
                onSelectMultipleImage(2, 200)
            }
            stepInfoAdapter.dragHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
                override fun isLongPressDragEnabled() = false

                override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                    Collections.swap(stepInfoAdapter.data, from.adapterPosition, to.adapterPosition)
                    stepInfoAdapter.notifyItemMoved(from.adapterPosition, to.adapterPosition)
                    renumberSteps()
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            }).apply { attachToRecyclerView(binding.rvList) }
        }
    }

    private var picking = -1

    /** The rows show their steps' numbers in their order, numbered as saveSteps numbers them. */
    private fun renumberSteps() = stepInfoAdapter.data.forEachIndexed { index, stepInfo -> stepInfo.no = index + 1 }

    override fun onPermissionResult() {
        onSelectMultipleImage(2, 200)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The first picture picked (411, resultMultiSelect) becomes the step's; 批量传图 adds a step for each.
        if (data != null && requestCode == 200 && resultCode == 411) {
            val pictures = data.getStringArrayListExtra("resultMultiSelect").orEmpty()
                .map { picked -> PathUtils.getPath(this, Uri.parse(picked)) ?: picked }
            if (picking == BATCH_UPLOAD) {
                pictures.forEach { picture ->
                    stepInfoAdapter.addData(StepInfo().apply { no = stepInfoAdapter.data.size + 1; image = picture })
                }
            } else {
                pictures.firstOrNull()?.let { stepInfoAdapter.data.getOrNull(picking)?.image = it }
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

    companion object {
        private const val BATCH_UPLOAD = -2
    }
}

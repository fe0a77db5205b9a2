/*
 * Lets the user pick tags for a cookbook as the fifth edit step. Tag groups loaded by
 * editViewModel are flattened into header and child rows for a three-column grid. The adapter's
 * ids collection holds the selection, and every click writes it back into the shared cookbook's
 * label as a comma-separated id string. When the user moves on, that string is turned back into
 * CookbookTag objects from the loaded rows before the cookbook goes to the preview screen.
 */
package com.dordavio.fresh_social_cookbook_android.view.edit

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.aliyun.common.utils.StringUtils
import com.aliyun.svideo.common.utils.DensityUtils
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookStepFiveAdapter
import com.dordavio.fresh_social_cookbook_android.adapter.space.TagSpaceDecoration
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookViewEditStepFiveBinding
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTagSectionBean
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.startActivityForResult
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepFiveViewModel

/**
 * 标签
 */
class StepFiveActivity : CookbookBaseStepActivity<CookbookEditStepFiveViewModel>() {

    /**
     * Uses separate layouts for tag rows and group header rows, and starts empty until the success
     * state supplies sections.
     */
    private var mAdapter: CookbookStepFiveAdapter =
        CookbookStepFiveAdapter(
            R.layout.cookbook_recycle_item_tag,
            R.layout.cookbook_recycle_item_tag_head,
            null
        )

    /**
     * Drives tag loading and the uiState observed in startObserve, while the cookbook being edited
     * is read from mViewModel.
     */
    private lateinit var editViewModel: CookbookEditStepFiveViewModel
    /**
     * Assigned only when the view stub inflates. startObserve reads rvList from it, so inflation
     * must happen before loaded data arrives.
     */
    lateinit var binding: CookbookViewEditStepFiveBinding

    override fun viewStubLayout(): Int {
        return R.layout.cookbook_view_edit_step_five
    }

    override fun providerVMClass(): Class<CookbookEditStepFiveViewModel> {
        return CookbookEditStepFiveViewModel::class.java
    }

    override fun initView() {
        editViewModel = ViewModelProviders.of(this).get(CookbookEditStepFiveViewModel::class.java)

        mBinding.viewStub.setOnInflateListener { _, inflated ->
            binding = DataBindingUtil.bind(inflated)!!
            binding.vm = CookbookEditStepFiveViewModel()
            binding.rvList.layoutManager =
                GridLayoutManager(binding.rvList.context, 3)
            binding.rvList.adapter = mAdapter
            // Clicking a header row selects nothing, but it still rewrites the label and refreshes
            // the list.
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.data[position]

                if (!item.isHeader) {
                    // Clicking a selected tag deselects it. Clicking any other tag first clears
                    // every selected tag with the same parentId, then adds the new tag only if
                    // fewer than three remain. Example: tags 1, 5 and 8 are selected and 8 shares
                    // a group with clicked tag 9. Tag 8 is removed, leaving two, so 9 is added and
                    // the count stays three.
                    if (mAdapter.ids.contains(item.t.id)) {
                        mAdapter.ids.remove(item.t.id)
                    } else {
                        //同一分组内只保留一个选中标签
                        for (bean in mAdapter.data) {
                            if (!bean.isHeader && bean.t.parentId == item.t.parentId) {
                                mAdapter.ids.remove(bean.t.id)
                            }
                        }

                        if (mAdapter.ids.size < 3) {
                            mAdapter.ids.add(item.t.id)
                        } else {
                            ToastUtil.show(R.string.cookbook_selected_max_tag)
                        }
                    }
                }
                // The label mirrors the selection so that nextActivity and initSelectedIds can
                // rebuild it. For example, ids 3 and 7 give "3,7".
                val requestString = mAdapter.ids.joinToString(",")
                mViewModel.cookbook.value!!.label = requestString
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun nextActivity(isEdit: Boolean) {
        // In edit mode the cookbook's existing cookbookTag list is passed on unchanged.
        if (!isEdit) {
            //根据已选标签id在数据中拿到相应的标签信息
            val tmp = mutableListOf<CookbookTag>()
            val label = mViewModel.cookbook.value!!.label
            // Tags are collected in label order, with one scan over all rows per id. Ids that have
            // no matching row are dropped, and a blank label gives an empty list.
            if (label.isNotBlank()) {
                label.split(",").apply {
                    for (id in this) {
                        for (data in mAdapter.data) {
                            if (!data.isHeader && data.t.id == id.toInt()) {
                                tmp.add(data.t)
                            }
                        }
                    }
                }
            }
            mViewModel.cookbook.value!!.cookbookTag = tmp
        }

        val tmp = mViewModel.cookbook.value!!
        // Passes request code 200, the whole cookbook object and the init status and edit flag as
        // extras.
        startActivityForResult<CookbookPreviewActivity>(
            200,
            "initStatus" to initStatus,
            "data" to tmp,
            "isEdit" to isEdit
        )
    }

    override fun initViewModel() {
        editViewModel.getData()
    }

    override fun startObserve() {
        super.startObserve()
        editViewModel.uiState.observe(this, Observer {
            //初始化UI
            it.showSuccess?.apply {

                var defaultGapPart = ""
                //设置分组
                val sectionData: MutableList<CookbookTagSectionBean> = arrayListOf()
                //收集子标签id
                val selectedIds = mutableListOf<Int>()
                // Each group adds a header row followed by its children. Every child id is
                // gathered so the saved label can be checked against tags that exist.
                // defaultGapPart becomes the first non-empty group name.
                for (item in this) {
                    if (TextUtils.isEmpty(defaultGapPart)) {
                        defaultGapPart = item.tagName
                    }
                    val section = CookbookTagSectionBean(true, item.tagName, false)
                    sectionData.add(section)
                    for (childData in item.childrenTag) {
                        sectionData.add(CookbookTagSectionBean(childData))
                        selectedIds.add(childData.id)
                    }
                }
                // Runs before setNewData, so the adapter already holds the restored selection when
                // it binds rows.
                initSelectedIds(selectedIds)
                mAdapter.setNewData(sectionData)

                //设置子标签的空白部分
                DensityUtils.dip2px(binding.rvList.context, 16f)
                // Converts 32dp and 8dp into pixels for the decoration's spacing, using the screen
                // density.
                val gap = DensityUtils.dip2px(binding.rvList.context, 32f)
                val smallGap = DensityUtils.dip2px(binding.rvList.context, 8f)

                binding.rvList.addItemDecoration(
                    TagSpaceDecoration(defaultGapPart, 0, gap, smallGap)
                )
            }
        })
    }

    /**
     * Restores the selection from a saved label, keeping only ids found among the loaded tags, in
     * label order, and then rewrites the label. Example: label "4,9,12" with loaded ids 4 and 12
     * selects those two and stores "4,12". An empty label leaves the selection untouched.
     */
    private fun initSelectedIds(list: MutableList<Int>) {
        val label = mViewModel.cookbook.value!!.label
        if (!StringUtils.isEmpty(label)) {
            val selected = arrayListOf<Int>()
            label.split(",").apply {
                for (s in this) {
                    selected.add(s.toInt())
                }
            }

            for (select in selected) {
                for (position in list) {
                    if (select == position) {
                        mAdapter.ids.add(position)
                    }
                }
            }
            mViewModel.cookbook.value!!.label = mAdapter.ids.joinToString(",")
        }
    }

    /**
     * Tells the base step activity that this is step five.
     */
    override fun getStep() = 5
}

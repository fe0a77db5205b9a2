/*
 * Lists the current user's topic drafts with pull-to-refresh, sharing the layout and view model
 * type with the cookbook drafts list. initData, also triggered by each pull, requests topic
 * drafts. uiState updates the spinner and, once loaded, the list or its empty view.
 */
package com.dordavio.fresh_social_cookbook_android.view.user.drafts

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookDraftsTopicAdapter
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMFragment
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookFragmentDraftsBinding
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.util.getUserId
import com.dordavio.fresh_social_cookbook_android.vm.CookbookDraftsViewModel

/**
 * 草稿箱里的帖子草稿列表，下拉刷新
 */
class DraftsTopicFragment : CookbookBaseVMFragment<CookbookDraftsViewModel>() {

    private lateinit var binding: CookbookFragmentDraftsBinding

    private val draftsAdapter = CookbookDraftsTopicAdapter()

    override fun getLayoutResId(): Int = R.layout.cookbook_fragment_drafts

    override fun providerVMClass(): Class<CookbookDraftsViewModel> = CookbookDraftsViewModel::class.java

    override fun initView() {
        binding = CookbookFragmentDraftsBinding.bind(requireView())
        binding.rvList.layoutManager = LinearLayoutManager(context)
        draftsAdapter.bindToRecyclerView(binding.rvList)
        binding.refreshLayout.setOnRefreshListener { initData() }
    }

    override fun initData() {
        // Uses the view model's topic-draft request. The result arrives in the same cookbooks
        // field of uiState that the cookbook list reads.
        mViewModel.getTopicDrafts(getUserId())
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiState.observe(viewLifecycleOwner, Observer {
            // The spinner tracks every state, not only loaded ones.
            binding.refreshLayout.isRefreshing = it.showLoading
            // States that are not yet loaded leave the current list untouched.
            if (it.loaded) {
                draftsAdapter.setNewData(it.cookbooks)
                if (it.cookbooks.isNullOrEmpty()) {
                    // A null or empty result shows the empty layout, inflated against the list's
                    // parent and left for the adapter to attach.
                    draftsAdapter.setEmptyView(
                        layoutInflater.inflate(R.layout.cookbook_drafts_recycle_empty, binding.rvList.parent as ViewGroup, false)
                    )
                }
            }
        })
    }

    override fun initPageView(): BaseSensors? = null
}

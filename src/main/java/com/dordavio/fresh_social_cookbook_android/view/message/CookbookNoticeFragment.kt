/*
 * Shows a paged list of notice messages for one category, loaded through CookbookMessageViewModel.
 * The first onResume triggers refresh, and later pages are requested by the adapter's load-more
 * callback. Both paths end in the uiState observer, which either replaces or appends the adapter
 * data. Tapping an item routes on its param.messageType to a profile, cookbook, topic or drafts
 * screen, then reports the click to the host activity. The two view properties at the end call
 * requireView on every access, so they only work while the fragment's view exists.
 */
package com.dordavio.fresh_social_cookbook_android.view.message

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookBaseBindAdapter
import com.dordavio.fresh_social_cookbook_android.adapter.space.CookbookDividerItemDecoration
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMFragment
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookBrowseDetail
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage
import com.dordavio.fresh_social_cookbook_android.model.bean.MessageParam
import com.dordavio.fresh_social_cookbook_android.router.CookbookRouterHelper
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.util.MessageNotifyEnum
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.logd
import com.dordavio.fresh_social_cookbook_android.util.userId2
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import com.dordavio.fresh_social_cookbook_android.view.user.drafts.CookbookDraftsActivity
import com.dordavio.fresh_social_cookbook_android.vm.CookbookMessageViewModel

class CookbookNoticeFragment :
    CookbookBaseVMFragment<CookbookMessageViewModel>() {
    companion object {

        private const val CID = "categoryId"

        fun newInstance(categoryId: Int) = CookbookNoticeFragment().apply {
            arguments = Bundle().apply {
                putInt(CID, categoryId)
            }
        }
    }

    /**
     * Falls back to 0 when the fragment was created without arguments, for example not through
     * newInstance.
     */
    private val categoryId by lazy {
        arguments?.getInt(CID) ?: 0
    }

    /**
     * Each CookbookMessage is bound into cookbook_item_notice through the BR.msg binding variable.
     */
    private val noticeAdapter by lazy {
        CookbookBaseBindAdapter<CookbookMessage>(R.layout.cookbook_item_notice, BR.msg)
    }
    override fun providerVMClass(): Class<CookbookMessageViewModel>? = CookbookMessageViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.cookbook_fragment_notice

    override fun initView() {
        initRecycleView()
        refreshLayout.setColorSchemeResources(R.color.cookbook_primary)
        refreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    override fun initData() {

    }

    /**
     * Only the first resume loads data; later resumes keep the current list until refresh is
     * called again.
     */
    private var isFirst = true
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            logd("通知消息数据已刷新")
            isFirst = false
            refresh()
        }
    }

    /**
     * Passing false makes the observer append the result instead of replacing the list.
     */
    private fun loadMore() {
        mViewModel.getPersonalSnsMessageByCategory(false, categoryId)
    }

    fun refresh() {
        // The spinner is turned on before the request; the observer turns it off from
        // model.showLoading.
        refreshLayout.isRefreshing = true
        mViewModel.getPersonalSnsMessageByCategory(true, categoryId)
    }

    override fun startObserve() {
        // The observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        mViewModel.uiState.observe(viewLifecycleOwner, Observer { model ->
            refreshLayout.isRefreshing = model.showLoading
            model.showSuccess?.let { list ->
                noticeAdapter.apply {
                    // On a refresh the loading placeholder set in initRecycleView is swapped for
                    // the empty-message layout, so an empty result shows that layout instead of a
                    // spinner.
                    if (model.isRefresh) {
                        setEmptyView(layoutInflater.inflate(R.layout.cookbook_notice_message_recycle_empty, rvList.parent as ViewGroup, false))
                        setNewData(list)
                    } else {
                        noticeAdapter.addData(list)
                    }
                    loadMoreComplete()
                }
            }
            // The end-of-list call gets model.isRefresh, so the adapter can tell an end reached on
            // the first page from one reached while paging.
            if (model.showEnd) {
                noticeAdapter.loadMoreEnd(model.isRefresh)
            }
            // A blank error string falls back to a fixed message; loadMoreFail is only called for
            // paging requests, because refresh failures are already shown by the toast and the
            // spinner state.
            model.showError?.let {
                ToastUtil.show(if (it.isBlank()) "网络异常" else it)
                if (!model.isRefresh) noticeAdapter.loadMoreFail()
            }
        })
    }


    private fun initRecycleView() {
        // The loading view acts as the placeholder until the first result arrives.
        noticeAdapter.setEmptyView(layoutInflater.inflate(R.layout.cookbook_recycle_loading_view, rvList.parent as ViewGroup, false))
        noticeAdapter.setOnLoadMoreListener({ loadMore() }, rvList)
        // Each known message type opens its own screen, TOPIC_CONTENT_SOLD_OUT does nothing, and
        // any unlisted type shows the upgrade prompt.
        noticeAdapter.setOnItemClickListener { _, _, i ->
            val noticeBean = noticeAdapter.data[i]
            val param = noticeBean.param
            val messageType = param.messageType
            if (messageType == MessageNotifyEnum.COOKBOOK_CREATOR_APPROVE.code) {
                activity?.let { startActivity(Intent(it, CookbookPersonalActivity::class.java)) }
            } else if (messageType == MessageNotifyEnum.COOKBOOK_CONTENT_APPROVE.code) {
                jumpCookbookInfo(param.cookbookId ,param.categoryInfoId)
            } else if (messageType == MessageNotifyEnum.COOKBOOK_CONTENT_UN_APPROVE.code) {
                // Opens drafts with request code 200; the topic branch below uses the same code
                // but also passes currentItem 1.
                activity?.let { startActivityForResult(Intent(it, CookbookDraftsActivity::class.java), 200) }
            } else if (messageType == MessageNotifyEnum.COOKBOOK_REPLY_UN_APPROVE.code) {
                jumpCookbookInfo(param.cookbookId, param.categoryInfoId)
            } else if (messageType == MessageNotifyEnum.USER_DEMOTION.code) {
                activity?.let { startActivity(Intent(it, CookbookPersonalActivity::class.java)) }
            } else if (messageType == MessageNotifyEnum.COOKBOOK_SIGN.code) {
                jumpCookbookInfo(param.cookbookId, param.categoryInfoId)
            } else if (messageType == MessageNotifyEnum.TOPIC_CONTENT_APPROVE.code) {
                jumpTopicInfo(param)
            } else if (messageType == MessageNotifyEnum.TOPIC_CONTENT_UN_APPROVE.code) {// 跳转草稿
                activity?.let {
                    startActivityForResult(
                        Intent(it, CookbookDraftsActivity::class.java).putExtra("currentItem", 1),
                        200
                    )
                }
            } else if (messageType == MessageNotifyEnum.TOPIC_CONTENT_SOLD_OUT.code) {// 下架
            } else {
                ToastUtil.show(R.string.cookbook_app_upgrade_prompt)
            }
            // The click is reported for every branch, including unknown types, but only when the
            // host is CookbookMessageActivity.
            if(activity is CookbookMessageActivity) (activity as CookbookMessageActivity).postSensor(categoryId,noticeBean)
        }
        rvList?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(CookbookDividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                // The 16dp left margin is converted to pixels for the current screen density.
                setDividerLeftMargin(ScreenUtil.dip2px(context, 16f))
            })
            adapter = noticeAdapter
        }
    }


    /**
     * The cookbook id and category info id come from the message param, and the page origin label
     * is fixed.
     */
    private fun jumpCookbookInfo(cookbookId: Int,categoryInfoId:Int) {
        activity?.run {
            val cookbookBrowseDetail = CookbookBrowseDetail(cookbookId, categoryInfoId, pageFrom = "社区消息中心")
            CookbookRouterHelper.jumpCookbookInfo(this, cookbookBrowseDetail)
        }
    }

    private fun jumpTopicInfo(param: MessageParam) {
        // Does nothing if the fragment is no longer attached; userId2 and fromHP = 1 are passed
        // unchanged to the router.
        context?.run {
            CookbookRouterHelper.jumpTopicInfo(
                this,
                param.cookbookId,
                userId2,
                fromHP = 1
            )
        }
    }

    /**
     * No page-view sensor object is supplied for this fragment.
     */
    override fun initPageView(): BaseSensors?  = null

}
/**
 * The view is looked up on each access, and requireView throws if this is called before
 * onCreateView or after the view is destroyed.
 */
private val CookbookNoticeFragment.refreshLayout get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refreshLayout)
private val CookbookNoticeFragment.rvList get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList)

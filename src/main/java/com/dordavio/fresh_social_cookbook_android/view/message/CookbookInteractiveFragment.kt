/*
 * Shows one category of interactive messages as a paged list with pull-to-refresh, and lets the
 * user follow or unfollow the people who sent them. Data comes from the view model's uiState.
 * startObserve feeds each loaded page into the adapter. For messages of the USER_CONCERN type it
 * then requests follow status for their senders. Those results go into the followStatus map, which
 * the adapter reads through mFollowStatus. Taps either open a profile, cookbook or topic screen,
 * or send follow and unfollow requests that come back through the same uiState.
 */
package com.dordavio.fresh_social_cookbook_android.view.message

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookInteractiveAdapter
import com.dordavio.fresh_social_cookbook_android.adapter.space.CookbookDividerItemDecoration
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMFragment
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookBrowseDetail
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessageFollowStatus
import com.dordavio.fresh_social_cookbook_android.model.bean.MessageParam
import com.dordavio.fresh_social_cookbook_android.router.CookbookRouterHelper
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.util.MessageInteractEnum
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.logd
import com.dordavio.fresh_social_cookbook_android.util.userId
import com.dordavio.fresh_social_cookbook_android.util.userId2
import com.dordavio.fresh_social_cookbook_android.util.nickname
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import com.dordavio.fresh_social_cookbook_android.vm.CookbookMessageViewModel
import com.dordavio.fresh_social_cookbook_android.widget.CookbookCommonDialog
import java.io.Serializable

class CookbookInteractiveFragment : CookbookBaseVMFragment<CookbookMessageViewModel>() {

    /**
     * Ensures the first load happens on the first onResume rather than on every return to the
     * fragment.
     */
    private var isFirst: Boolean = true

    /**
     * Read lazily from the arguments set by newInstance, so it falls back to 0 if the fragment was
     * created without them.
     */
    private val categoryId by lazy { arguments?.getInt(CID) ?: 0 }

    private val interactiveAdapter by lazy { CookbookInteractiveAdapter() }
    /**
     * Sender user id to follow state. The adapter is given this same map instance, so changing an
     * entry here changes what the list shows after the next notifyDataSetChanged.
     */
    private val followStatus = HashMap<Int, CookbookMessageFollowStatus>()

    companion object {
        private const val CID = "categoryId"

        // Use this instead of the constructor so the category id is kept in the arguments Bundle.
        fun newInstance(categoryId: Int) =
            CookbookInteractiveFragment().apply {
                arguments = Bundle().apply {
                    putInt(CID, categoryId)
                }
            }
    }

    override fun providerVMClass(): Class<CookbookMessageViewModel>? =
        CookbookMessageViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.cookbook_fragment_notice

    override fun initView() {
        initRecycleView()
        // The refresh listener only requests data. The spinner is switched off again when uiState
        // reports isRefreshing.
        refreshLayout.setColorSchemeResources(R.color.cookbook_primary)
        refreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            logd("互动消息数据已刷新")
            isFirst = false
            refresh()
        }

    }

    /**
     * false asks for the next page to be appended, not a reload of the first page.
     */
    private fun loadMore() = mViewModel.getPersonalSnsMessageByCategory(false, categoryId)
    fun refresh() {
        // Setting the spinner here means callers outside the swipe gesture, such as onResume, also
        // show it.
        refreshLayout.isRefreshing = true
        mViewModel.getPersonalSnsMessageByCategory(true, categoryId)
    }

    /**
     * Collects the sender ids of USER_CONCERN messages since the last refresh. Later pages add to
     * it, so each status request also includes earlier ids.
     */
    private val messageUserId = HashSet<Int>()
    private fun refreshFollowStatus(list: List<CookbookMessage>, isRefresh: Boolean) {
        // A refresh replaces the whole list, so follow data from the old list is dropped first.
        if (isRefresh) {
            followStatus.clear()
            messageUserId.clear()
        }
        for (message in list) {
            if (message.param.messageType == MessageInteractEnum.USER_CONCERN.code) {
                messageUserId.add(message.param.senderUserId)
            }
        }

        // Example: page one has senders 5 and 9 and page two has 12. The second request sends all
        // three ids joined by commas, in HashSet order. No request is made if no USER_CONCERN
        // messages have been seen.
        if (messageUserId.isNotEmpty()) {
            mViewModel.getMessageFollowStatus(messageUserId.joinToString(",") { it.toString() }, userId)
        }
    }

    override fun startObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner, {
            // 处理下拉刷新相关
            refreshLayout.isRefreshing = it.isRefreshing
            // 处理成功
            it.showSuccess?.let { list ->
                interactiveAdapter.apply {
                    // On a refresh the loading placeholder from initRecycleView is swapped for the
                    // empty-message layout before the new data is set, so an empty result shows
                    // that layout.
                    if (it.isRefresh) {
                        setEmptyView(layoutInflater.inflate(R.layout.cookbook_message_recycle_empty, rvList.parent as ViewGroup, false))
                        setNewData(list)
                    } else {
                        addData(list)
                    }
                    // Follow status is only requested after the page is in the adapter, so the
                    // reply can redraw the matching rows.
                    refreshFollowStatus(list, it.isRefresh)
                    loadMoreComplete()
                }
            }
            if (it.showEnd) {
                interactiveAdapter.loadMoreEnd(it.isRefresh)
            }
            // 处理异常
            it.showError?.let { error ->
                ToastUtil.show(error.takeIf { it.isNotBlank() } ?: "网络异常")
                // A failed refresh only shows the toast. A failed page load also puts the
                // adapter's load-more footer into its failed state.
                if (!it.isRefresh) interactiveAdapter.loadMoreFail()
            }

            // Replies are merged into the map by user id, so status from earlier pages is kept.
            // The map is then handed to the adapter again and every row is redrawn.
            it.followStatusList?.let { list ->
                for (status in list) {
                    followStatus[status.messageUserId] = status
                }
                interactiveAdapter.mFollowStatus = followStatus
                interactiveAdapter.notifyDataSetChanged()
            }

            // The result of addFollow or cancelFollow. Only users that already have an entry in
            // the map are updated.
            it.followStatus?.let { follow ->
                val status = followStatus[follow.messageUserId]
                if (status != null) {
                    // Toggles locally: followed 1 becomes 0, and 0 or null becomes 1.
                    followStatus[follow.messageUserId]?.apply { followed = status.followed?.takeIf { it == 1 }?.let { 0 }?: 1 }

                    interactiveAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun initRecycleView() {
        // 加载状态布局
        interactiveAdapter.apply {
            // Until the first refresh succeeds, an empty list shows the loading layout.
            setEmptyView(
                layoutInflater.inflate(R.layout.cookbook_recycle_loading_view, rvList.parent as ViewGroup, false)
            )
            setOnLoadMoreListener({ loadMore() }, rvList)
            // Child views are identified by id. The row's message is read from the adapter's data
            // at the clicked position.
            setOnItemChildClickListener { _, view, position ->
                val message = data[position] as CookbookMessage
                when(view.id) {
                    R.id.iv_avatar -> {
                        // Extras for the profile screen. user_id is an Int and pageFrom is a
                        // String.
                        val params = listOf<Pair<String, Any?>>(
                            "user_id" to message.param.senderUserId,
                            "pageFrom" to "[一碗家常]互动-个人头像"
                        )
                        activity?.let {
                            val intent = Intent(it, CookbookPersonalActivity::class.java)
                            for ((name, value) in params) {
                                // Picks the putExtra overload by runtime type, and the order of
                                // the branches decides the match. A String is caught before
                                // CharSequence, and arrays and ArrayList are caught before the
                                // general Serializable branch. A null value, or a value of any
                                // other type, is skipped without being added.
                                when (value) {
                                    is Int -> intent.putExtra(name, value)
                                    is Byte -> intent.putExtra(name, value)
                                    is Char -> intent.putExtra(name, value)
                                    is Short -> intent.putExtra(name, value)
                                    is Boolean -> intent.putExtra(name, value)
                                    is Long -> intent.putExtra(name, value)
                                    is Float -> intent.putExtra(name, value)
                                    is Double -> intent.putExtra(name, value)
                                    is String -> intent.putExtra(name, value)
                                    is CharSequence -> intent.putExtra(name, value)
                                    is Parcelable -> intent.putExtra(name, value)
                                    is Array<*> -> intent.putExtra(name, value as Serializable)
                                    is ArrayList<*> -> intent.putExtra(name, value as Serializable)
                                    is Serializable -> intent.putExtra(name, value)
                                    is BooleanArray -> intent.putExtra(name, value)
                                    is ByteArray -> intent.putExtra(name, value)
                                    is ShortArray -> intent.putExtra(name, value)
                                    is CharArray -> intent.putExtra(name, value)
                                    is IntArray -> intent.putExtra(name, value)
                                    is LongArray -> intent.putExtra(name, value)
                                    is FloatArray -> intent.putExtra(name, value)
                                    is DoubleArray -> intent.putExtra(name, value)
                                    is Bundle -> intent.putExtra(name, value)
                                    is Intent -> intent.putExtra(name, value as Parcelable)
                                    else -> Unit
                                }
                            }
                            startActivity(intent)
                        }
                    }
                    // Nothing happens if this sender's follow status has not arrived yet.
                    R.id.tv_follow -> {
                        val status = followStatus[message.param.senderUserId]
                        if (status != null) {
                            // Unfollowing goes through a confirmation dialog first. Following is
                            // sent straight away.
                            if (status.followed == 1) {
                                cancelFollow(status)
                            } else {
                                mViewModel.addFollow(userId, nickname, status)
                            }
                        }
                    }

                }


            }
            setOnItemClickListener { _, _, position ->
                val message = data[position] as CookbookMessage
                val param = message.param
                // Reply types pass 1 so the target screen opens its reply list. USER_CONCERN rows
                // do nothing when clicked, and unknown types show the upgrade prompt.
                when (param.messageType) {
                    MessageInteractEnum.USER_CONCERN.code -> {
                    }
                    MessageInteractEnum.COOKBOOK_FAVORITE.code -> {
                        jumpCookbookInfo(param.cookbookId, param.categoryInfoId)
                    }
                    MessageInteractEnum.COOKBOOK_NEW_CONTENT.code-> {
                        jumpCookbookInfo(param.cookbookId, param.categoryInfoId)
                    }
                    MessageInteractEnum.COOKBOOK_REPLY.code -> {
                        jumpCookbookInfo(param.cookbookId, param.categoryInfoId, 1)
                    }
                    MessageInteractEnum.COOKBOOK_REPLY_REPLY.code -> {
                        jumpCookbookInfo(param.cookbookId, param.categoryInfoId, 1)
                    }
                    MessageInteractEnum.TOPIC_NEW_CONTENT.code -> {
                        jumpTopicInfo(param)
                    }
                    MessageInteractEnum.TOPIC_REPLY.code -> {
                        jumpTopicInfo(param, 1)
                    }
                    MessageInteractEnum.TOPIC_REPLY_REPLY.code -> {
                        jumpTopicInfo(param, 1)
                    }
                    else -> {
                        ToastUtil.show(R.string.cookbook_app_upgrade_prompt)
                    }
                }
                (activity as? CookbookMessageActivity)?.postSensor(categoryId, message)
            }
        }
        // 加载列表
        rvList.apply {
            layoutManager = LinearLayoutManager(context)
            val itemDecoration = CookbookDividerItemDecoration(rvList.context, LinearLayoutManager.VERTICAL)
            // Indents the divider 16dp from the left edge.
            itemDecoration.setDividerLeftMargin(ScreenUtil.dip2px(context, 16F))
            addItemDecoration(itemDecoration)
            adapter = interactiveAdapter
        }

    }

    /**
     * Nothing is shown if the fragment is not attached to a context. Confirming closes the dialog
     * and then asks the view model to unfollow. Cancel has no listener, so it only closes the
     * dialog.
     */
    private fun cancelFollow(status: CookbookMessageFollowStatus) {
        context?.let {
            CookbookCommonDialog.Builder(it)
                .setMessage(R.string.cookbook_sure_un_follow)
                .setPositiveButton(R.string.cookbook_confirm,
                    { dialog, _ ->
                        dialog.dismiss()
                        mViewModel.cancelFollow(userId, status)
                    }, R.color.cookbook_primary)
                .setNegativeButton(R.string.cookbook_cancel, null)
                .create().show()

        }
    }

    /**
     * isOpenReplyList defaults to 0. Callers pass 1 for reply notifications.
     */
    private fun jumpCookbookInfo(cookbookId: Int, categoryInfoId: Int, isOpenReplyList: Int = 0) {
        activity?.let {
            CookbookRouterHelper.jumpCookbookInfo(
                it,
                CookbookBrowseDetail(
                    cookbookId,
                    categoryInfoId,
                    pageFrom = "社区消息中心",
                    isOpenReplyList = isOpenReplyList
                )
            )
        }
    }

    /**
     * Passes the message's cookbookId together with userId2, the reply-list flag i and a fixed 1
     * to the router.
     */
    private fun jumpTopicInfo(param: MessageParam, i: Int = 0) {
        context?.let {
            CookbookRouterHelper.jumpTopicInfo(it, param.cookbookId, userId2, i, 1)
        }
    }

    /**
     * No page sensor object is supplied for this fragment.
     */
    override fun initPageView(): BaseSensors? {
        return null
    }
}
/**
 * The view is looked up again on every access. requireView throws if this is used before the
 * fragment's view is created or after it is destroyed.
 */
private val CookbookInteractiveFragment.refreshLayout get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refreshLayout)
private val CookbookInteractiveFragment.rvList get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList)

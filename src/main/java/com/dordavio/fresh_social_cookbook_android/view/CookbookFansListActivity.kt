/*
 * Shows a paged list of one user's fans with pull-to-refresh and load-more, and lets the viewer
 * follow or unfollow each fan from the list. initData reads the listed user's id from the intent
 * and requests the first page. refresh and loadMore call the same view-model method, with true for
 * the first page and false for the next one. startObserve applies list results to the adapter and
 * shows follow/unfollow progress as a dialog. Follow taps from a logged-out viewer open the login
 * screen, and a successful return reloads the list.
 */
package com.dordavio.fresh_social_cookbook_android.view

import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookFansAdapter
import com.dordavio.fresh_social_cookbook_android.adapter.space.CookbookDividerItemDecoration
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMActivity
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityFansListBinding
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookFans
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.ProgressDialogUtils
import com.dordavio.fresh_social_cookbook_android.util.contentView
import com.dordavio.fresh_social_cookbook_android.util.getNickname
import com.dordavio.fresh_social_cookbook_android.util.getUserId as getCommonUserId
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.util.isNotEmpty
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import com.dordavio.fresh_social_cookbook_android.vm.CookbookFansListViewModel
import com.dordavio.fresh_social_cookbook_android.widget.CookbookCommonDialog
import com.dordavio.fresh_social_cookbook_android.widget.CustomLoadMoreView

//粉丝列表
class CookbookFansListActivity : CookbookBaseVMActivity<CookbookFansListViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.cookbook_activity_fans_list
    }

    override fun providerVMClass(): Class<CookbookFansListViewModel>? {
        return CookbookFansListViewModel::class.java
    }

    /**
     * Id of the profile whose fans are listed; it stays 0 when the intent has no "user_id" extra.
     */
    private var userId: Int = 0

    private val binding: CookbookActivityFansListBinding by contentView(R.layout.cookbook_activity_fans_list)

    /**
     * Lazy so that initAdapter configures the same instance that startObserve later fills.
     */
    private val fansAdapter: CookbookFansAdapter by lazy { CookbookFansAdapter() }

    override fun initView() {
        binding.vm = mViewModel

        binding.cookbookTvTitleLeft.setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.cookbook_fans_list_recyclerview).apply {
            layoutManager = LinearLayoutManager(this@CookbookFansListActivity)
            // The divider is indented 16dp on the left, converted to pixels for the current screen
            // density.
            addItemDecoration(CookbookDividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDividerLeftMargin(ScreenUtil.dip2px(context, 16f))
            })
        }
        findViewById<SwipeRefreshLayout>(R.id.srl_layout).let {
            it.setColorSchemeResources(R.color.cookbook_primary)
            // A pull gesture reloads from the first page.
            it.setOnRefreshListener { refresh() }
        }
        initAdapter()
    }

    private fun initAdapter() {
        fansAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CookbookFans
            startActivity(
                Intent(this, CookbookPersonalActivity::class.java).putExtra("user_id", item.id)
            )
        }
        // Shown as the empty view until the first response arrives. The parent is passed only for
        // layout params, and attachToRoot is false because the adapter adds the view itself.
        val loadingView = layoutInflater.inflate(
            R.layout.cookbook_recycle_loading_view,
            findViewById<RecyclerView>(R.id.cookbook_fans_list_recyclerview).parent as ViewGroup,
            false
        )
        fansAdapter.setEmptyView(loadingView)
        fansAdapter.onItemChildClickListener = onItemChildClickListener
        fansAdapter.setLoadMoreView(CustomLoadMoreView(1))
        // Tying the listener to the RecyclerView lets scrolling near its end trigger loadMore.
        fansAdapter.setOnLoadMoreListener(
            { loadMore() },
            findViewById<RecyclerView>(R.id.cookbook_fans_list_recyclerview)
        )
        findViewById<RecyclerView>(R.id.cookbook_fans_list_recyclerview).adapter = fansAdapter
    }

    override fun initData() {
        // The current field value is the fallback. A second call after login therefore keeps the
        // same id.
        userId = intent.getIntExtra("user_id", userId)
        // The first argument is true, so the first page is fetched. The viewer's own id is sent
        // together with the listed profile's id.
        mViewModel.getData(true, getCommonUserId(), userId)
    }

    private fun refresh() {
        findViewById<SwipeRefreshLayout>(R.id.srl_layout).isRefreshing = true
        mViewModel.getData(true, getCommonUserId(), userId)
    }

    private fun loadMore() {
        // Keeps the swipe spinner off while the footer shows load-more progress, so the two
        // indicators never show together.
        findViewById<SwipeRefreshLayout>(R.id.srl_layout).isRefreshing = false
        mViewModel.getData(false, getCommonUserId(), userId)
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this, Observer {
            // The spinner follows showLoading on every update, including load-more updates.
            findViewById<SwipeRefreshLayout>(R.id.srl_layout).isRefreshing = it.showLoading

            it.showSuccess?.also { data ->
                with(fansAdapter) {
                    // A refresh replaces the list and swaps the loading view for the "no fans"
                    // layout, so that layout appears only after real data returns. A load-more
                    // appends instead, e.g. 20 rows plus a page of 20 gives 40.
                    if (it.isRefresh) {
                        setEmptyView(
                            layoutInflater.inflate(
                                R.layout.cookbook_fans_recycle_empty,
                                findViewById<RecyclerView>(R.id.cookbook_fans_list_recyclerview).parent as ViewGroup,
                                false
                            )
                        )
                        setNewData(data)
                    } else {
                        addData(data)
                    }
                    // Re-enabling load-more and completing the current load lets the next scroll
                    // to the end fire again.
                    setEnableLoadMore(true)
                    loadMoreComplete()
                }
            }

            if (it.showEnd) {
                // isRefresh is passed through, so reaching the end on the first page is signalled
                // differently from reaching it by scrolling.
                fansAdapter.loadMoreEnd(it.isRefresh)
            }

            it.showError?.also {
                ToastUtil.show(it)
            }
        })
        // itemUiState carries follow and unfollow requests; a modal progress dialog blocks the
        // list while one is in flight.
        mViewModel.itemUiState.observe(this, Observer {

            if (it.showLoading) {
                ProgressDialogUtils.getInstance(this@CookbookFansListActivity)
                    .showDialog()
            } else {
                ProgressDialogUtils.getInstance(this@CookbookFansListActivity)
                    .disDialog()
            }

            it.showSuccess?.also {
            }

            it.showError?.also {
                ToastUtil.show(it)
            }
        })
    }

    private val onItemChildClickListener =
        BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val item = fansAdapter.getItem(position)
                ?: return@OnItemChildClickListener
            when (view.id) {
                R.id.tv_follow -> {
                    //关注
                    if (isLogin()) {
                        // followed == 1 means the viewer already follows this fan, so the tap
                        // starts an unfollow.
                        if (item.followed == 1) {
                            delFollow(item, position)
                        } else {
                            // The flag is set and the row redrawn before the request is sent. The
                            // view model receives the row position, the viewer's id and nickname,
                            // and the fan's id.
                            item.followed = 1
                            fansAdapter.notifyItemChanged(position, item)
                            mViewModel.addFollow(
                                position,
                                getCommonUserId(),
                                item.id,
                                getNickname()
                            )
                        }
                    } else {
                        // login request code, checked in onActivityResult
                        startActivityForResult(
                            Intent(this, CookbookLoginActivity::class.java),
                            201
                        )
                    }
                }
            }
        }

    private fun delFollow(bean: CookbookFans, position: Int) {
        // Cancelling only dismisses the dialog, so the row keeps followed == 1.
        CookbookCommonDialog.Builder(this)
            .setMessage(R.string.cookbook_sure_un_follow)
            .setPositiveButton(R.string.cookbook_confirm, { dialog, _ ->
                dialog.dismiss()
                // The flag is cleared and the row redrawn only after confirmation.
                bean.followed = 0
                fansAdapter.notifyItemChanged(position, bean)
                // Same shape as addFollow, but without the nickname.
                mViewModel.delFollow(position, getCommonUserId(), bean.id)
            }, R.color.cookbook_primary)
            .setNegativeButton(R.string.cookbook_cancel, null).create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 201 matches the login request. resultCode is ignored, and a non-empty user id is taken
        // as proof that login succeeded.
        if (requestCode == 201 && getCommonUserId().isNotEmpty()) {
            // Reloading the first page lets follow states reflect the now logged-in viewer.
            initData()
        }
    }

    override fun initPageView(): BaseSensors? {
        // Page-view tracking data that includes the "prePosition" extra from the starting intent.
        return BaseSensors(
            intent.getStringExtra("prePosition"),
            189,
            "社区个人中心",
            "内容社区个人中心粉丝"
        )
    }

}

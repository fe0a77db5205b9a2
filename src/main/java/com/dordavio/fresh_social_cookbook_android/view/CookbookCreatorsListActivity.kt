/*
 * Shows a paged list of creators with pull-to-refresh, load-more and a follow button on each row.
 * Taps and scrolls call CookbookCreatorsListViewModel, and two LiveData streams report back.
 * uiState drives the list contents and the refresh and load-more indicators. uiDelFollowe drives a
 * progress dialog and frees creator ids held in follows. A follow or unfollow changes the row
 * first, and the request is sent after.
 */
package com.dordavio.fresh_social_cookbook_android.view

import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookCreatorAdapter
import com.dordavio.fresh_social_cookbook_android.adapter.space.CookbookDividerItemDecoration
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMActivity
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityCreatorsListBinding
import com.dordavio.fresh_social_cookbook_android.model.bean.Creators
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.util.ProgressDialogUtils
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.contentView
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.util.isNotEmpty
import com.dordavio.fresh_social_cookbook_android.util.nickname
import com.dordavio.fresh_social_cookbook_android.util.userId as commonUserId
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import com.dordavio.fresh_social_cookbook_android.vm.CookbookCreatorsListViewModel
import com.dordavio.fresh_social_cookbook_android.widget.CookbookCommonDialog
import com.dordavio.fresh_social_cookbook_android.widget.CustomLoadMoreView
import com.quarefen.tastyfood.AppContext

class CookbookCreatorsListActivity :
    CookbookBaseVMActivity<CookbookCreatorsListViewModel>() {

    /**
     * Delegate that inflates cookbook_activity_creators_list and binds it. getLayoutResId returns
     * the same layout id.
     */
    private val binding: CookbookActivityCreatorsListBinding by contentView(R.layout.cookbook_activity_creators_list)

    /**
     * Built on first access, which happens in initAdapter.
     */
    private val creatorsAdapter: CookbookCreatorAdapter by lazy { CookbookCreatorAdapter() }

    // 防重复点击
    private val follows = HashSet<Int>()

    override fun getLayoutResId(): Int {
        return R.layout.cookbook_activity_creators_list
    }

    override fun providerVMClass(): Class<CookbookCreatorsListViewModel> {
        return CookbookCreatorsListViewModel::class.java
    }

    /**
     * Wires the back button, the list, the divider and the refresh gesture. initAdapter runs last,
     * so rv_list already has its layout manager when the adapter is attached.
     */
    override fun initView() {
        binding.vm = mViewModel
        binding.cookbookTvTitleLeft.setOnClickListener {
            finish()
        }
        // rv_list is the extension property at the end of the file, so each access looks the view
        // up again.
        with(rv_list) {
            layoutManager = LinearLayoutManager(this@CookbookCreatorsListActivity)
            // Horizontal dividers between rows, starting 16dp from the left; ScreenUtil.dip2px
            // converts that to pixels for this context.
            addItemDecoration(CookbookDividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDividerLeftMargin(ScreenUtil.dip2px(context, 16f))
            })
        }
        srl_layout.setColorSchemeResources(R.color.cookbook_primary)
        srl_layout.setOnRefreshListener { refresh() }
        initAdapter()
    }

    /**
     * 初始化Adapter
     */
    private fun initAdapter() {
        creatorsAdapter.apply {
            // Opens the tapped creator's personal page with request code 200, passing the creator
            // id and two source labels. onActivityResult takes no action for 200.
            setOnItemClickListener { adapter, _, pos ->
                val creator = adapter.data[pos] as Creators
                Intent(this@CookbookCreatorsListActivity,
                    CookbookPersonalActivity::class.java).apply {
                    putExtra("user_id", creator.id)
                    putExtra("pageFrom", "创作者列表")
                    putExtra("prePosition", "创作者列表页")
                    startActivityForResult(this, 200)
                }
            }
            // Placeholder shown while the list is empty. The first refresh result replaces it with
            // the search-empty layout.
            emptyView = layoutInflater.inflate(R.layout.cookbook_recycle_loading_view, rv_list.parent as ViewGroup, false)
            setOnItemChildClickListener(this@CookbookCreatorsListActivity.onItemChildClickListener)
            setLoadMoreView(CustomLoadMoreView())
            // Reaching the bottom of rv_list calls loadMore, which asks for the next page with the
            // refresh flag false.
            setOnLoadMoreListener({ loadMore() }, rv_list)
        }
        rv_list.adapter = creatorsAdapter
    }


    /**
     * Handles only taps on tv_follow. A logged-out user is sent to login with request code 201,
     * and onActivityResult reloads the list when that returns. A creator id already in follows is
     * ignored until uiDelFollowe releases it.
     */
    private val onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, pos ->
        val creator = creatorsAdapter.getItem(pos)
        creator?.also { creatorBean ->
            when(view.id) {
                R.id.tv_follow -> {
                    if (isLogin()) {
                        // 防重复点击
                        if (!follows.contains(creatorBean.id)) {
                            // For an unfollow, the flag is cleared and the row is redrawn only
                            // when the user confirms in delFollow.
                            if (creatorBean.followed == 1) {
                                delFollow(creatorBean,pos)
                            } else {
                                // The row is marked followed and redrawn before the request is
                                // sent. The id goes into follows so repeated taps do nothing while
                                // the request is pending.
                                creatorBean.followed = 1
                                creatorsAdapter.notifyItemChanged(pos,creatorBean)
                                follows.add(creatorBean.id)
                                // Arguments are row position, the current user's id, the creator's
                                // id and the user's nickname.
                                mViewModel.addFollow(pos, commonUserId,creatorBean.id,nickname)
                            }
                        }
                    } else {
                        Intent(this@CookbookCreatorsListActivity, CookbookLoginActivity::class.java).apply {
                            startActivityForResult(this,201)
                        }
                    }
                }
            }
        }
        return@OnItemChildClickListener
    }


    /**
     * Loads the first page with the refresh flag true, clearing any earlier data.
     */
    override fun initData() {
        mViewModel.getData(true,commonUserId)
    }

    override fun startObserve() {
        // showLoading drives the refresh spinner. A success list replaces the data on refresh and
        // is appended otherwise. For example, a 10-item refresh followed by a 10-item page leaves
        // 20 rows. A message in showError is shown as a toast.
        mViewModel.uiState.observe(this, Observer {
            srl_layout.isRefreshing = it.showLoading
            it.showSuccess?.let { list ->
                creatorsAdapter.apply {
                    if (it.isRefresh) {
                        emptyView = layoutInflater.inflate(R.layout.cookbook_recycle_search_empty, rv_list.parent as ViewGroup, false)
                        setNewData(list)
                    } else {
                        addData(list)
                    }
                    // Load-more is enabled again after every successful result, so paging resumes
                    // after a refresh.
                    setEnableLoadMore(true)
                    loadMoreComplete()
                }
            }
            // Checked after the success branch, so one state can add a final page and also mark
            // the list as ended.
            if (it.showEnd) {
                creatorsAdapter.loadMoreEnd()
            }
            it.showError?.let { it1 -> ToastUtil.show(it1) }

        })

        // The progress dialog stays up while showLoading is true and is dismissed otherwise, which
        // blocks other taps during the request.
        mViewModel.uiDelFollowe.observe(this, Observer {
            if (it.showLoading) {
                ProgressDialogUtils.getInstance(this).showDialog()
            } else {
                ProgressDialogUtils.getInstance(this).disDialog()
            }
            // Releasing the id lets the follow button for that creator respond to taps again. A
            // failed request names no id; as one runs at a time behind the dialog, all are released.
            it.followedId?.let { it1 -> follows.remove(it1) }
            if (!it.showLoading && it.followedId == null) follows.clear()
            it.showError?.let { it1 -> ToastUtil.show(it1) }
        })
    }

    /**
     * Same call as initData, triggered by the swipe gesture.
     */
    private fun refresh() {
        mViewModel.getData(true,commonUserId)
    }

    private fun loadMore() {
        mViewModel.getData(false,commonUserId)
    }

    /**
     * 取消关注
     */
    private fun delFollow(bean: Creators, position: Int) {
        // Cancelling leaves the row and follows unchanged, so no request is sent.
        CookbookCommonDialog.Builder(this)
            .setMessage(R.string.cookbook_sure_un_follow)
            .setPositiveButton(R.string.cookbook_confirm, { dialog, _ ->
                dialog.dismiss()
                // Clears the followed flag and redraws the row before the request is
                // sent.
                bean.followed = 0
                creatorsAdapter.notifyItemChanged(position, bean)
                // Holds the id so that taps on this row are ignored until uiDelFollowe releases
                // it.
                follows.add(bean.id)
                // Argument order differs from addFollow: the position comes last here.
                mViewModel.delFollows(commonUserId, bean.id,position)
            }, R.color.cookbook_primary)
            .setNegativeButton(R.string.cookbook_cancel, null)
            .create().show()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only request code 201, the return from login, is handled. The first page is reloaded when
     * AppContext's customerGuid is non-empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            201 -> {
                if (AppContext.getInstance().customerGuid.isNotEmpty()) {
                    initData()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Built from the prePosition extra passed by the caller, which may be null if the caller left
     * it out, together with 206 and two identical page labels.
     */
    override fun initPageView(): BaseSensors? {
        return BaseSensors(intent.getStringExtra("prePosition"),
            206,
            "内容社区创作者列表页","内容社区创作者列表页")
    }
}
/**
 * Calls findViewById on every access; no reference is cached.
 */
private val CookbookCreatorsListActivity.rv_list get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
/**
 * Looked up the same way each time, for the refresh layout.
 */
private val CookbookCreatorsListActivity.srl_layout get() = findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srl_layout)

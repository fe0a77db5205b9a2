/*
 * Shows a paged list of follow entries for the user whose id arrives in the "user_id" extra, with
 * pull-to-refresh, load-more and a follow or unfollow button on each row. initView wires the
 * RecyclerView, divider, refresh layout and adapter; initData then asks the view model for the
 * first page, and refresh and load-more repeat that call with the first argument true or false.
 * startObserve turns uiState into replacing or appending rows plus load-more status, and
 * itemUiState into a progress dialog and an update of one row's followed flag. Results of login
 * (request 201) and adding follows (request 200) come back through onActivityResult, which reloads
 * from the first page.
 */
package com.dordavio.fresh_social_cookbook_android.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookFollowListAdapter
import com.dordavio.fresh_social_cookbook_android.adapter.space.CookbookDividerItemDecoration
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMActivity
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityFollowListBinding
import com.dordavio.fresh_social_cookbook_android.model.bean.Follows
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.ProgressDialogUtils
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.contentView
import com.dordavio.fresh_social_cookbook_android.util.getNickname
import com.dordavio.fresh_social_cookbook_android.util.getUserId as getCommonUserId
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.util.isNotEmpty
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import com.dordavio.fresh_social_cookbook_android.vm.CookbookFollowListViewModel
import com.dordavio.fresh_social_cookbook_android.widget.CookbookCommonDialog
import com.dordavio.fresh_social_cookbook_android.widget.CustomLoadMoreView


import unnamed.BaseSp

/**
 * 关注列表
 */
class CookbookFollowListActivity : CookbookBaseVMActivity<CookbookFollowListViewModel>() {
    override fun getLayoutResId() = R.layout.cookbook_activity_follow_list

    private val binding by contentView<CookbookActivityFollowListBinding>(R.layout.cookbook_activity_follow_list)

    private val mAdapter: CookbookFollowListAdapter  by lazy {
        CookbookFollowListAdapter()
    }
    //用户id
    private var userId: Int = 0

    override fun providerVMClass() = CookbookFollowListViewModel::class.java

    override fun initView() {
        binding.vm = mViewModel
        binding.cookbookTvTitleLeft.setOnClickListener {
            finish()
        }
        rv_list.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration =
            CookbookDividerItemDecoration(rv_list.context, LinearLayoutManager.VERTICAL)
        // The divider is inset 16dp from the left, converted to pixels for the current screen
        // density.
        dividerItemDecoration.setDividerLeftMargin(
            ScreenUtil.dip2px(
                rv_list.context,
                16f
            )
        )
        rv_list.addItemDecoration(dividerItemDecoration)
        srl_layout.setColorSchemeResources(R.color.cookbook_primary)
        srl_layout.setOnRefreshListener { refresh() }
        initAdapter()
    }

    private fun initAdapter() {
        // Tapping a row opens that user's personal page, passing the row's id under the same
        // "user_id" key this screen reads.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as Follows).apply {
                val intent = Intent(this@CookbookFollowListActivity, CookbookPersonalActivity::class.java)
                intent.putExtra("user_id", id)
                startActivity(intent)
            }

        }
        // The loading layout stays as the empty view until a result or error arrives, when
        // setEmptyView swaps in the empty-list layout.
        mAdapter.let { adapter ->
            adapter.emptyView =
                layoutInflater.inflate(R.layout.cookbook_recycle_loading_view, rv_list.parent as ViewGroup, false)
            adapter.setOnItemChildClickListener(onItemChildClickListener)
            adapter.setLoadMoreView(CustomLoadMoreView())
            // Tied to rv_list, so scrolling to the end of the list calls loadMore for the next
            // page.
            adapter.setOnLoadMoreListener({ loadMore() }, rv_list)
            rv_list.adapter = mAdapter
        }
    }

    override fun initData() {
        // Falls back to the current userId, which is 0 on the first call, when the extra is
        // absent. Both the logged-in id and the viewed id are sent, and true asks for a first
        // page.
        userId = intent.getIntExtra("user_id", userId)
        mViewModel.getData(true, userId = getCommonUserId(), followUserId = userId)
    }

    private fun refresh() {
        // The spinner is cleared here; the uiState observer sets it again from showLoading.
        srl_layout.isRefreshing = false
        mViewModel.getData(true, userId = getCommonUserId(), followUserId = userId)
    }

    private fun loadMore() {
        mViewModel.getData(false, userId = getCommonUserId(), followUserId = userId)
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this, Observer {
            srl_layout.isRefreshing = it.showLoading
            it.showSuccess?.let { result ->
                val adapter = mAdapter
                // A refresh first switches to the empty-list view, so an empty first page shows
                // that layout rather than the loading one, then replaces all rows; a later page is
                // appended.
                if (it.isRefresh) {
                    setEmptyView()
                    adapter.setNewData(result)
                } else {
                    adapter.addData(result)
                }
                adapter.apply {
                    // After each successful page, paging is re-enabled and the current load marked
                    // done; showEnd below then stops further loading.
                    setEnableLoadMore(true)
                    loadMoreComplete()
                }
            }
            if (it.showEnd) {
                mAdapter.loadMoreEnd(true)
            }

            // On error the empty-list view replaces the loading one and the load-more footer shows
            // a failed state.
            it.showError?.let {
                ToastUtil.show(it)
                setEmptyView()
                mAdapter.loadMoreFail()
            }
        })

        mViewModel.itemUiState.observe(this, Observer {
            if (it.showLoading) ProgressDialogUtils.getInstance(this).showDialog() else
                ProgressDialogUtils.getInstance(this).disDialog()
            // Position -1 means no row is affected. For example, success at position 3 with
            // followed 1 sets row 3's followed to 1; the item must exist, or the non-null
            // assertion throws.
            if (it.showSuccess == true && it.position != -1) {
                mAdapter.getItem(it.position)!!.apply {
                    followed = it.followed
                }

                // Redraws every row, not only the changed one.
                mAdapter.notifyDataSetChanged()
            }
            it.showError?.let {
                ToastUtil.show(it)
            }
        })
    }

    private fun setEmptyView() {
        with(mAdapter) {
            emptyView = layoutInflater.inflate(
                R.layout.cookbook_follow_recycle_empty,
                rv_list.parent as ViewGroup, false
            )
            // On one's own list (userId equal to the logged-in id) tv_other is hidden and btn_go
            // and tv_empty are shown; on someone else's list it is the reverse.
            emptyView.findViewById<TextView>(R.id.tv_other).visibility =
                if (userId == getCommonUserId()) View.GONE else View.VISIBLE
            emptyView.findViewById<TextView>(R.id.btn_go).visibility =
                if (userId == getCommonUserId()) View.VISIBLE else View.GONE
            emptyView.findViewById<TextView>(R.id.tv_empty).visibility =
                if (userId == getCommonUserId()) View.VISIBLE else View.GONE
            // Opens the creators list with request code 200; onActivityResult reloads this list
            // when it returns.
            emptyView.findViewById<AppCompatButton>(R.id.btn_go).setOnClickListener {
                this@CookbookFollowListActivity.startActivityForResult(
                    Intent(this@CookbookFollowListActivity, CookbookCreatorsListActivity::class.java),
                    200
                )
            }
        }
    }

    private val onItemChildClickListener: BaseQuickAdapter.OnItemChildClickListener =
        BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            mAdapter.getItem(position)?.let {
                //关注
                when (view.id) {
                    // followed equal to 1 means already followed, so a tap asks to unfollow after
                    // confirmation; any other value follows at once, sending the logged-in user's
                    // id and nickname. Logged-out users go to login with request code 201 instead.
                    R.id.tv_follow -> {
                        if (isLogin()) {
                            if (it.followed == 1) {
                                delFollow(position, it.id)
                            } else {
                                mViewModel.addFollow(
                                    position,
                                    getCommonUserId(),
                                    it.id,
                                    getNickname()
                                )
                            }
                        } else {
                            startActivityForResult(
                                Intent(this@CookbookFollowListActivity, CookbookLoginActivity::class.java),
                                201
                            )
                        }
                    }
                }
            }
        }

    /**
     * The unfollow request is sent only from the positive button; cancel just closes the dialog
     * and leaves the row unchanged.
     */
    private fun delFollow(position: Int, followUserId: Int) {
        CookbookCommonDialog.Builder(this)
            .setMessage(R.string.cookbook_sure_un_follow)
            .setPositiveButton(R.string.cookbook_confirm, { dialog, _ ->
                dialog.dismiss()
                mViewModel.delFollow(position, getCommonUserId(), followUserId)
            }, R.color.cookbook_primary)
            .setNegativeButton(R.string.cookbook_cancel, null)
            .create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 201) {//登录
            // Reloads only when an access token is now stored, so a cancelled login leaves the
            // list as it is.
            if (BaseSp.getInstance().getAccessToken().isNotEmpty()) {
                //如果登录了，刷新
                initData()
            }
        } else if (requestCode == 200) {//添加关注
            // The loading layout goes back in before the reload, so the empty message does not
            // show while the new first page is fetched.
            mAdapter.emptyView =
                layoutInflater.inflate(R.layout.cookbook_recycle_loading_view, rv_list.parent as ViewGroup, false)
            initData()
        }
    }

    override fun initPageView(): BaseSensors =
        BaseSensors(intent.getStringExtra("prePosition"), 188, "社区个人中心", "内容社区个人中心关注")
}
/**
 * Both views are looked up with findViewById on every access rather than cached.
 */
private val CookbookFollowListActivity.rv_list get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
private val CookbookFollowListActivity.srl_layout get() = findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srl_layout)

/*
 * Shows one user's original recipes and posts in a two-column staggered grid, one page at a time,
 * through the screen's view model. refresh and loadMore ask the view model for a first or next
 * page, and startObserve turns each uiState emission into adapter changes: new or appended data,
 * the loading dialog, deleted rows and the end-of-list footer. Item clicks open a post or recipe
 * detail page. Child clicks open an edit/delete dialog or flip a like on screen at once. The set
 * of item IDs with like requests in flight blocks repeat taps until the common view model reports
 * success for that ID. The role, userId and myself arguments come lazily from the bundle that
 * newInstance builds.
 */
package com.dordavio.fresh_social_cookbook_android.view.user.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookCookbookAdapter
import com.dordavio.fresh_social_cookbook_android.adapter.space.CookbookSpaceDecoration
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMFragment
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookBrowseDetail
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook
import com.dordavio.fresh_social_cookbook_android.router.CookbookRouterHelper
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.util.ProgressDialogUtils
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.util.userId as commonUserId
import com.dordavio.fresh_social_cookbook_android.util.userId2 as commonUserId2
import com.dordavio.fresh_social_cookbook_android.view.dialog.CookbookEditOrDeleteDialog
import com.dordavio.fresh_social_cookbook_android.view.edit.StepOneActivity
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import com.dordavio.fresh_social_cookbook_android.vm.CookbookCommonViewModel
import com.dordavio.fresh_social_cookbook_android.vm.CookbookCookbookViewModel
import com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel
import com.dordavio.fresh_social_cookbook_android.widget.CustomLoadMoreView
import com.sankuai.waimai.router.common.DefaultUriRequest

@SensorsDataFragmentTitle(title = "CookbookCookbookFragment")
class CookbookCookbookFragment : CookbookBaseVMFragment<CookbookCookbookViewModel>() {

    /**
     * Taken from the host activity's scope, not the fragment's, so the activity gets the same
     * instance.
     */
    private lateinit var personalViewModel: CookbookPersonalViewModel
    /**
     * A blank 12dp spacer built in initView. It is attached as the adapter footer only when the
     * last page arrives, and removed again on each refresh.
     */
    private var footerView: View? = null
    /**
     * Built with viewLifecycleOwner, so the first access must come after the view exists;
     * initRecycleView makes that first access.
     */
    private val cookbookAdapter: CookbookCookbookAdapter by lazy {
        CookbookCookbookAdapter(viewLifecycleOwner)
    }
    private val role: Int? by lazy {
        arguments?.getInt(ROLE)
    }
    /**
     * Falls back to 0 when the fragment has no arguments bundle.
     */
    private val userId: Int by lazy {
        arguments?.getInt(USER_ID) ?: 0
    }
    private val myself: Boolean by lazy {
        arguments?.getBoolean(MYSELF) ?: false
    }

    private lateinit var commonViewModel: CookbookCommonViewModel
    /**
     * IDs of items whose like request is in flight. An ID is added when a request is sent and
     * leaves only through a likeSuccess event from commonViewModel. While it is present, further
     * like taps on that item do nothing.
     */
    private val liked = HashSet<Int>()

    override fun initPageView(): BaseSensors? {
        return null
    }

    override fun getLayoutResId(): Int {
        return R.layout.cookbook_fragment_cookbook
    }

    override fun providerVMClass(): Class<CookbookCookbookViewModel> =
            CookbookCookbookViewModel::class.java

    override fun initView() {
        // Scoped to this fragment and added as a lifecycle observer, so it receives this
        // fragment's lifecycle events.
        commonViewModel = ViewModelProviders.of(this).get(CookbookCommonViewModel::class.java)
        lifecycle.addObserver(commonViewModel)
        // All view setup runs only while an activity is attached. Inside this block `this` is the
        // activity, which is why the view lookups are qualified with the fragment.
        activity?.run {
            personalViewModel =
                    ViewModelProviders.of(this).get(CookbookPersonalViewModel::class.java)

            this@CookbookCookbookFragment.srl_main.setColorSchemeResources(R.color.cookbook_primary)
            // Pull-to-refresh hands off to the host personal activity's own refresh and does not
            // call this fragment's refresh.
            this@CookbookCookbookFragment.srl_main.setOnRefreshListener {
                if (this is CookbookPersonalActivity) {
                    this.refresh()
                }
            }
            initRecycleView()

            footerView = View(this).also {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtil.dp2px(this, 12f)
                )
                it.layoutParams = layoutParams
            }
        }
    }

    /**
     * Stops the spinner, then requests the first page. isRefresh = true makes the observer replace
     * the list rather than append to it.
     */
    private fun refresh() {
        srl_main?.isRefreshing = false
        mViewModel.getData(
            isRefresh = true,
            myself = myself,
            userId = userId,
            commonUserId = commonUserId2
        )
    }

    /**
     * Same request with isRefresh = false, so the observer appends the page with addData.
     */
    private fun loadMore() {
        mViewModel.getData(
            isRefresh = false,
            myself = myself,
            userId = userId,
            commonUserId = commonUserId2
        )
    }

    private fun initRecycleView() {
        rv_list.run {
            layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = cookbookAdapter
            addItemDecoration(CookbookSpaceDecoration(context))
            cookbookAdapter.run {
                setLoadMoreView(CustomLoadMoreView())
                // The adapter calls loadMore when the list is scrolled to its end.
                setOnLoadMoreListener({ loadMore() }, rv_list)
                // A loading layout fills the empty list until the first result arrives; each
                // refresh result swaps it for emptyView().
                setEmptyView(
                    layoutInflater.inflate(
                        R.layout.cookbook_recycle_loading_view,
                        rv_list.parent as ViewGroup,
                        false
                    )
                )
                setOnItemChildClickListener(this@CookbookCookbookFragment.onItemChildClickListener)
                // Type 4 items are posts. A post with status 1 only shows an "under review" toast;
                // any other post opens the topic page as visitor commonUserId2 with fromHP 1. Any
                // other type opens the recipe page. For example, type 4 with status 0 goes to
                // jumpTopicInfo, and type 2 goes to jumpCookbookInfo.
                setOnItemClickListener { adapter, _, position ->
                    ((adapter.data[position]) as CookbookMyHomeCookbook).apply {
                        cookbookDetail?.run {
                            activity?.run {
                                if (type == 4) {
                                    // 帖子
                                    if (status == 1) {
                                        ToastUtil.show(this, "内容审核中")
                                    } else {
                                        this@CookbookCookbookFragment.context?.let {
                                            CookbookRouterHelper.jumpTopicInfo(
                                                context = it,
                                                id = id,
                                                visitor = commonUserId2,
                                                fromHP = 1
                                            )
                                        }
                                    }
                                } else {
                                    // This local shadows the item's cookbookDetail. It copies id,
                                    // category and status, and tags the source page as the
                                    // personal home page.
                                    val cookbookDetail = CookbookBrowseDetail(
                                        id = id,
                                        categoryInfoId = categoryInfoId,
                                        status = status,
                                        from = "个人主页"
                                    )
                                    CookbookRouterHelper.jumpCookbookInfo(this, cookbookDetail)
                                }
                            }
                        }
                    }
                }
                oneself = myself
            }
        }
    }

    /**
     * Inflates a new empty-state view on each call, because setEmptyView takes a view instance and
     * each refresh result installs its own.
     */
    private fun emptyView() =
            layoutInflater.inflate(
                R.layout.cookbook_recycle_empty,
                rv_list.parent as ViewGroup,
                false
            ).apply {
                findViewById<TextView>(R.id.tv_empty).text = "还没有任何原创内容哦～"
            }


    private val onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
        cookbookAdapter.getItem(position)?.apply {
            if (this is CookbookMyHomeCookbook) {
                when (view.id) {
                    R.id.iv_more -> {
                        activity?.let { activity ->
                            cookbookDetail?.run {
                                // The dialog's second argument is whether the item's status
                                // differs from 1.
                                CookbookEditOrDeleteDialog(activity, status != 1)
                                    .showDialog(
                                        object : CookbookEditOrDeleteDialog.IDialogService {
                                            override fun delete() {
                                                // Passes the row position so the observer can remove
                                                // that exact row once deleteSuccess arrives.
                                                mViewModel.delete(id, position)
                                            }

                                            // Both branches log the launch event before
                                            // navigating. Posts open the topic editor route with
                                            // the detail's id; recipes open StepOneActivity with
                                            // the list item's own id as relatedId.
                                            override fun edit() {
                                                if (type == 4) {
                                                    postLaunchMenuSensor("帖子")
                                                    DefaultUriRequest(activity, "/cookbook/save_topic").putExtra("id", id)
                                                        .start()
                                                } else {
                                                    postLaunchMenuSensor("菜谱")
                                                    gotoPublishCookbook(this@apply.id)
                                                }
                                            }

                                        })
                            }
                        }
                    }
                    R.id.tv_like -> {
                        // When logged out, opens login with request code 201; onActivityResult
                        // acts only on 200, so nothing runs here when login returns.
                        if (isLogin()) {
                            //没有提交请求
                            if (!this@CookbookCookbookFragment.liked.contains(this.id)) {
                                // Flips the like on screen before the request returns: liked 0
                                // with likeCount 5 becomes liked 1 with count 6, and the reverse
                                // undoes it. Any other liked value leaves both unchanged, but the
                                // row is still redrawn and the request still sent.
                                when (this.liked) {
                                    0 -> {
                                        this.liked = 1
                                        this.likeCount++
                                    }
                                    1 -> {
                                        this.liked = 0
                                        this.likeCount--
                                    }
                                }

                                // Adapter positions count header views, so the header count is
                                // added. The item is passed as the payload for a partial rebind.
                                cookbookAdapter.notifyItemChanged(
                                    position + adapter.headerLayoutCount,
                                    this
                                )
                                cookbookDetail?.run {
                                    // The ID recorded is the list item's id, while the request
                                    // carries the detail's id. The success event must carry the
                                    // same number for the tap guard to clear.
                                    this@CookbookCookbookFragment.liked.add(this@apply.id)
                                    commonViewModel.cookbookLike(
                                        cookbookId = id,
                                        status = this@apply.liked,
                                        commonUserId = commonUserId
                                    )
                                }
                            }
                        } else {
                            activity?.let {
                                startActivityForResult(Intent(it, CookbookLoginActivity::class.java), 201)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiState.observe(viewLifecycleOwner, Observer { uiModel ->
            uiModel.run {
                // Runs on every emission, so each uiState value either shows or hides the shared
                // progress dialog.
                if (showLoading) {
                    ProgressDialogUtils.getInstance(context).showDialog()
                } else {
                    ProgressDialogUtils.getInstance(context).disDialog()
                }
                // On refresh, the end footer is removed before the new data is set. A showEnd in
                // the same emission, handled below, adds it back for a single-page list. Both
                // paths re-enable load-more and end its current cycle.
                showSuccess?.run {
                    cookbookAdapter.apply {
                        if (isRefresh) {
                            removeFooterView(footerView)
                            setEmptyView(emptyView())
                            setNewData(this@run)
                        } else {
                            addData(this@run)
                        }

                        setEnableLoadMore(true)
                        loadMoreComplete()
                    }
                }
                if (deleteSuccess) {
                    // Removes the row by the position stored at delete time, redraws the whole
                    // list, then has the host activity reload its data.
                    cookbookAdapter.data.removeAt(deletePosition)
                    cookbookAdapter.notifyDataSetChanged()
                    (activity as? CookbookPersonalActivity)?.initData()
                }
                if (showEnd) {
                    cookbookAdapter.run {
                        setFooterView(footerView)
                        // true hides the adapter's end-of-list view, leaving only the blank spacer
                        // footer.
                        loadMoreEnd(true)
                    }
                }
            }
        })

        commonViewModel.uiState.observe(
            viewLifecycleOwner,
            Observer<CookbookCommonViewModel.CookbookUiModel> {
                it.run {
                    likeSuccess?.run {
                        // The like reply carries the item ID as a number and is converted to Int
                        // to match the set's keys. Removing it allows that item to be tapped
                        // again.
                        liked.remove(this.toInt())
                    }
                }
            })
    }

    /**
     * The first load is a refresh, so it installs the real empty view and replaces any data.
     */
    override fun initData() {
        refresh()
    }

    private fun gotoPublishCookbook(relatedId: Int = 0) {
        activity?.run {
            StepOneActivity.newInstance(this, relatedId)
        }

    }

    /**
     * Sends a "lauchmenu" analytics event with fixed page fields, the current user as authorID,
     * and the given content type.
     */
    private fun postLaunchMenuSensor(contentType: String) {
        HashMap<String, Any>().apply {
            put("prePosition", "「一碗家常」个人中心")
            put("authorID", commonUserId)
            put("page", 186)
            put("pageType", "社区个人中心")
            put("pageNameSNS", "内容社区个人中心菜谱")
            put("contentType", contentType)
        }.run {
            SensorsDataHelper.track("lauchmenu", this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 is handled. With a personal activity as host, its initData always
        // runs. Result 408 then also calls its refresh, and 407 calls its initData a second time.
        // Inside run, these calls resolve to the smart-cast activity, not to this fragment.
        when (requestCode) {
            200 -> {
                activity?.run {
                    if (this is CookbookPersonalActivity) {
                        initData()
                    }
                    when (resultCode) {
                        408 -> {
                            if (this is CookbookPersonalActivity) {
                                refresh()
                            }
                        }
                        407 -> {
                            if (this is CookbookPersonalActivity) {
                                initData()
                            }
                        }
                    }
                }
            }
        }


    }

    companion object {
        private const val ROLE = "role"
        private const val USER_ID = "user_id"
        private const val MYSELF = "myself"

        /**
         * myself defaults to false. The values go into the arguments bundle, and the fragment's
         * lazy fields read them back on first use.
         */
        fun newInstance(
            role: Int,
            myself: Boolean = false,
            userId: Int
        ): CookbookCookbookFragment {
            val cookbookCookbookFragment = CookbookCookbookFragment()
            val bundle = Bundle()
            bundle.putInt(ROLE, role)
            bundle.putInt(USER_ID, userId)
            bundle.putBoolean(MYSELF, myself)
            cookbookCookbookFragment.arguments = bundle
            return cookbookCookbookFragment
        }
    }

}
/**
 * Each access looks the view up again through requireView, so it throws if the fragment has no
 * view yet.
 */
private val CookbookCookbookFragment.rv_list get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
private val CookbookCookbookFragment.srl_main get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srl_main)

/*
 * Shows a two-column staggered feed of cookbook items with pull-to-refresh and page-by-page
 * loading, plus a header row of forums and a footer of suggested creators and an ad.
 * Pull-to-refresh or a first resume calls refresh(), which resets the page and index state, checks
 * the network and calls getData(), which launches loadData on the main dispatcher. The feed is
 * filled through setData(), and paging ends in showEnd() or showError(). Header and footer content
 * arrives separately through homeViewModel.uiState, which initData() observes. initData() relies
 * on homeViewModel being assigned in initView(), so initView() must run first.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.aliyun.svideo.common.utils.DensityUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookChoiceAdapter
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookFollowCreatorAdapter
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookHomeForumAdapter
import com.dordavio.fresh_social_cookbook_android.adapter.space.ChoiceSpaceItemDecoration
import com.dordavio.fresh_social_cookbook_android.adapter.space.CreatorSpaceItemDecoration
import com.dordavio.fresh_social_cookbook_android.adapter.space.ForumSpaceItemDecoration
import com.dordavio.fresh_social_cookbook_android.adapter.space.RecyclerViewCornerRadius
import com.dordavio.fresh_social_cookbook_android.base.BaseFragment
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleFooterHomeBinding
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleHeaderHomeBinding
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookHomeRepository
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeChoiceCookbook
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.HomeForum
import com.dordavio.fresh_social_cookbook_android.model.bean.RedisCreator
import com.dordavio.fresh_social_cookbook_android.router.CookbookRouterHelper
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.util.CookbookNetWorkUtils
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.getUserId as getCommonUserId
import com.dordavio.fresh_social_cookbook_android.util.getUserId2
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.view.CookbookCreatorsListActivity
import com.dordavio.fresh_social_cookbook_android.view.popwindow.ReportPopwindow
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import com.dordavio.fresh_social_cookbook_android.vm.CookbookCommonViewModel
import com.dordavio.fresh_social_cookbook_android.vm.CookbookMainViewModel
import com.dordavio.fresh_social_cookbook_android.widget.CustomLoadMoreView
import com.dordavio.fresh_social_cookbook_android.widget.HomeRefreshHeader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class CookbookChoiceFragment : BaseFragment() {
    /**
     * Built lazily with viewLifecycleOwner, so it must not be touched before the fragment's view
     * exists. initView() is its first use.
     */
    internal val choiceAdapter by lazy {
        CookbookChoiceAdapter(this.viewLifecycleOwner)
    }
    private var footerView: View? = null
    private var footerBinding: CookbookRecycleFooterHomeBinding? = null
    private val creatorAdapter by lazy {
        CookbookFollowCreatorAdapter()
    }
    /**
     * Kept ready so netError() can show it as the empty view. Its retry button calls refresh().
     */
    private lateinit var notNetworkView: View
    private var mainFragment: CookbookMainFragment? = null

    internal lateinit var homeViewModel: CookbookMainViewModel
    internal var isFirstLoad: Boolean = true
    internal lateinit var commonViewModel: CookbookCommonViewModel
    private var mainScrollListener: MainScrollListener? = null

    internal val repository by lazy {
        CookbookHomeRepository()
    }
    /**
     * Starts true so load-more is ended until refresh() sets it to false.
     */
    private var moreEnd = true
    internal var jumpLogin: Boolean = false
    /**
     * Ids are removed in startObserve() once commonViewModel reports a like success for them.
     */
    internal val liked = HashSet<Int>()
    /**
     * Column width in pixels: half of the screen width minus 40dp, or 160 if there is no context.
     * For example, a 1080px screen at 3x density gives (1080 - 120) / 2 = 480. Being lazy, it is
     * computed once and reused by every setData() call.
     */
    private val itemWidth by lazy {
        val widthPix = context?.let { (ScreenUtil.screenWidth(it) - ScreenUtil.dip2px(it, 40f)) / 2 }
        widthPix ?: 160
    }
    /**
     * Passed to every page request and emptied on each refresh, so a new refresh starts from an
     * empty index list.
     */
    internal var indexArray = intArrayOf()
    private var currentPage = 1
    private var _activity: Activity? = null
    internal var report: ReportPopwindow? = null

    override fun getLayoutResId(): Int {
        return R.layout.cookbook_fragment_choice
    }

    override fun initView() {
        // Binds the adapter to the list first, because the load-more, empty-view and header calls
        // below and in later methods act on this bound list.
        choiceAdapter.bindToRecyclerView(this.requireView().findViewById(R.id.rvList))
        // Inflated with the list's parent only to get layout params. It is not attached here,
        // because the adapter attaches it as the empty view.
        notNetworkView = layoutInflater.inflate(
            R.layout.cookbook_recycle_network_error,
            (requireView().findViewById<RecyclerView>(R.id.rvList).parent as ViewGroup),
            false
        )
        notNetworkView.findViewById<AppCompatButton>(R.id.btn_refresh).setOnClickListener {
            refresh()
        }
        // Both view models are scoped to this fragment and registered as lifecycle observers, so
        // they receive this fragment's lifecycle events.
        homeViewModel = ViewModelProviders.of(this).get(CookbookMainViewModel::class.java)
        lifecycle.addObserver(homeViewModel)
        commonViewModel = ViewModelProviders.of(this).get(CookbookCommonViewModel::class.java)
        lifecycle.addObserver(commonViewModel)
        if (this.parentFragment is CookbookMainFragment) {
            this.mainFragment = parentFragment as CookbookMainFragment
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            refresh()
        }
        // Paging is handled by the adapter's load-more listener below, so the refresh layout's own
        // load-more is turned off.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableLoadMore(false)
        this.context?.let {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setRefreshHeader(HomeRefreshHeader(it))
        }
        initRecycleView()

        // On first setup moreEnd is still true, so the adapter starts in the ended state until
        // refresh() reopens paging.
        if (moreEnd) {
            choiceAdapter.loadMoreEnd(true)
        }
    }


    private fun initRecycleView() {
        choiceAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item is CookbookHomeChoiceCookbook) {
                activity?.let {
                    // Type 4 opens topic info with the user id from getUserId2(). Every other type
                    // opens the cookbook page with the whole detail object.
                    if (item.cookbookDetail.type == 4) {
                        // 类型 4 为话题
                        CookbookRouterHelper.jumpTopicInfo(it, item.cookbookDetail.id, getUserId2())
                    }else{
                        CookbookRouterHelper.jumpCookbook(it, item.cookbookDetail, "社区首页")
                    }
                }
            }
        }
            // The footer is inflated and wired once here. It is attached to the adapter only by
            // showEnd() and removed again by refresh().
            choiceAdapter.setOnItemChildClickListener(ChoiceItemChildClickListener(this))
            //加载bottom
            footerView = layoutInflater.inflate(
                R.layout.cookbook_recycle_footer_home,
                (requireView().findViewById<RecyclerView>(R.id.rvList).parent as ViewGroup),
                false
            )
            footerView?.let {
                footerBinding = DataBindingUtil.bind(it)
            }
            footerBinding?.rvList?.let {
                it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
                it.addItemDecoration(
                    CreatorSpaceItemDecoration(
                        DensityUtils.dp2px(
                            it.context,
                            12f
                        )
                    )
                )
                it.adapter = creatorAdapter
            }

            footerBinding?.tvMore?.setOnClickListener {
                activity?.let { it1 ->
                    startActivity(
                        Intent(it1, CookbookCreatorsListActivity::class.java)
                            .putExtra("prePosition", "社区首页-精选")
                    )
                }
            }
            choiceAdapter.setLoadMoreView(CustomLoadMoreView())
            choiceAdapter.setOnLoadMoreListener(
                { loadMore() },
                requireView().findViewById(R.id.rvList)
            )
            val staggered: StaggeredGridLayoutManager

            staggered = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // With GAP_HANDLING_NONE the grid does not move items between columns to close gaps
            // after layout.
            staggered.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            requireView().findViewById<RecyclerView>(R.id.rvList).apply {
                layoutManager = staggered
                val topDpSpace = DensityUtils.dp2px(this.context, 10f)
                // Corner decoration gets 10dp for its first two radius arguments and 0 for the
                // last two.
                addItemDecoration(RecyclerViewCornerRadius(this).apply {
                    this.setCornerRadius(topDpSpace, topDpSpace, 0, 0)
                })
                addItemDecoration(
                    ChoiceSpaceItemDecoration(
                        DensityUtils.dip2px(this.context, 12f),
                        DensityUtils.dip2px(this.context, 4f)
                    )
                )
            }
            requireView().findViewById<RecyclerView>(R.id.rvList)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Only downward scrolls (positive dy) notify the parent fragment.
                        if (dy > 0) {
                            mainFragment?.onScroll()
                        }
                    }
                })
            requireView().findViewById<RecyclerView>(R.id.rvList)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Fires once the list has come to rest, after a fling or a drag.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            mainFragment?.onScrollEnd()
                        }
                    }
                })
    }


    override fun initData() {
        homeViewModel.uiState.observe(
            this@CookbookChoiceFragment.viewLifecycleOwner,
            Observer<CookbookMainViewModel.CookbookUiModel> {

                // Empty or null displayList gives a plain 12dp spacer as the header. Otherwise the
                // forum row is built by setHeaderView().
                it.homeInfoSuccess?.let { data1 ->
                    if (data1.displayList.isNullOrEmpty()) {
                        context?.let {
                            val lp = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                ScreenUtil.dp2px(it, 12f)
                            )
                            val headerView = View(it)
                            headerView.layoutParams = lp
                            choiceAdapter.setHeaderView(headerView)
                        }
                    } else {
                        setHeaderView(data1.displayList)
                    }
                    initFooterView(data1)
                    // Lets the header and footer stay visible while the empty view is showing.
                    choiceAdapter.setHeaderFooterEmpty(true, true)
                    choiceAdapter.notifyDataSetChanged()
                }
            })
        startObserve()
    }
    /**
     * Puts the loading layout in place as the empty view and removes the footers so they do not
     * show before the new data arrives.
     */
    private fun refresh() {
        choiceAdapter.setEmptyView(
            R.layout.cookbook_recycle_loading_view,
            requireView().findViewById<RecyclerView>(R.id.rvList).parent as ViewGroup
        )
        footerView?.let {
            choiceAdapter.removeFooterView(it)
        }
        choiceAdapter.removeAllFooterView()
        indexArray = intArrayOf()
        context?.run {
            // With no network, the headers and data are cleared and the retry view is shown
            // instead of making a request.
            if (CookbookNetWorkUtils.isNetworkAvailable(this)) {
                choiceAdapter.setEnableLoadMore(false)
                moreEnd = false
                // Page numbering starts at 1, and loadMore() increments before requesting, so the
                // first load-more asks for page 2.
                currentPage = 1
                // Logged-in users send their stored creatorType and user id. Guests send an empty
                // creatorType and call getBannerAndCollection with no user id.
                if (isLogin()) {
                    getData(
                        true,
                        CookbookPreferenceUtils(this).userInfo.creatorType,
                        indexArray,
                        currentPage
                    )
                    homeViewModel.getBannerAndCollection(getCommonUserId())
                } else {
                    getData(true, "", indexArray, currentPage)
                    homeViewModel.getBannerAndCollection()
                }
            } else {
                homeViewModel.clearEmpty()
                choiceAdapter.removeAllHeaderView()
                choiceAdapter.setNewData(null)
                netError()
            }
        }
    }

    /**
     * The page counter goes up before the request is made, so the request and the counter always
     * name the same page.
     */
    private fun loadMore() {
        currentPage += 1
        context?.let {
            getData(false, CookbookPreferenceUtils(it).userInfo.creatorType, indexArray, currentPage)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
    }

    /**
     * Builds a fresh header view and forum adapter on each call. The horizontal row is hidden when
     * the list is null or empty.
     */
    private fun setHeaderView(list: List<HomeForum>?) {

        val homeForumAdapter = CookbookHomeForumAdapter()
        val userInfo = layoutInflater.inflate(R.layout.cookbook_recycle_header_home, requireView().findViewById<RecyclerView>(R.id.rvList).parent as ViewGroup, false)
        DataBindingUtil.bind<CookbookRecycleHeaderHomeBinding>(userInfo)?.let {

            it.rvList.apply {
                //设置为水平布局
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                adapter = homeForumAdapter
                addItemDecoration(ForumSpaceItemDecoration(context))
            }

            if (list.isNullOrEmpty()) {
                it.rvList.visibility = View.GONE
            } else {
                homeForumAdapter.setNewData(list)
                it.rvList.visibility = View.VISIBLE
            }
        }

        // The click listener is built from the same adapter instance, so clicks look up items in
        // the data set just above.
        homeForumAdapter.setOnItemClickListener (createHeaderItemClickListener(homeForumAdapter, this))
        choiceAdapter.setHeaderView(userInfo)
    }

    /**
     * Rebinds the footer on each homeInfo update. The ad click uses the first entry of
     * cookbookBannerBottom and also posts an ad-click event with that entry.
     */
    private fun initFooterView(homeInfo: CookbookHomeInfo) {
        footerBinding?.ivAd?.setOnClickListener {
            homeInfo.cookbookBannerBottom[0].let { ad ->
                activity?.let { it1 ->
                    CookbookRouterHelper.jumpAD(it1, ad)
                }
                SensorsDataHelper.postAdClick("2005",ad)
            }
        }
        // The footer layout reads the whole home info through its vm binding variable.
        footerBinding?.setVariable(BR.vm, homeInfo)
        creatorAdapter.setNewData(homeInfo.redisCreatorList)
        creatorAdapter.setOnItemChildClickListener(FooterCreatorItemClickListener(creatorAdapter,this,homeInfo))

        creatorAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = (adapter.getItem(position) as RedisCreator)
            activity?.let {
                val intent = Intent(it, CookbookPersonalActivity::class.java)
                intent.putExtra("user_id", bean.id)
                intent.putExtra("pageFrom", "社区首页-感兴趣的创作者")
                intent.putExtra("prePosition", "社区首页-精选")
                // Opens the creator's personal page with request code 200.
                startActivityForResult(intent, 200)
            }
        }
    }

    private fun getData(
        isRefresh: Boolean,
        creatorType: String,
        index: IntArray,
        page: Int
    ) {
        // A user id is sent only when logged in. Otherwise loadData receives null.
        val userId = if (isLogin()) getCommonUserId() else null
            // The coroutine runs on the main dispatcher, and loadData receives every request
            // argument unchanged.
            CoroutineScope(Dispatchers.Main).launch {
                loadData(creatorType, page, index, userId, isRefresh)
            }
    }

    /**
     * Resizes each cover to the column width before handing the list to the adapter. newData
     * replaces the list and false appends a page.
     */
    internal fun setData(
        data: List<CookbookHomeChoiceCookbook>,
        newData: Boolean
    ) {

        data.forEach { it ->
            val cookbook = it.cookbookDetail
            val coverWidth = cookbook.coverWidth ?: 0
            val coverHeight = cookbook.coverHeight ?: 0
            // A missing or zero dimension falls back to itemWidth by itemWidth / 1.33. For
            // example, 170 gives a height of 127.
            if (cookbook.coverHeight == null || cookbook.coverHeight == 0 || cookbook.coverWidth == null || cookbook.coverWidth == 0
            ) {
                cookbook.coverWidth = itemWidth
                cookbook.coverHeight = (itemWidth / 1.33).toInt()
                return@forEach
            }
            var realWidth = coverWidth
            var realHeight = coverHeight
            //为了将图片占满列宽，算出缩小后的倍数。
            val multiple: Double = itemWidth * 1.0 / (realWidth)
            val ratio = 1.0 * realWidth / realHeight
            // The aspect ratio is clamped between 0.562 and 1.33. For example, 1000x500 (ratio
            // 2.0) becomes height 751, then 751 * 0.17 gives 127. Tall covers with a ratio under
            // 0.562 get a height of 1.77 times their width.
            if (ratio > 1.33) {
                realHeight = (realWidth / 1.33).toInt()
            } else if (ratio < 0.562) {
                realHeight = (realWidth * 1.77f).toInt()
            }
            cookbook.coverHeight = (realHeight * multiple).toInt()
            cookbook.coverWidth = itemWidth
        }


        if (newData) {
            choiceAdapter.setNewData(data)
        } else {
            choiceAdapter.addData(data)
        }
    }

    private fun startObserve() {
        // After handling a like success, clearEmpty is called on the view model.
        commonViewModel.uiState.observe(this.viewLifecycleOwner, Observer<CookbookCommonViewModel.CookbookUiModel> {
            it.likeSuccess?.toInt()?.let { id ->
                liked.remove(id)
                commonViewModel.clearEmpty()
            }
        })
    }

    internal fun refreshComplete() {
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }
    }

    /**
     * Marks paging as finished and attaches the creators/ad footer, which appears only once the
     * last page has loaded.
     */
    internal fun showEnd() {
        moreEnd = true
        choiceAdapter.loadMoreEnd(true)
        choiceAdapter.setEnableLoadMore(false)
        footerView?.let {
            choiceAdapter.setFooterView(it)
        }
    }

    /**
     * Ends paging and shows the search-empty layout in place of the list.
     */
    internal fun showError() {
        moreEnd = true
        choiceAdapter.loadMoreEnd(true)
        choiceAdapter.setEnableLoadMore(false)
        requireView().findViewById<RecyclerView>(R.id.rvList)?.parent?.let {
            choiceAdapter.setEmptyView(
                R.layout.cookbook_recycle_search_empty,
                it as? ViewGroup
            )
        }
    }

    /**
     * Shows the retry view and stops any running refresh animation.
     */
    internal fun netError() {
        choiceAdapter.setEmptyView(
            notNetworkView
        )
        refreshComplete()
    }

    /**
     * Sends a clicklike event whose author and menu ids come from the item's cookbookDetail. The
     * other properties are fixed values.
     */
    internal fun sensorClickLike(bean: CookbookHomeChoiceCookbook) {
        SensorsDataHelper.track("clicklike", hashMapOf<String, Any?>().apply {
            this["prePosition"] = "「示例社区」精选"
            this["authorID"] = bean.cookbookDetail.author
            this["menuID"] = bean.cookbookDetail.id
            this["module"] = "0006"
            this["page"] = 180
            this["pageType"] = "社区首页"
            this["pageNameSNS"] = "内容社区首页精选"
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 201 is handled. On it, the parent reloads user info if the user is now
        // logged in.
        if (requestCode == 201) {
            if (isLogin()) {
                mainFragment?.initUserInfo()
            }
        }
    }

    /**
     * Supplies the fixed page-tracking values that BaseFragment uses for this screen.
     */
    override fun initPageView(): BaseSensors? {
        return BaseSensors(
            pageFrom = "底部导航-社区",
            pageIndex = 180,
            pageName = "社区首页",
            pageNameSNS = "内容社区首页精选"
        )
    }
}

/*
 * Shows the followed-creators cookbook feed with pull-to-refresh and paged loading, plus full-page
 * states for no network, not logged in and no data. A refresh checks connectivity and login, then
 * getData fetches page one on the IO dispatcher from CookbookHomeRepository and hands the list to
 * followAdapter on the main thread; load-more repeats this for the next page and appends. When a
 * page comes back empty, showEnd stops paging and asks homeViewModel for banner data, and the
 * uiState observer in initData turns a home-info success into a footer of recommended creators, or
 * fills the not-logged-in view. pageStatus remembers which full-page state was last shown so
 * onResume can retry after the network returns or the user logs in.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import com.aliyun.svideo.common.utils.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookFollowAdapter
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookFollowCreatorAdapter
import com.dordavio.fresh_social_cookbook_android.adapter.space.CreatorSpaceItemDecoration
import com.dordavio.fresh_social_cookbook_android.adapter.space.FollowSpaceItemDecoration
import com.dordavio.fresh_social_cookbook_android.adapter.space.RecyclerViewCornerRadius
import com.dordavio.fresh_social_cookbook_android.base.BaseFragment
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleFooterHomeBinding
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookRecycleNotLoginBinding
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookHomeRepository
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookBannerInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookCreatorInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook
import com.dordavio.fresh_social_cookbook_android.router.CookbookRouterHelper
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.util.AutoPlayScrollListener
import com.dordavio.fresh_social_cookbook_android.util.CookbookNetWorkUtils
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils
import com.dordavio.fresh_social_cookbook_android.util.ProgressDialogUtils
import com.dordavio.fresh_social_cookbook_android.util.StringUtils
import com.dordavio.fresh_social_cookbook_android.util.getUserId
import com.dordavio.fresh_social_cookbook_android.util.getUserId2
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.view.CookbookCreatorsListActivity
import com.dordavio.fresh_social_cookbook_android.view.dialog.CookbookShareDialog
import com.dordavio.fresh_social_cookbook_android.view.popwindow.ReportPopwindow
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import com.dordavio.fresh_social_cookbook_android.vm.CookbookCommonViewModel
import com.dordavio.fresh_social_cookbook_android.vm.CookbookLoginViewModel
import com.dordavio.fresh_social_cookbook_android.vm.CookbookMainViewModel
import com.dordavio.fresh_social_cookbook_android.widget.CustomLoadMoreView
import com.dordavio.fresh_social_cookbook_android.widget.HomeRefreshHeader
import com.dordavio.fresh_social_cookbook_android.widget.video.ListVideoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ShareManager

class CookbookFollowFragment : BaseFragment() {

    /**
     * Set in initView from this fragment's ViewModelProviders; being lateinit, any read before
     * initView runs throws.
     */
    internal lateinit var commonViewModel: CookbookCommonViewModel

    private var distance = 0

    /**
     * Replaced on every initFooterView call together with footerView, so it always binds the most
     * recently inflated footer.
     */
    private var footerBinding: CookbookRecycleFooterHomeBinding? = null

    private var footerView: View? = null

    internal lateinit var homeViewModel: CookbookMainViewModel

    /**
     * Set to true whenever the login screen is opened with request code 201 from the not-logged-in
     * button.
     */
    internal var jumpLogin = false

    private lateinit var loginVM: CookbookLoginViewModel

    internal var mainFragment: CookbookMainFragment? = null

    /**
     * Binding of notLoginView; its vm variable receives the home info when a success state arrives
     * while logged out.
     */
    private var noLoginBinding: CookbookRecycleNotLoginBinding? = null

    /**
     * The full-page views are inflated once in initView with the list's parent for layout params
     * but not attached; setEmptyView later places them into the adapter.
     */
    internal lateinit var notDataView: View

    private lateinit var notLoginView: View

    private lateinit var notNetworkView: View

    internal var report: ReportPopwindow? = null

    /**
     * Lazy because viewLifecycleOwner throws before the view is created, so the first access must
     * come after onCreateView.
     */
    internal val followAdapter by lazy { CookbookFollowAdapter(viewLifecycleOwner) }

    /**
     * 创作者列表适配器
     */
    private val adapterCreator by lazy { CookbookFollowCreatorAdapter() }

    /**
     * A single shared instance with 12dp spacing, so initFooterView can remove and re-add it on a
     * freshly bound list without stacking duplicates.
     */
    private val horizontalDecoration: RecyclerView.ItemDecoration by lazy {
        CreatorSpaceItemDecoration(DensityUtils.dp2px(context, 12f))
    }

    internal var followItemPosition = -1

    /**
     * Lets onResume trigger the automatic refresh only on the first resume; later resumes rely on
     * pageStatus instead.
     */
    private var isFirstLoad = true

    /**
     * Starts true so initView marks load-more as ended before any data exists; refresh clears it,
     * and showEnd or showError set it again.
     */
    private var moreEnd = true

    /**
     * 正在点赞中的位置
     */
    internal val liked = HashSet<Int>()

    /**
     * 此页面状态
     * 0：加载中，1：网络错误，2：未登录
     */
    private var pageStatus = -1

    private var visible = true

    /**
     * Page number of the latest request: refresh resets it to 1 and loadMore increments it before
     * fetching, so after two load-mores the request asks for page 3.
     */
    private var currentPage = 1

    internal val repository by lazy { CookbookHomeRepository() }

    private val onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
        if (followAdapter.getItem(position) is CookbookHomeFollowCookbook) {
            val cookbookHomeInfo = followAdapter.getItem(position) as CookbookHomeFollowCookbook
            when (view.id) {
                R.id.iv_give_thumbs_up -> {
                    if (!isLogin()) {
                        jumpLogin = true
                        if (activity != null) {
                            startActivityForResult(Intent(activity, CookbookLoginActivity::class.java), 201)
                        }
                        return@OnItemChildClickListener
                    }
                    if (liked.contains(position)) return@OnItemChildClickListener
                    liked.add(position)
                    followItemPosition = position
                    commonViewModel.like(position, cookbookHomeInfo, getUserId())
                    sensorClickLike(cookbookHomeInfo)
                }
                R.id.iv_comment -> {
                    if (cookbookHomeInfo.cookbookDetail.type != 4) {
                        activity?.let {
                            CookbookRouterHelper.jumpCookbook(it, cookbookHomeInfo.cookbookDetail, "", 0L, 2)
                        }
                    }
                }
                R.id.iv_share -> {
                    if (activity != null) {
                        share(cookbookHomeInfo)
                    }
                }
                R.id.iv_report -> {
                    report = ReportPopwindow(requireContext()).apply {
                        btScamming.setOnClickListener {
                            content?.let { content: String -> commonViewModel.reportMenu(cookbookHomeInfo, content, getUserId()) }
                            report?.dismiss()
                        }
                        btHarass.setOnClickListener {
                            content?.let { content: String -> commonViewModel.reportMenu(cookbookHomeInfo, content, getUserId()) }
                            report?.dismiss()
                        }
                        btPornography.setOnClickListener {
                            content?.let { content: String -> commonViewModel.reportMenu(cookbookHomeInfo, content, getUserId()) }
                            report?.dismiss()
                        }
                        btOtherReasons.setOnClickListener {
                            content?.let { content: String -> commonViewModel.reportMenu(cookbookHomeInfo, content, getUserId()) }
                            report?.dismiss()
                        }
                    }
                    report?.showPopupWindow()
                }
            }
        } else if ((followAdapter.getItem(position) as Any?) is CookbookBannerInfo) {
            val bannerInfo = followAdapter.getItem(position) as CookbookBannerInfo
            if (view.id == R.id.iv_ad) {
                activity?.let {
                    CookbookRouterHelper.jumpAD(it, bannerInfo)
                }
            }
        }
    }


    override fun getLayoutResId() = R.layout.cookbook_fragment_follow

    override fun initView() {
        // Load-more stays off until getData receives a non-empty page and enables it.
        followAdapter.bindToRecyclerView(rvList)
        followAdapter.setEnableLoadMore(false)
        notNetworkView = layoutInflater.inflate(R.layout.cookbook_recycle_network_error, rvList.parent as ViewGroup, false)
        // The retry button calls refresh directly, which re-checks connectivity before requesting
        // anything.
        notNetworkView.findViewById<AppCompatButton>(R.id.btn_refresh).setOnClickListener {  refresh()  }
        notLoginView = layoutInflater.inflate(R.layout.cookbook_recycle_not_login, rvList.parent as ViewGroup, false)
        noLoginBinding = DataBindingUtil.bind(notLoginView)
        notLoginView.findViewById<AppCompatButton>(R.id.btn_login).setOnClickListener {
            jumpLogin = true
            if (activity != null) {
                startActivityForResult(Intent(activity, CookbookLoginActivity::class.java), 201)
            }
        }
        // The ad image opens the first bottom banner of the latest home info; nothing happens
        // while mHomeInfo has no value.
        notLoginView.findViewById<ImageView>(R.id.iv_ad).setOnClickListener {
            homeViewModel.mHomeInfo.value?.let { homeInfo ->
                activity?.let {
                    CookbookRouterHelper.jumpAD(it, homeInfo.cookbookBannerBottom[0])
                }
            }
        }
        notDataView = layoutInflater.inflate(R.layout.cookbook_recycle_not_data, rvList.parent as ViewGroup, false)
        // Switches the parent main fragment's ViewPager2 to page index 1; when the parent is any
        // other fragment the button does nothing.
        notDataView.findViewById<AppCompatButton>(R.id.btn_go_stroll).setOnClickListener {
            if (parentFragment is CookbookMainFragment) {
                (parentFragment as CookbookMainFragment).view!!.findViewById<ViewPager2>(R.id.mainViewpager).currentItem = 1
            }
        }

        if (parentFragment is CookbookMainFragment) mainFragment = parentFragment as CookbookMainFragment
        // All three view models are scoped to this fragment and registered as lifecycle observers
        // so they receive its lifecycle events.
        homeViewModel = ViewModelProviders.of(this).get(CookbookMainViewModel::class.java)
        lifecycle.addObserver(homeViewModel)
        loginVM = ViewModelProviders.of(this).get(CookbookLoginViewModel::class.java)
        lifecycle.addObserver(loginVM)
        commonViewModel = ViewModelProviders.of(this).get(CookbookCommonViewModel::class.java)
        lifecycle.addObserver(commonViewModel)

        initRecycleView()

        // moreEnd is still true on first creation, so the adapter shows the load-more end state
        // until a refresh runs.
        if (moreEnd) {
            followAdapter.loadMoreEnd(true)
        }

        // Pull-to-refresh and the autoRefresh calls in onResume both reach refresh through this
        // listener.
        refreshLayout.setOnRefreshListener {
            refresh()
        }

        // Paging is driven by followAdapter's load-more, so SmartRefreshLayout's own load-more is
        // turned off.
        refreshLayout.setEnableLoadMore(false)
        context?.let {
            val homeRefreshHeader = HomeRefreshHeader(it)
            refreshLayout.setRefreshHeader(homeRefreshHeader)
        }
    }

    private fun initRecycleView() {
        followAdapter.loadMoreComplete()
        followAdapter.setOnItemClickListener { _, view, position ->
            onItemClick(view, position)
        }
        followAdapter.setLoadMoreView(CustomLoadMoreView())
        // Load-more requests go through loadMore, which fetches the next page and appends it.
        followAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { loadMore() }, rvList)
        // Child clicks inside feed rows are handled by CookbookFollowItemClickListener, which is
        // given this fragment.
        followAdapter.setOnItemChildClickListener(CookbookFollowItemClickListener(this))

        rvList.layoutManager = LinearLayoutManager(rvList.context)
        // 10dp圆角
        val radius = DensityUtils.dp2px(rvList.context, 10f)
        rvList.addItemDecoration(RecyclerViewCornerRadius(rvList).apply { setCornerRadius(radius, radius, 0, 0) })
        rvList.addItemDecoration(FollowSpaceItemDecoration(DensityUtils.dp2px(rvList.context, 12f)))
        rvList.addOnScrollListener(AutoPlayScrollListener())
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only scrolling toward later items (positive dy) notifies the main fragment,
                    // so scrolling back up sends no onScroll call.
                    if (dy > 0) {
                        mainFragment?.onScroll()
                    }
                }
            }
        )
        rvList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // onScrollEnd fires each time scrolling settles to idle, whichever direction
                    // it moved.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mainFragment?.onScrollEnd()
                    }
                }
            })
    }

    /**
     * Type 4 items open the topic page with getUserId2; any other cookbook opens its page resuming
     * from the row's video position. Rows that are not CookbookHomeFollowCookbook, such as
     * banners, are ignored here.
     */
    private fun onItemClick(view: View, position: Int) {
        if (followAdapter.getItem(position) is CookbookHomeFollowCookbook) {
            val cookbook = followAdapter.getItem(position) as CookbookHomeFollowCookbook
            if (cookbook.cookbookDetail.type == 4) {
                context?.let {
                    CookbookRouterHelper.jumpTopicInfo(it, cookbook.cookbookDetail.id, getUserId2())
                }
            } else {
                var currentPosition = 0L
                try {
                    val videoPlayer: ListVideoPlayer = view.findViewById(R.id.video_player)
                    // The player position is divided by 1000 to whole seconds, so 65400 ms becomes
                    // 65; a row without video_player makes this non-null assignment throw into the
                    // catch and keeps 0.
                    currentPosition = videoPlayer.currentPositionWhenPlaying / 1000
                } catch (e: Exception) {
                    // 取不到播放进度时从头播放
                }
                activity?.let {
                    CookbookRouterHelper.jumpCookbook(it, cookbook.cookbookDetail, "", currentPosition)
                }
            }
        }
    }

    override fun initData() {
        homeViewModel.uiState.observe(viewLifecycleOwner, Observer {
            // data up
            if (!it.showLoading) refreshLayout.finishRefresh()
            // A home-info success while logged in rebuilds the creators footer: with an empty feed
            // it is placed into the layout_bottom slot inside the empty view, otherwise it is set
            // as the adapter footer.
            if (it.homeInfoSuccess != null) {
                if (isLogin()) {
                    // 有数据了，需要将footer set
                    if (followAdapter.data.size == 0) {
                        initFooterView()
                        followAdapter.emptyView.run { findViewById<FrameLayout>(R.id.layout_bottom)?.run { removeAllViews(); addView(footerView) } }
                    } else {
                        initFooterView()
                        followAdapter.setFooterView(footerView)
                    }
                } else {
                    // Logged out, the latest home info is bound to the not-logged-in view.
                    homeViewModel.mHomeInfo.value?.let { noLoginBinding?.setVariable(BR.vm, it) }
                }
            }

        })

        loginVM.uiState.observe(viewLifecycleOwner, Observer<CookbookLoginViewModel.CookbookUiModel> {
            // The shared progress dialog follows showLoading, and a successful login result
            // reloads the feed through refresh.
            if (it.showLoading) {
                ProgressDialogUtils.getInstance(context).showDialog()
            } else {
                ProgressDialogUtils.getInstance(context).disDialog()
            }
            if (it.showSuccess == true ) {
                refresh()
            }
        })

        commonViewModel.uiState.observe(viewLifecycleOwner, Observer<CookbookCommonViewModel.CookbookUiModel> {
            // Each handled share or like result is followed by clearEmpty; a like result also
            // frees its position in liked so that row accepts another tap.
            if (it.shareSuccess != null) {
                commonViewModel.clearEmpty()
            }
            it.likeSuccess?.let { position: Int ->
                liked.remove(position)
                commonViewModel.clearEmpty()
            }
        })
    }

    /**
     * 初始化底部
     */
    private fun initFooterView() {
        if (rvList == null) return
        // A new footer is inflated on every call, so the bindings and listeners below attach to
        // the fresh view; without mHomeInfo the new footer stays unbound.
        footerView = layoutInflater.inflate(R.layout.cookbook_recycle_footer_home, this@CookbookFollowFragment.rvList.parent as ViewGroup, false)
        footerBinding = DataBindingUtil.bind(footerView!!)
        homeViewModel.mHomeInfo.value?.let { homeInfo ->
            footerBinding?.rvList?.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Removing before adding keeps exactly one copy of the shared decoration on this
                // list.
                removeItemDecoration(horizontalDecoration)
                addItemDecoration(horizontalDecoration)
                adapter = adapterCreator
            }

            footerBinding?.setVariable(BR.vm, homeInfo)
            // setNewData replaces whatever creators the previous footer held with
            // homeInfo.redisCreatorList.
            adapterCreator.setNewData(homeInfo.redisCreatorList)

            footerBinding?.tvMore?.setOnClickListener {
                activity?.let {
                    startActivity(Intent(it, CookbookCreatorsListActivity::class.java).putExtra("prePosition", ""))
                }
            }

            footerBinding?.ivAd?.setOnClickListener {
                activity?.let {
                    CookbookRouterHelper.jumpAD(it, homeInfo.cookbookBannerBottom[0])
                }
            }

            // 创作者关注和取消关注
            adapterCreator.setOnItemChildClickListener { _, view, position ->
                val creatorInfo: CookbookCreatorInfo = adapterCreator.getItem(position)!!
                when(view.id) {
                    // tv_followed hands the click to FollowItemChildClickListener built with the
                    // adapter and home info; the two attention buttons ask the creator object to
                    // change its focus state within lifecycleScope, tying that work to this
                    // fragment's lifecycle.
                    R.id.tv_followed -> FollowItemChildClickListener(adapterCreator, homeInfo, this@CookbookFollowFragment).onItemChildClick(null, view, position)
                    R.id.btn_de_attention -> {
                        creatorInfo.changeDesFocusState(this@CookbookFollowFragment, lifecycleScope)
                    }
                    R.id.btn_attention -> {
                        creatorInfo.changeFocusState(this@CookbookFollowFragment, lifecycleScope)
                    }
                    R.id.civ_creator_logo -> {
                        // Avatar taps here and row taps below open the creator's personal page
                        // with user_id, only when checkDetailEnable returns true.
                        if (!creatorInfo.checkDetailEnable()) { return@setOnItemChildClickListener }
                        activity?.let {
                            startActivity(Intent(it, CookbookPersonalActivity::class.java)
                                .putExtra("prePosition", "")
                                .putExtra("user_id", creatorInfo.id))
                        }
                    }
                }
            }

            // 创作者点击
            adapterCreator.setOnItemClickListener { _, _, position ->
                val creatorInfo: CookbookCreatorInfo = adapterCreator.getItem(position)!!
                if (!creatorInfo.checkDetailEnable()) { return@setOnItemClickListener }
                activity?.let {
                    startActivity(Intent(it, CookbookPersonalActivity::class.java)
                        .putExtra("prePosition", "")
                        .putExtra("user_id", creatorInfo.id))
                }
            }
        }
    }

    /**
     * 获取关注列表数据
     */
    private fun getData(isRefresh: Boolean, id: Int, creatorType: String?, page: Int) {
        // Scoped to the view, so leaving the screen cancels the request with it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val list = repository.getFollowCookbookList(id, creatorType, page)
                // The result is applied on the main thread because it touches the adapter and the
                // refresh layout.
                withContext(Dispatchers.Main) {
                    if (isRefresh) refreshLayout.finishRefresh()
                    // A null or empty page counts as the end: on refresh the list is cleared and
                    // notDataView shown, and in both cases showEnd stops paging. For example, an
                    // empty first page shows notDataView, while an empty third page keeps the two
                    // pages already shown.
                    if (list.isNullOrEmpty()) {
                        if (isRefresh) {
                            followAdapter.setNewData(ArrayList())
                            followAdapter.setEmptyView(notDataView)
                        }
                        showEnd()
                    } else {
                        // A page with items re-enables load-more, so the adapter's listener can
                        // request the next one.
                        if (isRefresh) followAdapter.setNewData(list) else followAdapter.addData(list)
                        followAdapter.loadMoreComplete()
                        followAdapter.setEnableLoadMore(true)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // Any exception lands here; a failed refresh shows notNetworkView, a failed
                    // load-more shows showError's state.
                    if (isRefresh) netError() else showError()
                }
            }
        }
    }

    /**
     * No context does nothing; no network gives pageStatus 1 and netError; logged out gives
     * pageStatus 2 with notLoginView; logged in gives pageStatus 0 and a request for page 1.
     */
    private fun refresh() {
        context?.let {
            // Footers from a previous load are dropped first, so a footer reappears only when home
            // info arrives again.
            followAdapter.removeAllFooterView()
            moreEnd = false
            if (CookbookNetWorkUtils.isNetworkAvailable(it)) {
                if (isLogin()) {
                    pageStatus = 0
                    currentPage = 1
                    val userInfo = CookbookPreferenceUtils(it).userInfo
                    // Load-more is disabled during the refresh so the adapter does not request
                    // page 2 before page 1 replaces the list.
                    followAdapter.setEnableLoadMore(false)
                    getData(true, getUserId(), userInfo.creatorType, currentPage)
                } else {
                    pageStatus = 2
                    // The loading layout is set as the empty view first, and its layout params get
                    // MATCH_PARENT height before notLoginView is set in its place.
                    followAdapter.setEmptyView(R.layout.cookbook_recycle_loading_view, this@CookbookFollowFragment.rvList.parent as ViewGroup)
                    followAdapter.setNewData(ArrayList())
                    followAdapter.emptyView.run {
                        val layoutParams = layoutParams
                        notLoginView.measure(0, 0)
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        followAdapter.emptyView.layoutParams = layoutParams
                    }
                    followAdapter.setEmptyView(notLoginView)
                    // Logged out, banner data is requested without a user id, unlike showEnd.
                    homeViewModel.getBannerAndCollection()
                }
            } else {
                pageStatus = 1
                // Clearing data and headers leaves only the empty view, which netError fills with
                // notNetworkView.
                followAdapter.setNewData(null)
                followAdapter.removeAllHeaderView()
                netError()
            }
        }
    }

    /**
     * Shows notNetworkView at full height, drops any footer and stops the refresh spinner; getData
     * calls it for a failed refresh and refresh calls it when there is no connectivity.
     */
    internal fun netError() {
        followAdapter.setEmptyView(R.layout.cookbook_recycle_loading_view, this@CookbookFollowFragment.rvList.parent as ViewGroup)
        followAdapter.emptyView.run {
            val layoutParams = layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            followAdapter.emptyView.layoutParams = layoutParams
        }
        followAdapter.setEmptyView(notNetworkView)
        if (followAdapter.footerLayoutCount > 0) {
            followAdapter.removeAllFooterView()
        }

        refreshLayout.finishRefresh()
    }

    /**
     * Requests the page after the current one with the stored creatorType; nothing runs without a
     * context.
     */
    private fun loadMore() {
        context?.let {
            currentPage++
            val userInfo = CookbookPreferenceUtils(it).userInfo
            getData(false, getUserId(), userInfo.creatorType, currentPage)
        }
    }

    /**
     * Marks the feed finished, disables paging and requests banner data with the user id; the
     * footer is built later, when initData's observer sees a home-info success.
     */
    internal fun showEnd() {
        moreEnd = true
        followAdapter.loadMoreEnd(true)
        followAdapter.setEnableLoadMore(false)
        homeViewModel.getBannerAndCollection(getUserId())
    }

    /**
     * Marks paging ended after a failed load-more and sets the search-empty layout as the empty
     * view when the list has a parent.
     */
    internal fun showError() {
        moreEnd = true
        followAdapter.loadMoreEnd(true)
        rvList?.parent?.let {
            followAdapter.setEmptyView(R.layout.cookbook_recycle_search_empty, it as? ViewGroup)
        }
    }

    /**
     * After a network error it refreshes once the network is back and returns; after the
     * logged-out state it reloads user info and the feed if the user has logged in since.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            refreshLayout.autoRefresh()
            isFirstLoad = false
        }

        context?.let {
            if (pageStatus == 1) {
                if (CookbookNetWorkUtils.isNetworkAvailable(it)) {
                    refreshLayout.autoRefresh()
                    return
                }
            }
            if (pageStatus == 2 && isLogin()) {
                mainFragment?.initUserInfo()
                refreshLayout.autoRefresh()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops every Jzvd player when the fragment pauses so feed videos do not keep playing off
        // screen.
        Jzvd.releaseAllVideos()
    }

    /**
     * 分享
     */
    internal fun share(dataBean: CookbookHomeFollowCookbook) {
        val dialog: CookbookShareDialog? = context?.let { CookbookShareDialog(it) }
        dialog?.show()
        dialog?.setCallback(object: CookbookShareDialog.IDialogHandler {
            override fun onFriend() {
                jumpWeChatShare(dataBean, 1)
            }
            override fun onMoments() {
                jumpWeChatShare(dataBean, 2)
            }
        })
    }

    /**
     * Builds the share link, title and image and hands them to ShareManager, after recording the
     * forward with commonViewModel and logging a share event.
     */
    private fun jumpWeChatShare(cookbook: CookbookHomeFollowCookbook, destinationType: Int) {
        val url: String
        var formatTitle: String = cookbook.cookbookDetail.title
        val wechatPage: String
        // Type 4 items share their synopsis as the title and use a different page name; other
        // items keep their title.
        if (cookbook.cookbookDetail.type == 4) {
            formatTitle = cookbook.cookbookDetail.synopsis
            wechatPage = "postdetail"
        } else {
            wechatPage = "menu-info"
        }
        url = "https://share.example/wechatgw/fresh-social-cookbook-h5/index.html#/" + wechatPage + "" +
                cookbook.cookbookDetail.id + "&categoryInfoId=" + cookbook.cookbookDetail.categoryInfoId + "&preview=0"
        val builder = StringBuilder()
        builder.append(cookbook.cookbookDetail.cover)
        commonViewModel.forward(cookbook, getUserId())
        SensorsDataHelper.menuShare("",
            cookbook.cookbookDetail.id, cookbook.cookbookDetail.collectionId,
            cookbook.cookbookDetail.author, if (destinationType == 1) "" else "", 181,
            "", "")
        if (cookbook.cookbookDetail.cover.contains("")) {
            builder.append("?x-oss-process=image/format,jpg")
        }
        // 标题最多保留32个字符
        if (StringUtils.isNotBlank(formatTitle) && formatTitle.length > 32) {
            // A 40-character title keeps its first 32 characters; blank titles and titles of 32 or
            // fewer pass unchanged.
            formatTitle = formatTitle.substring(0, 32)
        }
        ShareManager.shareService
            .shareWeb(url, formatTitle, "\u70b9\u51fb\u67e5\u770b\u66f4\u591a", builder.toString(), destinationType)
    }
    
    /**
     * 界面跳转结果接收
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Analytics page descriptor; 181 matches the page code used in the like and share events.
     */
    override fun initPageView(): BaseSensors {
        return BaseSensors("", 181, "", "")
    }

    private fun loginCallback() {
        if (jumpLogin) {
            if (isLogin()) {
                mainFragment?.initUserInfo()
                refreshLayout.autoRefresh()
            }
        }
        jumpLogin = false
    }

    /**
     * Sends a clicklike event carrying the item's author and id, module "0006" and page 181.
     */
    internal fun sensorClickLike(cookbookHomeInfo: CookbookHomeFollowCookbook) {
        val sensorsMap = HashMap<String, Any?>()
        sensorsMap["prePosition"] = "\u300c\u4e00\u7897\u5bb6\u5e38\u300d\u5173\u6ce8"
        sensorsMap["authorID"] = cookbookHomeInfo.cookbookDetail.author
        sensorsMap["menuID"] = cookbookHomeInfo.cookbookDetail.id
        sensorsMap["module"] = "0006"
        sensorsMap["page"] = 181
        sensorsMap["pageType"] = ""
        sensorsMap["pageNameSNS"] = ""
        SensorsDataHelper.track("clicklike", sensorsMap)
    }

}
/**
 * Both views are looked up through requireView on every access, so any use before the view exists
 * or after onDestroyView throws IllegalStateException instead of returning null.
 */
private val CookbookFollowFragment.refreshLayout get() = requireView().findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refreshLayout)
private val CookbookFollowFragment.rvList get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList)

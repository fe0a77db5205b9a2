/*
 * Shows a user's cookbook entries in a two-column staggered grid that loads page by page, with
 * pull-to-refresh and load-more, and lets a logged-in user toggle likes on entries. Pages come
 * from CookbookFavoriteViewModel, and its uiState either replaces or appends the adapter data and
 * reports when the last page has been reached. A like tap changes the item at once, sends the new
 * state through CookbookCommonViewModel, and puts the item id into a pending set that blocks
 * further taps until that model reports likeSuccess for the id. The fragment must be created
 * through newInstance, because refresh and loadMore force-unwrap both arguments.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookFavoriteAdapter
import com.dordavio.fresh_social_cookbook_android.adapter.space.CookbookSpaceDecoration
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMFragment
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookBrowseDetail
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook
import com.dordavio.fresh_social_cookbook_android.router.CookbookRouterHelper
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.getUserId
import com.dordavio.fresh_social_cookbook_android.util.getUserId2
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import com.dordavio.fresh_social_cookbook_android.vm.CookbookCommonViewModel
import com.dordavio.fresh_social_cookbook_android.vm.CookbookFavoriteViewModel
import com.dordavio.fresh_social_cookbook_android.widget.CustomLoadMoreView
import java.util.HashSet

@SensorsDataFragmentTitle(title = "CookbookFavoriteFragment")
 class CookbookFavoriteFragment : CookbookBaseVMFragment<CookbookFavoriteViewModel>() {
        override fun getLayoutResId(): Int = R.layout.cookbook_fragment_cookbook

        override fun providerVMClass(): Class<CookbookFavoriteViewModel> = CookbookFavoriteViewModel::class.java

        /**
         * Assigned in initView; startObserve reads it, so initView has to run first.
         */
        private lateinit var commonViewModel: CookbookCommonViewModel

        /**
         * A blank 12dp spacer that is appended below the last item once the view model reports the
         * end of the data.
         */
        private var footerView: View? = null

        /**
         * Lazy, so the adapter is first built inside initRecycleView, when viewLifecycleOwner is
         * already available.
         */
        private val favoriteAdapter: CookbookFavoriteAdapter by lazy {
                CookbookFavoriteAdapter(viewLifecycleOwner)
        }

        /**
         * Null when the fragment has no arguments; refresh and loadMore would then throw on the !!
         * unwrap.
         */
        private val userId: Int? by lazy { arguments?.getInt(USER_ID) }
        private val myself: Boolean? by lazy { arguments?.getBoolean(MYSELF) }

        override fun initView() {
                // Scoped to this fragment, and added as a lifecycle observer so it receives the
                // fragment's lifecycle events.
                commonViewModel = ViewModelProviders.of(this).get(CookbookCommonViewModel::class.java)
                lifecycle.addObserver(commonViewModel)
                requireView().findViewById<SwipeRefreshLayout>(R.id.srl_main).setColorSchemeResources(R.color.cookbook_primary)
                // A pull gesture reloads from the first page.
                requireView().findViewById<SwipeRefreshLayout>(R.id.srl_main).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                        override fun onRefresh() {
                                refresh()
                        }
                })
                initRecycleView()
                activity?.let {
                        footerView = View(it).apply {
                                // The spacer spans the full width and is 12dp tall, converted to
                                // pixels for the current screen.
                                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(it, 12f))
                        }
                }
        }

        /**
         * Inflated against the list's parent to get matching layout params without attaching it.
         * It replaces the loading view only after the first refresh result, so "nothing here"
         * appears only once a load has come back empty.
         */
        private fun emptyView(): View {
                val emptyView = layoutInflater
                        .inflate(R.layout.cookbook_recycle_empty, requireView().findViewById<RecyclerView>(R.id.rv_list).parent as ViewGroup, false)
                emptyView.findViewById<TextView>(R.id.tv_empty).text = "这里空空如也～"
                return emptyView
        }

        override fun initData() {
        }

        private fun refresh() {
                // The spinner is cleared at once instead of waiting for the result; the adapter's
                // loading or empty view covers the wait.
                requireView().findViewById<SwipeRefreshLayout>(R.id.srl_main).isRefreshing = false
                // isRefresh = true asks for the first page. The result arrives later through
                // uiState, which replaces the list.
                mViewModel.getData(isRefresh = true,myself!!, userId!!,getUserId2())
        }

        private var isFirstLoad = true

        override fun onResume() {
                super.onResume()
                // Data is loaded only the first time the fragment resumes
                if (isFirstLoad) {
                        isFirstLoad = false
                        refresh()
                }
        }

        override fun setUserVisibleHint(isVisibleToUser: Boolean) {
                super.setUserVisibleHint(isVisibleToUser)
        }

        private fun initRecycleView() {
                favoriteAdapter.apply {
                        // Until the first result arrives, an empty list shows a loading layout
                        // instead of the empty message.
                        setEmptyView(
                                layoutInflater
                                        .inflate(
                                                R.layout.cookbook_recycle_loading_view,
                                                requireView().findViewById<RecyclerView>(R.id.rv_list).parent as ViewGroup,
                                                false
                                        )
                        )
                        setLoadMoreView(CustomLoadMoreView())
                        // The adapter calls this when the user scrolls near the end of rv_list,
                        // and the next page is appended.
                        setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                                override fun onLoadMoreRequested() {
                                        loadMore()
                                }
                        }, requireView().findViewById(R.id.rv_list))
                        onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
                                        // Every adapter item is cast to CookbookMyHomeCookbook.
                                        // Entries without cookbookDetail do not open, and "个人主页"
                                        // (personal homepage) is passed as the source label.
                                        val cookbookDetail = (adapter?.data?.get(position) as CookbookMyHomeCookbook).cookbookDetail
                                        cookbookDetail?.let{
                                                val cookbookBrowseDetail = CookbookBrowseDetail(it.id,it.categoryInfoId,it.status,"个人主页")
                                                activity?.let { fragmentActivity ->
                                                        CookbookRouterHelper.jumpCookbookInfo(fragmentActivity,cookbookBrowseDetail)
                                                }
                                        }

                                }
                        }
                        // Set from a property declared further down. Property initializers run
                        // when the fragment is constructed, so the listener already exists when
                        // initView runs.
                        onItemChildClickListener = itemChildClickListener
                }
                requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
                        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                        adapter = favoriteAdapter
                        addItemDecoration(CookbookSpaceDecoration(context))
                }
        }

        /**
         * Ids of items whose like request is still pending. An id leaves the set only when
         * commonViewModel reports likeSuccess for it.
         */
        private val liked = HashSet<Int?>()

        private val itemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                        val data = favoriteAdapter
                                .getItem(position)
                        if (data is CookbookMyHomeCookbook) {
                                when (view.id) {
                                        R.id.tv_like -> {
                                                if(isLogin()){
                                                        // Repeat taps are ignored while this item's request
                                                        // is pending, so the count can't drift.
                                                        if (data.id in liked) return
                                                        // Toggles the state locally. For example, liked = 0
                                                        // with count 5 becomes liked = 1 with count 6, and
                                                        // tapping again returns to 0 and 5. Any other value
                                                        // of liked is left as it is.
                                                        when (data.liked) {
                                                                0 -> {
                                                                        data.liked = 1
                                                                        data.likeCount += 1
                                                                }
                                                                1 -> {
                                                                        data.liked = 0
                                                                        data.likeCount -= 1
                                                                }
                                                        }
                                                        // Adapter positions include header rows, so the
                                                        // header count is added. Passing data as the payload
                                                        // allows a partial rebind.
                                                        favoriteAdapter.notifyItemChanged(position + adapter.headerLayoutCount, data)
                                                        // The request is sent, and the id marked pending,
                                                        // only for entries that have cookbookDetail. The
                                                        // liked value just set (1 like, 0 unlike) is what
                                                        // gets sent.
                                                        data.cookbookDetail?.let { liked.add(data.id); commonViewModel.cookbookLike(it.id, data.liked!!, getUserId()) }
                                                }else{
                                                        activity?.let {
                                                                // A user who is not logged in is sent to the login
                                                                // screen with request code 201, and the tap is not
                                                                // applied.
                                                                startActivityForResult(Intent(it,CookbookLoginActivity::class.java),201)
                                                        }
                                                }
                                        }
                                }
                        }
                }
        }

        private fun loadMore() {
                // Asks for the next page; the result is appended rather than replacing the list.
                mViewModel.getData(isRefresh = false,myself!!, userId!!,getUserId2())
        }

        override fun startObserve() {
                super.startObserve()
                // A refresh result replaces the list, and a page result is appended. In both cases
                // load-more is turned back on and the loading footer is cleared.
                mViewModel.uiState.observe(this@CookbookFavoriteFragment, Observer {
                        it.showSuccess?.let { success ->
                                favoriteAdapter.apply {
                                        if (it.isRefresh) {
                                                // Removes the end spacer added by an earlier last
                                                // page, so a fresh list doesn't start with it.
                                                removeFooterView(footerView)
                                                // From the first result on, an empty list shows the
                                                // "nothing here" text instead of loading.
                                                setEmptyView(emptyView())
                                                setNewData(success)
                                        } else{
                                                addData(success)
                                        }
                                        isEnableLoadMore = true
                                        loadMoreComplete()
                                }
                        }
                        // On the last page, the spacer is added and loadMoreEnd(true) hides the
                        // "no more data" view instead of showing it.
                        if (it.showEnd) {
                                favoriteAdapter.apply {
                                        setFooterView(footerView)
                                        loadMoreEnd(true)
                                }
                        }
                })
                // Removing the reported id allows that item to be liked or unliked again.
                commonViewModel.uiState.observe(viewLifecycleOwner, Observer {
                        it.likeSuccess?.let { id -> liked.remove(id) }
                })

        }

        /**
         * Returns no tracking object, so no page-view data is given for this screen.
         */
        override fun initPageView(): BaseSensors? {
                return null
        }

        companion object {
                private const val USER_ID = "user_id"
                private const val MYSELF = "myself"

                /**
                 * myself defaults to false, and userId must always be supplied. Both are read back
                 * lazily from the arguments.
                 */
                fun newInstance(myself: Boolean = false,userId: Int): CookbookFavoriteFragment {
                        val intent = CookbookFavoriteFragment()
                        val bundle = Bundle()
                        bundle.putInt(USER_ID, userId)
                        bundle.putBoolean(MYSELF, myself)
                        intent.arguments = bundle
                        return intent
                }
        }
}

/*
 * Shows one home-page tab of goods as a two-column staggered list that scrolls inside an outer
 * RecyclerView kept in the shared KtHomeConfig.ViewHolder.INSTANCE. Data loading is driven through
 * the adapter's loadUtil. resume() hands this tab's inner list to the shared holder once the
 * fragment is both created and visible. EventBus codes and HomeDataManager.instance fields
 * (refreshType, page indexes, update flags) decide when the list is scrolled, fully reloaded or
 * cut back to the current page. Network state codes switch between the error layout, the spinning
 * progress image and the list, while the outer list's sticky state toggles a baseline in the error
 * layout.
 */
package com.quarefen.tastyfood.main.home

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.HomeDataManager
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.UserCenterStaggeredItemDecoration
import com.quarefen.tastyfood.adapter.home.kotlin.ClassifyAreaGoodsAdapter2
import com.quarefen.tastyfood.base.fragments.BaseFragment
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.widget.NestedInnerRecyclerView
import com.quarefen.tastyfood.widget.NestedOuterRecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CommonEvent
import unnamed.NetworkStateListener
import unnamed.AutoSizeMarker

/**
 * Listens to the outer list's sticky state only to show or hide the error layout's top baseline;
 * tab 0 also adds a second, anonymous listener for the change bubble.
 */
class ClassifyGoodsFragment : BaseFragment(), AutoSizeMarker, NetworkStateListener, NestedOuterRecyclerView.NestedStateListener {
    var mRecyclerNested: NestedInnerRecyclerView? = null
    private var progressImage: ImageView? = null
    private var errorLayout: RelativeLayout? = null
    private var errorRetryButton: View? = null
    private var changeBubble: LinearLayout? = null

    lateinit var model: KtGoodsFragmentModel
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var goodsAdapter: ClassifyAreaGoodsAdapter2? = null

    /**
     * isViewCreated and isVisibleToUser must both be true before resume() or requestData() do
     * anything.
     */
    private var isViewCreated = false
    private var isVisibleToUser = false
    private var isDataInitiated = false

    /**
     * Set by the caller before the view is bound, because onBindViewBefore and initRecyclerView
     * read it; only tab 0 gets the change bubble, the resume-time partial refresh and
     * scroll-position tracking.
     */
    var positionInViewPager = 0
    var nameInViewPager = ""
    /**
     * Passed to the model in onBindViewBefore, so it must be assigned before binding.
     */
    var modelId = -1
    var nestedCallBack: NestedOuterRecyclerView.NestedCallBack?=null
    /**
     * Loaded from AppContext for tab 0, defaulting to true when nothing is stored; becomes false
     * for good once the bubble has been shown.
     */
    private var isFirstShowChangeBubble:Boolean=true
    override fun getLayoutId(): Int {
        return R.layout.fragment_classify_goods_kt
    }

    /**
     * Reset to 0 on every bind and on every full reload in changeOtherData.
     */
    var disPlayProductStartNum = 0

    override fun onBindViewBefore(view: View?) {
        super.onBindViewBefore(view)
        disPlayProductStartNum=0
        // The model is scoped to this fragment, so each tab gets its own instance.
        model = ViewModelProviders.of(this).get(KtGoodsFragmentModel::class.java)
         model.setModuleId(modelId)
        if(positionInViewPager==0){
            isFirstShowChangeBubble=AppContext.get("KEY_FRIST_SHOW_CHANGE_BUTTON",true)
            showChangeBubble(false)
            var holder= KtHomeConfig.ViewHolder.INSTANCE
            // Shows the bubble when the outer list becomes sticky; showChangeBubble(true) does
            // nothing after the first showing.
            holder.outerRecyclerView?.setOuterListener(object : NestedOuterRecyclerView.NestedStateListener {
                override fun onNestedSticky() {
                    showChangeBubble(true)
                }
                override fun onNestedNotSticky() {
                }
            })
        }

        registerNestedListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        var holder= KtHomeConfig.ViewHolder.INSTANCE
        // Detaches this fragment so the shared outer list stops calling back into a destroyed
        // fragment.
        holder.outerRecyclerView?.removeOuterListener(this)

    }

    override fun onNetworkStateChange(state: Int) {
        handleNetwork(state)
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        HomeDataManager.instance.goodsFragmentCreated = true
        mRecyclerNested = mRoot.findViewById(R.id.innerRecyclerView)
        progressImage = mRoot.findViewById(R.id.animProgress)
        errorLayout = mRoot.findViewById(R.id.network_error_layout)
        errorRetryButton = findView(R.id.retry_button)
        changeBubble = findView(R.id.change_bubble_hint)
        errorRetryButton?.setOnClickListener { v: View? ->
            onRetryClick(
                v
            )
        }
        // The non-null assertion requires the layout to contain animProgress; the image then
        // rotates one full turn every 2000 ms at constant speed, repeating forever.
        val valueAnimator = ObjectAnimator.ofFloat(progressImage!!, "rotation", 0f, 359f)
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 2000
        valueAnimator.start()
        initRecyclerView()
    }

    private fun onRetryClick(v: View?) {
        handleNetErrorRetry()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun initRecyclerView() {
        // Two vertical columns; findIsCanSee and ScrollListener size their position arrays to
        // match this span count.
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        goodsAdapter = ClassifyAreaGoodsAdapter2(
            activity as Context,
            model,
            this,
            positionInViewPager
        )
        // Empties the new adapter before it is attached.
        goodsAdapter?.clear()
        goodsAdapter?.clickListener = KtHomePresenter.ClickHandler
        goodsAdapter?.tabPosition = positionInViewPager
        goodsAdapter?.tabName = nameInViewPager

        mRecyclerNested?.layoutManager = layoutManager
        mRecyclerNested?.adapter = goodsAdapter
        mRecyclerNested?.addItemDecoration(UserCenterStaggeredItemDecoration())
        mRecyclerNested?.setHasFixedSize(true)
        mRecyclerNested?.addOnScrollListener(ScrollListener())
        closeDefaultAnimator(mRecyclerNested)
    }

    /**
     * Zeroes every item animation duration and turns off change animations, so clearing and
     * reloading items redraws at once; the cast requires the list's item animator to be a
     * SimpleItemAnimator.
     */
    private fun closeDefaultAnimator(recyclerView: RecyclerView?) {
        if (null != recyclerView) {
            recyclerView?.itemAnimator?.addDuration = 0
            recyclerView?.itemAnimator?.changeDuration = 0
            recyclerView?.itemAnimator?.moveDuration = 0
            recyclerView?.itemAnimator?.removeDuration = 0
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Can arrive before the view exists; the guards in requestData and resume then return early,
     * and onActivityCreated and onResume run them again later.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        requestData()
        resume()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewCreated = true
        requestData()
    }

    override fun onResume() {
        super.onResume()
        resume()
    }

    /**
     * Stops this list's own scrolling before swapping it into the shared holder, so the outer list
     * nests into the tab that is now visible.
     */
    private fun resume() {
        if (!isViewCreated || !isVisibleToUser) return
        LogUtil.d("ly","positionInViewPager:${positionInViewPager}")
        HomeDataManager.instance.currentTabPosition = positionInViewPager
        var innerRecyclerView = mRecyclerNested;
        if (innerRecyclerView != null) {
            var holder = KtHomeConfig.ViewHolder.INSTANCE
            if (holder.innerRecyclerView != innerRecyclerView) {
                innerRecyclerView.stopScroll()
                holder.innerRecyclerView=(innerRecyclerView)
            }
        }
        // Runs on every resume while visible, not just the first time.
        goodsAdapter?.loadUtil?.startLoadInitial()

        // Only scrolls back to the top when the outer list is not sticky, so a pinned tab keeps
        // its place.
        if(goodsAdapter != null&&goodsAdapter!!.itemCount>0&& !KtHomeConfig.INSTANCE.isTabSticky){
            scrollToTop()
        }
        if(positionInViewPager==0&&HomeDataManager.instance.refreshType==1){//点击其他tab回来tab0刷新
            LogUtil.d("HomeRecommend","点击tab回到猜你喜欢tab进行刷新操作")
            // refreshType is reset to -1 before clearing, so the partial refresh runs once per
            // request.
            HomeDataManager.instance.refreshType = -1
            updateNext()
        }
    }


    /**
     * Sets isDataInitiated once both flags are true; every later call returns straight away.
     */
    private fun requestData() {
        if (!isViewCreated || !isVisibleToUser || isDataInitiated) return
        isDataInitiated = true
    }

    /**
     * Each update flag is cleared before acting, so the first handler to see it consumes it; code
     * 306 only logs, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: CommonEvent?) {
        if (event == null) return
        var position = event.code
        if(position == 260||position==261){
            scrollToTop()
        }else if (position == 265) {
            showChangeBubble(false)
        } else if (position == 302) {
            if (isVisibleToUser) changeOtherDataAndScrollToTop()
        } else if (position == 304) {
            if(!HomeDataManager.instance.likeNeedUpdate)return
            HomeDataManager.instance.likeNeedUpdate = false
            LogUtil.d("HomeRecommend","HOME_LIKE_NEED_UPDATE")
            findIsCanSee()
        }else if(position==306){
            LogUtil.d("HomeRecommend","HOME_RECOMMEND_UPDATE")
        } else if (position ==  305) {
            if(!HomeDataManager.instance.nextPageNeedUpdate)return
            HomeDataManager.instance.nextPageNeedUpdate = false
            updateNext()
        }
    }

    private fun scrollToTop() {
        mRecyclerNested?.scrollToPosition(0)
    }

    /**
     * Removes adapter items from the first index of the page after currentPage, so the loader can
     * fetch that page again.
     */
    private fun updateNext(){
        LogUtil.d("HomeRecommend","删除当前页开始的后一页内容，开始删除的下标:${HomeDataManager.instance.getNextPageStartIndex(HomeDataManager.instance.currentPage)}")
        goodsAdapter?.clearWithIndex(HomeDataManager.instance.getNextPageStartIndex(HomeDataManager.instance.currentPage))
    }

    /**
     * Clears both the adapter and the loader before starting a new load, so no stale items or load
     * state survive; checkUpdate passes false, the event path uses the default true.
     */
    private fun changeOtherData(isJustSimilarPro:Boolean = true) {
        disPlayProductStartNum = 0
        goodsAdapter?.clear()
        goodsAdapter?.loadUtil?.clear()
        goodsAdapter?.notifyDataSetChanged()
        goodsAdapter?.loadUtil?.startLoadData(isJustSimilarPro)
    }

    private fun changeOtherDataAndScrollToTop() {
        scrollToTop()
        changeOtherData()
    }

    /**
     * Codes 1 and 4 show the error layout, 6 shows the spinner, and 2, 3, 5 and 7 show the list;
     * null or any other code leaves all three views as they are.
     */
    private fun handleNetwork(type: Int?) {
        if (type == 1 || type == 4) {
            errorLayout?.visibility = View.VISIBLE
            progressImage?.visibility = View.GONE
            mRecyclerNested?.visibility = View.GONE
        } else if (type == 3) {
            errorLayout?.visibility = View.GONE
            progressImage?.visibility = View.GONE
            mRecyclerNested?.visibility = View.VISIBLE
        } else if (type == 6) {
            errorLayout?.visibility = View.GONE
            progressImage?.visibility = View.VISIBLE
            mRecyclerNested?.visibility = View.GONE
        } else if (type == 2 || type == 5) {
            errorLayout?.visibility = View.GONE
            progressImage?.visibility = View.GONE
            mRecyclerNested?.visibility = View.VISIBLE
        } else if (type == 7) {
            mRecyclerNested?.visibility = View.VISIBLE
            errorLayout?.visibility = View.GONE
            progressImage?.visibility = View.GONE
        }
    }

    /**
     * Stores the first visible position of column 0 and the larger of the two columns' last
     * positions; for example last = [7, 8] gives lastVisiblePosition 8.
     */
    private fun findIsCanSee() {
        val layoutManager = layoutManager ?: return
        val first =IntArray(2)
        val last =IntArray(2)
        layoutManager.findFirstVisibleItemPositions(first)
        layoutManager.findLastVisibleItemPositions(last)
        var fp= first.getOrNull(0)
        var lp1=last.getOrNull(0)
        var lp2=last.getOrNull(1)
        fp?.let { HomeDataManager.instance.firstVisiblePosition = it }
        if(lp1!=null&&lp2!=null){
            HomeDataManager.instance.lastVisiblePosition = max(lp1,lp2)
            LogUtil.d("ly","第一个可见pos:${fp}----最后一个可见pos:${max(lp1,lp2)}")
        }
    }

    /**
     * Tracks visible positions only for tab 0, but asks every tab's adapter to preload from the
     * first visible position of column 0.
     */
    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        private val positions =IntArray(2)
        private val positionsLast =IntArray(2)

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = layoutManager ?: return
            layoutManager.findFirstVisibleItemPositions(positions)
            layoutManager.findLastVisibleItemPositions(positionsLast)
            var fp= positions.getOrNull(0)
            var lp1=positionsLast.getOrNull(0)
            var lp2=positionsLast.getOrNull(1)
            if(positionInViewPager==0){
                fp?.let { HomeDataManager.instance.firstVisiblePosition = it }
                if(lp1!=null&&lp2!=null){
                    HomeDataManager.instance.lastVisiblePosition = max(lp1,lp2)
                    LogUtil.d("ly","第一个可见pos:${fp}----最后一个可见pos:${max(lp1,lp2)}")
                }
            }

            // Comparing with true also covers a null adapter.
            if(goodsAdapter?.isCanPreload() == true&&fp != null){
                goodsAdapter?.preload(fp)
            }
        }
    }

    /**
     * Returns the larger value; for max(7, 8) the check 7 <= 8 holds, so 8 comes back, and equal
     * values give either one.
     */
    fun max(numl:Int,num2:Int):Int{
        return if(numl<=num2)num2 else numl
    }

    /**
     * 刷新并清除因为网络请求失败
     */
    private fun handleNetErrorRetry() {
        // Clears the loader's failed state before restarting, so startLoadInitial begins from
        // scratch.
        goodsAdapter?.loadUtil?.clear()
        goodsAdapter?.loadUtil?.startLoadInitial()
    }

    /**
     * A sticky outer list hides the baseline; a non-sticky one shows it.
     */
    override fun onNestedSticky() {
        setNetWorkBaseLine(false)
    }

    override fun onNestedNotSticky() {
        setNetWorkBaseLine(true)
    }


    /**
     * Does nothing before the view exists, and only writes visibility when it differs from the
     * wanted state.
     */
    private fun setNetWorkBaseLine(isH:Boolean){
        var v = view?.findViewById<View>(R.id.network_error_top_baseline)
        if(isH){//显示
            if(v?.visibility!=View.VISIBLE){
                view?.findViewById<View>(R.id.network_error_top_baseline)?.visibility=View.VISIBLE
            }
        }else{
            if(v?.visibility!=View.GONE){
                view?.findViewById<View>(R.id.network_error_top_baseline)?.visibility=View.GONE
            }
        }
    }

    // Registers this fragment for sticky-state callbacks and asks the outer list to report its current state
    private fun registerNestedListener() {
        KtHomeConfig.ViewHolder.INSTANCE.outerRecyclerView?.setOuterListener(this)
        KtHomeConfig.ViewHolder.INSTANCE.outerRecyclerView?.notifyNestedState()
    }

    /**
     * refreshType 1 is handled only by tab 0, which keeps its items up to the current page; other
     * tabs leave the value for tab 0. refreshType 0 makes whichever tab is called reload from the
     * start. Both paths reset the value to -1.
     */
    fun checkUpdate(){
        if(HomeDataManager.instance.refreshType==1){
            if(positionInViewPager==0){//回到猜你喜欢tab进行删除更新操作
                LogUtil.d("HomeRecommend","滑动到猜你喜欢tab进行刷新操作")
                HomeDataManager.instance.refreshType = -1
                updateNext()
            }
        }else if(HomeDataManager.instance.refreshType==0){
            LogUtil.d("HomeRecommend","从头刷新")
            HomeDataManager.instance.refreshType = -1
            changeOtherData(false)
        }
    }

    /**
     * Showing happens at most once across launches, because the flag is saved to AppContext;
     * hiding always applies.
     */
    fun showChangeBubble(visible:Boolean){
        if(visible){
            if(isFirstShowChangeBubble){
                if(changeBubble?.visibility!=View.VISIBLE){
                    changeBubble?.visibility=View.VISIBLE
                }
                isFirstShowChangeBubble=false
                AppContext.set("KEY_FRIST_SHOW_CHANGE_BUTTON",false)
            }
        }else{
            if(changeBubble?.visibility!=View.GONE){
                changeBubble?.visibility=View.GONE
            }
        }
    }
}

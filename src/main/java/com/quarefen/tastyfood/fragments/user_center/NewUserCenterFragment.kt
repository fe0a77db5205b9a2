/*
 * Builds the user-center screen as a single RecyclerView whose VirtualLayoutManager and
 * DelegateAdapter stack six section adapters: header, orders, balance, banner, function icons and
 * recommendations. onResume and onHiddenChanged first reset the login display, then call
 * requestData, which sends several API requests at once. Their callbacks parse the JSON and pass
 * the results to setter methods that clear, refill and notify the matching adapter. The header
 * model userInfo is shared state: setUserInfo, setSkin, initDefaultSkin and setMaxPromotion each
 * patch it and rebind it, so responses can arrive in any order. Recommendations page through
 * pageIndex, isLoadRecommend and hasNextRecommend, and an accumulated scroll offset fades a
 * compact action bar in or out.
 */
package com.quarefen.tastyfood.fragments.user_center

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.fastjson.JSON
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.UserSysSettingActivity
import com.quarefen.tastyfood.adapter.UserCenterUserInfoAdapter
import com.quarefen.tastyfood.adapter.usercenter.UserCenterBalanceAdapter
import com.quarefen.tastyfood.adapter.usercenter.UserCenterBannerAdapter
import com.quarefen.tastyfood.adapter.usercenter.UserCenterFunctionAdapter
import com.quarefen.tastyfood.adapter.usercenter.UserCenterOrderInfoAdapter
import com.quarefen.tastyfood.adapter.usercenter.UserCenterRecommendAdapter
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.base.fragments.BaseFragment
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.bean.GoodsList
import com.quarefen.tastyfood.bean.UserCenterAdvertisementList
import com.quarefen.tastyfood.bean.UserCenterFunctionInfo
import com.quarefen.tastyfood.bean.UserCenterIconInfo
import com.quarefen.tastyfood.bean.UserCenterMaxPromotionInfo
import com.quarefen.tastyfood.bean.UserCenterOrderInfo
import com.quarefen.tastyfood.bean.UserCenterSkinInfo
import com.quarefen.tastyfood.bean.UserCenterUserInfo
import com.quarefen.tastyfood.bean.UserDetial
import com.quarefen.tastyfood.bean.UserCenterBeanKt
import com.quarefen.tastyfood.bean.kotlin.AppNewVersionCheck
import com.quarefen.tastyfood.enumeration.UserOrderRequestType
import com.quarefen.tastyfood.fragments.UserAccountSettingFragment
import com.quarefen.tastyfood.fragments.UserGoodsListCanRCFragment
import com.quarefen.tastyfood.fragments.UserMessageCenterFragment
import com.quarefen.tastyfood.mvvm.ui.order.UserAllOrderViewPagerFragment
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderFragment
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderUnPickUpFragment
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.WeixinFragmentInner
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner
import com.quarefen.tastyfood.util.CartManager
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.ScreenshotUtil
import com.quarefen.tastyfood.util.ViewSizeUtils
import com.quarefen.tastyfood.viewpagerfragment.UserBalanceViewPagerFragment
import com.quarefen.tastyfood.viewpagerfragment.UserCouponViewPagerFragment
import com.quarefen.tastyfood.viewpagerfragment.UserPointsViewPagerFragment
import com.quarefen.tastyfood.widget.PortraitView
import com.quarefen.tastyfood.widget.SmartRefreshHeaderWithPaddingBottom
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject
import unnamed.AccountHelper
import unnamed.CodeValue
import unnamed.RefreshLayout
import unnamed.RefreshLoadListener
import unnamed.UrlConfig
import unnamed.UserCenterListener
import com.quarefen.tastyfood.activities.login.OneClickLoginConfig

/**
 * Acts as the tracker for getScreenUrl and getTrackProperties, and as the UserCenterListener that
 * the section adapters call back into, since each adapter receives this fragment. Most of those
 * callbacks check login before opening a screen.
 */
class NewUserCenterFragment : BaseFragment(), ScreenAutoTracker, UserCenterListener {

    /**
     * Records whether the compact action bar is showing, so the scroll listener calls
     * showActionBar only when the offset crosses the threshold, not on every scroll event.
     */
    private var actionIsShow: Boolean = false
    /**
     * Header model shared by the user-info and balance adapters. setNotLogin replaces it with a
     * zeroed placeholder, and the skin and promotion paths patch its fields and then rebind it.
     */
    private var userInfo: UserCenterUserInfo? = null// 用户中心 head信息
    /**
     * Chosen by setSkin from the latest skin list. Its personalPic is copied into userInfo each
     * time userInfo is rebuilt, so the header keeps the skin image.
     */
    var currentSkinInfo: UserCenterSkinInfo? = null // 当前皮肤
    /**
     * Kept so that setUserInfo can reattach it when the user-info response arrives after the
     * promotion response.
     */
    private var maxPromotionInfo: UserCenterMaxPromotionInfo? = null// 首页必备工具
    private var orderInfo: UserCenterOrderInfo? = null// 我的订单
    private var fatherAdapter: DelegateAdapter? = null // DelegateAdapter
    private var layoutManager: VirtualLayoutManager? = null
    private var userInfoAdapter: UserCenterUserInfoAdapter? = null// userInfoAdapter
    private var userOrderAdapter: UserCenterOrderInfoAdapter? = null// userOrderAdapter
    private var userBalanceAdapter: UserCenterBalanceAdapter? = null// userBalanceAdapter
    private var userBannerAdapter: UserCenterBannerAdapter? = null// userBannerAdapter
    private var userFuntionAdapter: UserCenterFunctionAdapter? = null// userFuntionAdapter
    private var userRecommendAdapter: UserCenterRecommendAdapter? = null// userRecommend

    /**
     * Only a response that carries a non-empty code updates this field; otherwise the previous
     * code stays.
     */
    private var recommendCode: String? = null //猜你喜欢code
    /**
     * Set to 0 for each first-page request and incremented before each load-more request, so the
     * first load-more asks for page 1.
     */
    private var pageIndex = 0 //当前页码
    /**
     * Controls whether load-more is enabled. It keeps its previous value when a response has no
     * recommendCode.
     */
    private var hasNextRecommend = false // 是否还有更多
    /**
     * Set true after a first page succeeds, so that requestData on a later resume skips the
     * recommendation request. Pull-to-refresh and events 209 and 201 set it back to false.
     */
    private var isLoadRecommend = false //是否已经加载过猜你喜欢
    private var mVersionCheck: AppNewVersionCheck? = null//检查版本
    /**
     * True when the server reports an update and the version saved under the hint key differs from
     * the server's version. A Settings tap reads it to decide whether to save that version.
     */
    private var isNewVersion = false//是否是新版本
    /**
     * Config key holding the version number whose red dot has already been seen.
     */
    val APP_UPDATE_SHOW_VERSION_RED_HINT = "app_update_show_version_red_hint"
    /**
     * Holds only the most recent page. It is cleared before each fill, while the adapter keeps the
     * accumulated items.
     */
    private val recommendGoodList = ArrayList<Goods>()
    /**
     * Cleared at the start of each requestData and refilled by setSkin, so it holds only the
     * latest response's skins.
     */
    private val mSkinInfoList = ArrayList<UserCenterSkinInfo>()
    /**
     * The first checkLoginState call shows the logged-out placeholder whatever the login state is;
     * requestData then fills in real data if the user is logged in.
     */
    private var isFirstIn = true

    /**
     * 定义用户信息请求回调
     */
    private val userInfoCallback = object : ApiCallback() {
        // Parses the same JSON twice: once into UserDetial, which is stored in AccountHelper, and
        // once into UserCenterUserInfo for the header and balance sections.
        override fun onSuccess(data: String?) {
            val detail = GsonUtils2.fromJson(UserDetial::class.java, data)
            AccountHelper.updateUserDetial(detail)
            if (data != null) {
                //成功取到数据
                val mUserInfo = GsonUtils2.fromJson(UserCenterUserInfo::class.java, data)
                setUserInfo(mUserInfo)
            }

        }

        // Any failure here resets every section to the logged-out placeholder and shows the
        // server's message, even though AccountHelper may still report a login.
        override fun onFailure(errorCode: Int, errorMessage: String?, errorType: Int) {

            setNotLogin()
            AppContext.showToast(errorMessage)
        }
    }

    /**
     * 定义订单数量请求回调
     */
    private val userOrderInfoCallback = object : ApiCallback() {
        // No failure handler is overridden in this callback, so this fragment does not reset the
        // order section when the order request fails.
        override fun onSuccess(data: String?) {
            if (data != null) {
                val mOrderInfo = GsonUtils2.fromJson(UserCenterOrderInfo::class.java, data)
                setOrder(mOrderInfo)
            }

        }
    }

    /**
     * 定义广告请求回调
     */
    private val adCallback = object : ApiCallback() {
        override fun onSuccess(data: String?) {
            if (data != null) {
                // setAdvertisement ignores an empty list, so an empty success keeps the old
                // banners, whereas a failure (below) clears them.
                val xmlAdvertisement = GsonUtils2.fromJson(UserCenterAdvertisementList::class.java, data)
                setAdvertisement(xmlAdvertisement)
            }

        }

        override fun onFailure(errorCode: Int, errorMessage: String?, errorType: Int) {
            userBannerAdapter?.clear()
            userBannerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 定义首页功能列表请求回调
     */
    private val functionCallback = object : ApiCallback() {
        // One response carries both the skin list and the function icons. A non-empty icon list is
        // cached as JSON under user_fun_list_cache. An empty list falls back to the default icons
        // and leaves the cache untouched.
        override fun onSuccess(data: String?) {
            if (data != null) {
                val xmlFunctionInfo = GsonUtils2.fromJson(UserCenterFunctionInfo::class.java, data)
                setSkin(xmlFunctionInfo.skinInfoList)
                if (xmlFunctionInfo.iconInfoList.isNullOrEmpty()) {
                    setFunctionIcon(UserCenterBeanKt.getDefaultIconList())
                } else {
                    AppContext.setConfig("user_fun_list_cache", JSON.toJSONString(xmlFunctionInfo.iconInfoList));
                    setFunctionIcon(xmlFunctionInfo.iconInfoList)
                }
            }
        }

        // Falls back to the default skin and the default icons. initDefaultSkin runs while
        // currentSkinInfo may still hold the previous skin.
        override fun onFailure(errorCode: Int, errorMessage: String?, errorType: Int) {
            initDefaultSkin()
            setFunctionIcon(UserCenterBeanKt.getDefaultIconList())
        }
    }

    /**
     * 定义首页必备工具列表请求回调
     */
    private val maxMemberCallback = object : ApiCallback() {
        override fun onSuccess(data: String?) {
            if (data != null) {
                val xmlMaxPromotion = GsonUtils2.fromJson(UserCenterMaxPromotionInfo::class.java, data)
                setMaxPromotion(xmlMaxPromotion)
            }
        }
    }

    /**
     * 猜你喜欢首页请求回调
     */
    private val recommendCallBack: ApiCallback = object : ApiCallback() {
        // Handles the first page: it replaces the adapter's items with clear and then addDataAll,
        // while the load-more callback appends instead.
        override fun onSuccess(data: String) {
            val goodsList = GsonUtils2.fromJson(GoodsList::class.java, data)
            if (goodsList != null && !goodsList.list.isNullOrEmpty()) {
                // Only a non-empty code updates hasNextRecommend and enables load-more. Without
                // one, load-more keeps its earlier state, which is disabled on a fresh screen.
                if (goodsList.recommendCode != null && goodsList.recommendCode != "") {
                    recommendCode = goodsList.recommendCode
                    userRecommendAdapter?.recommendCode = goodsList.recommendCode
                    hasNextRecommend = goodsList.isHasNextPage
                    view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.setEnableLoadMore(hasNextRecommend)
                }
                recommendGoodList.clear()
                recommendGoodList.addAll(goodsList.list)
                userRecommendAdapter?.errCode = 0
                userRecommendAdapter?.needBindViewHolder = true
                // Overwrites the code set above. When the response has no code, the adapter gets
                // an empty string while the recommendCode field keeps its earlier value.
                userRecommendAdapter?.recommendCode = goodsList.recommendCode ?: ""
                userRecommendAdapter?.hasMore = hasNextRecommend
                userRecommendAdapter?.clear()
                userRecommendAdapter?.addDataAll(recommendGoodList)
                userRecommendAdapter?.notifyDataSetChanged()
                // Marks the first page as loaded, so requestData on the next resume does not fetch
                // it again.
                isLoadRecommend = true
                view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.finishRefresh(true)
            } else {
                view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.finishRefresh(false)
                view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.finishLoadMore(false)
                view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.setEnableLoadMore(false)
            }
        }

        // Sets errCode to 1 on the adapter and stops both indicators. isLoadRecommend stays false,
        // so the next resume retries page 0.
        override fun onFailure(errorCode: Int, errorMessage: String, errorType: Int) {
            super.onFailure(errorCode, errorMessage, errorType)
            userRecommendAdapter?.errCode = 1
            view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.finishRefresh(false)
            view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.finishLoadMore(false)
            view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.setEnableLoadMore(false)
        }
    }

    /**
     * 猜你喜欢加载更多请求回调
     */
    private val recommendLoadMoreCallBack: ApiCallback = object : ApiCallback() {
        // Handles the pages after the first. Each successful page is appended to what the adapter
        // already holds.
        override fun onSuccess(data: String) {
            val goodsList = GsonUtils2.fromJson(GoodsList::class.java, data)
            if (goodsList != null && !goodsList.list.isNullOrEmpty()) {
                if (goodsList.recommendCode != null && goodsList.recommendCode != "") {
                    recommendCode = goodsList.recommendCode
                    userRecommendAdapter?.recommendCode = goodsList.recommendCode
                    hasNextRecommend = goodsList.isHasNextPage
                }
                // The list is cleared so it holds only this page. For example, page 0 with 10
                // items and page 1 with 10 items leave the adapter with 20 and this list with 10.
                recommendGoodList.clear()
                recommendGoodList.addAll(goodsList.list)
                userRecommendAdapter?.needBindViewHolder = true
                userRecommendAdapter?.errCode = 0
                userRecommendAdapter?.hasMore = hasNextRecommend
                userRecommendAdapter?.recommendCode = goodsList.recommendCode ?: ""
                // 追加本页数据，不清空已有数据
                userRecommendAdapter?.addDataAll(recommendGoodList)
                userRecommendAdapter?.notifyDataSetChanged()
                view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.finishLoadMore(true)
                view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.setEnableLoadMore(hasNextRecommend)
            } else {
                // An empty page disables load-more. pageIndex is not decremented, so a later
                // load-more would ask for the page after it, but only a refresh can re-enable
                // load-more.
                userRecommendAdapter?.errCode = 0
                view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.finishLoadMore(false)
                view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.setEnableLoadMore(false)
            }
        }

        // pageIndex keeps the incremented value, and load-more stays disabled until a first-page
        // success with a code enables it again.
        override fun onFailure(errorCode: Int, errorMessage: String, errorType: Int) {
            super.onFailure(errorCode, errorMessage, errorType)
            view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.finishLoadMore(false)
            view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.setEnableLoadMore(false)
        }
    }

    /**
     * The height value passed to setHeaderHeight in initRefreshLayout.
     */
    private val headerHeight = 100f

    /**
     * Order matters: initRecyclerView creates the adapters that the callbacks write into, and
     * showActionBar(false) then hides the compact bar. showActionBar uses !! on its views, so it
     * needs the inflated view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClickListener()
        initStatusBar()
        initRefreshLayout()
        initRecyclerView()
        actionIsShow = false
        showActionBar(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_usercenter
    }


    /**
     * Returns no screen URL to the tracker; the page is described only by getTrackProperties.
     */
    override fun getScreenUrl(): String? {
        return null
    }


    /**
     * 初始化点击事件
     */
    private fun initClickListener() {
        // All three views pass this fragment as the listener, so their taps reach onClick below.
        view?.findViewById<ImageView>(R.id.ivMessage)?.setOnClickListener(this) //消息中心
        view?.findViewById<ImageView>(R.id.ivSetting)?.setOnClickListener(this) //设置
        view?.findViewById<PortraitView>(R.id.ivSmallAvatar)?.setOnClickListener(this)
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefreshLayout() {
        //设置头部为圆角的比例
        val relHeaderLayoutPrams = view?.findViewById<SmartRefreshHeaderWithPaddingBottom>(R.id.refresh_header)!!.layoutParams
        // refresh_header is fetched with !!, so a layout without that view throws here. Its height
        // is set from the ratio arguments 460 and 100.
        ViewSizeUtils.setHeightByRatio(relHeaderLayoutPrams, 460, 100, view?.findViewById<View>(R.id.refresh_header))

        // Load-more starts disabled and is enabled only by a first page that reports a next page.
        // Auto load-more is off, so more data loads only on an explicit pull.
        view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.setEnableLoadMore(false)
        view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.setEnableAutoLoadMore(false)
        view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.setEnableOverScrollDrag(true)
        view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.setHeaderInsetStart(0f)
        view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.setReboundDuration(300)
        view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.setHeaderHeight(headerHeight)
        //刷新控件监听事件
        view?.findViewById<SmartRefreshLayout>(R.id.swipeToLoadLayout)?.setOnRefreshLoadMoreListener(object : RefreshLoadListener {
            // Clearing isLoadRecommend makes requestData fetch page 0 again, which replaces the
            // adapter's items rather than appending to them.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadRecommend = false
                requestData()
                CartManager.getInstance().cartGoodCount
            }

            // pageIndex is incremented before the request, and the same arguments as the
            // first-page request follow it.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                ApiRequests.requestRecommendFloor(this@NewUserCenterFragment.recommendLoadMoreCallBack, pageIndex, 100, 0, null)
            }
        })

    }


    /**
     * Runs on every resume, so all the requests in requestData go out again each time the screen
     * returns.
     */
    override fun onResume() {
        super.onResume()
        checkLoginState()
        requestData()
    }

    /**
     * Logged-in calls after the first only refresh the unread badge; the header and order data
     * come from requestData.
     */
    private fun checkLoginState() {
        if (isFirstIn) {
            isFirstIn = false
            setNotLogin()
        } else if (!AccountHelper.isLoggedIn()) {
            setNotLogin()
        } else {
            setUnreadMessage()
        }
    }


    /**
     * 补齐状态栏空白高度
     */
    private fun initStatusBar() {
        // Sizes the spacer view to the real status bar height so content starts below it.
        val statusParams = view?.findViewById<View>(R.id.vStatusBar)?.layoutParams
        if (statusParams != null) {
            statusParams.height = ScreenshotUtil.getStatusBarHeight(activity)
        }
        view?.findViewById<View>(R.id.vStatusBar)?.layoutParams = statusParams
    }

    /**
     * 设置未登录状态
     */
    private fun setNotLogin() {
        //userinfo
        userInfo = UserCenterUserInfo(0.0, "", false, 0, 0, 0, 0.0, "", "", "", 0, 0, null, "", "", 0, "", null, false)
        if (currentSkinInfo != null) {
            userInfo?.personalPic = currentSkinInfo!!.personalPic
        }
        userInfoAdapter?.clear()
        userInfoAdapter?.addData(userInfo)
        userInfoAdapter?.notifyDataSetChanged()

        //购物符
        userBalanceAdapter?.clear()
        userBalanceAdapter?.addData(userInfo)
        userBalanceAdapter?.notifyDataSetChanged()

        //我的订单
        orderInfo = UserCenterOrderInfo(0, 0, 0, 0, 0, false)
        userOrderAdapter?.clear()
        userOrderAdapter?.addData(orderInfo)
        userOrderAdapter?.notifyDataSetChanged()
        // Hides the message badge and resets the small avatar to the bundled default image.
        view?.findViewById<TextView>(R.id.tvMessageCount)?.visibility = View.GONE
        view?.findViewById<PortraitView>(R.id.ivSmallAvatar)?.setImageResource(R.mipmap.icon_user_center_default_user_avatar)
    }

    /**
     * 请求数据
     */
    private fun requestData() {
        // With a network, sends the skin/icon, member-guide, banner and version requests every
        // time. The recommendation request goes only when no page is loaded, and the user-info and
        // order requests only when logged in. Responses can come back in any order.
        if (DensityUtil.isNetworkConnected()) {
            //重置皮肤为空
            mSkinInfoList.clear()

            //请求个人中心皮肤，显示会员标识，功能icon
            ApiRequests.requestPersonalInfo(this.functionCallback)
            //必备工具
            ApiRequests.requestMaxMemberGuide(this.maxMemberCallback)
            //广告
            ApiRequests.requestUserCenterAdv(this.adCallback)
            //猜你喜欢
            if (!isLoadRecommend) {
                pageIndex = 0
                ApiRequests.requestRecommendFloor(recommendCallBack, pageIndex, 100, 0, null)
            }

            // These two requests pass customerGuid2 and accessToken2, which is why they go only
            // for a logged-in account.
            if (AccountHelper.isLoggedIn()) {
                //用户信息
                ApiRequests.requestUserInfo(activity, this.userInfoCallback, AppContext.getInstance().customerGuid2, AppContext.getInstance().accessToken2)
                //订单数量信息
                ApiRequests.requestOrderNumber(activity, this.userOrderInfoCallback, AppContext.getInstance().customerGuid2, AppContext.getInstance().accessToken2)

            }

            //检查新版本
            ApiRequests.requestVersionCheckInfo(object : ApiCallback() {
                // For example, a saved value of 5 and a server version of 6 with isUpdate true
                // show the red dot and set isNewVersion. After a Settings tap saves 6, the next
                // check hides the dot.
                override fun onSuccess(data: String?) {
                    mVersionCheck = GsonUtils2.fromJson(AppNewVersionCheck::class.java, data)
                    mVersionCheck?.let {
                        isNewVersion = AppContext.readConfig(APP_UPDATE_SHOW_VERSION_RED_HINT, "") != it.versionNum && it.isUpdate
                        val isShowRedHint = AppContext.readConfig(APP_UPDATE_SHOW_VERSION_RED_HINT, "") == it.versionNum
                        view?.findViewById<ImageView>(R.id.ivHasNewVersion)?.visibility = if (!isShowRedHint && it.isUpdate) View.VISIBLE else View.GONE
                    }
                }

                override fun onFailure(errorCode: Int, errorMessage: String?, errorType: Int) {
                    super.onFailure(errorCode, errorMessage, errorType)
                    isNewVersion = false
                    view?.findViewById<ImageView>(R.id.ivHasNewVersion)?.visibility = View.GONE
                }
            })

        } else {
            // Without a network, shows the logged-out placeholder and the default icons, and shows
            // a toast.
            setNotLogin()
            setFunctionIcon(UserCenterBeanKt.getDefaultIconList())
            AppContext.showToast("网络访问失败，请检查网络是否畅通")
        }
    }

    /**
     * 设置未读消息
     */
    private fun setUnreadMessage() {
        //有未读消息
        if (AccountHelper.getUserStatistics().unReadMsgCount > 0) {
            view?.findViewById<TextView>(R.id.tvMessageCount)?.visibility = View.VISIBLE
            // 超过99
            if (AccountHelper.getUserStatistics().unReadMsgCount > 99) {
                view?.findViewById<TextView>(R.id.tvMessageCount)?.text = "99+"
            } else {
                view?.findViewById<TextView>(R.id.tvMessageCount)?.text = AccountHelper.getUserStatistics().unReadMsgCount.toString()
            }
        } else {
            view?.findViewById<TextView>(R.id.tvMessageCount)?.visibility = View.INVISIBLE
        }
    }

    /**
     * A running sum of dy values from the scroll listener, not read from the RecyclerView, so it
     * has to be reset whenever the list jumps, as onEvent does.
     */
    var mmRvScrollY = 0
    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // The order of the addAdapter calls below sets the section order from top to bottom:
        // header, orders, balance, banner, icons, recommendations.
        layoutManager = VirtualLayoutManager(activity as Context)
        fatherAdapter = DelegateAdapter(layoutManager, false)
        view?.findViewById<RecyclerView>(R.id.swipe_target)?.layoutManager = layoutManager
        view?.findViewById<RecyclerView>(R.id.swipe_target)?.adapter = fatherAdapter

        // Turns off item animations so the clear, re-add and notify refreshes used by the setters
        // redraw without animating.
        closeDefaultAnimator()

        // 顶部用户信息(单布局)
        userInfoAdapter = UserCenterUserInfoAdapter(activity, this@NewUserCenterFragment)
        fatherAdapter?.addAdapter(userInfoAdapter)

        //三格类型的我的订单（矩阵）
        userOrderAdapter = UserCenterOrderInfoAdapter(this@NewUserCenterFragment)
        fatherAdapter?.addAdapter(userOrderAdapter)

        //余额积分卷（矩阵）
        userBalanceAdapter = UserCenterBalanceAdapter(this@NewUserCenterFragment)
        fatherAdapter?.addAdapter(userBalanceAdapter)

        // These three adapters take the activity as a non-null argument, so they are built inside
        // let.
        activity?.let {
            userBannerAdapter = UserCenterBannerAdapter(it)
            userFuntionAdapter = UserCenterFunctionAdapter(it)
            userRecommendAdapter = UserCenterRecommendAdapter(it)
        }
        fatherAdapter?.addAdapter(userBannerAdapter)
        fatherAdapter?.addAdapter(userFuntionAdapter)
        fatherAdapter?.addAdapter(userRecommendAdapter)

        view?.findViewById<RecyclerView>(R.id.swipe_target)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                mmRvScrollY += dy
                // Shows the bar once the summed offset exceeds the value returned by
                // DensityUtil.dpToPx(68F), and hides it once the offset drops below that value. An
                // offset exactly equal to it changes nothing.
                if (mmRvScrollY > DensityUtil.dpToPx(68F) && !actionIsShow) {
                    actionIsShow = true
                    showActionBar(actionIsShow)
                }
                if (mmRvScrollY < DensityUtil.dpToPx(68F) && actionIsShow) {
                    actionIsShow = false
                    showActionBar(actionIsShow)
                }

            }
        })
    }

    /**
     * Sets visibility at once, then animates alpha from 0 to 1 when showing or from 1 to 0 when
     * hiding, over 200 ms. The crown flag shows only for a max member while the bar is shown.
     */
    private fun showActionBar(show: Boolean) {

        // 是否显示皇冠
        val isMaxMember: Boolean = AccountHelper.getMaxMemberInfo().isMaxMark
        if (isMaxMember && show) {
            view?.findViewById<ImageView>(R.id.ivSmallAvatarFlag)!!.visibility = View.VISIBLE
        } else {
            view?.findViewById<ImageView>(R.id.ivSmallAvatarFlag)!!.visibility = View.GONE
        }
        // 显示用户中心）
        if (show) {
            view?.findViewById<TextView>(R.id.tvTitle)!!.visibility = View.VISIBLE
            view?.findViewById<PortraitView>(R.id.ivSmallAvatar)!!.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.ivActionBarSkin)!!.visibility = View.VISIBLE
        } else {
            view?.findViewById<TextView>(R.id.tvTitle)!!.visibility = View.GONE
            view?.findViewById<PortraitView>(R.id.ivSmallAvatar)!!.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.ivActionBarSkin)!!.visibility = View.GONE
        }

        val valueAnimator: ValueAnimator = if (show) {
            ValueAnimator.ofFloat(0f, 1f)
        } else {
            ValueAnimator.ofFloat(1f, 0f)
        }
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float

            // Each animation frame sets the skin image VISIBLE, so after a hide it stays visible
            // with its alpha fading to 0.
            view?.findViewById<ImageView>(R.id.ivActionBarSkin)?.visibility = View.VISIBLE
            //背景
            view?.findViewById<ImageView>(R.id.ivSmallAvatarFlag)?.setAlpha(value)
            view?.findViewById<ImageView>(R.id.ivActionBarSkin)?.setAlpha(value)
            // Scales the background alpha to the 0–255 range; for example, a value of 0.5 gives
            // 127.
            view?.findViewById<RelativeLayout>(R.id.rlActionBar)?.background?.alpha = (255 * value).toInt()
            //图片等。
            view?.findViewById<PortraitView>(R.id.ivSmallAvatar)?.setAlpha(value)
            view?.findViewById<TextView>(R.id.tvTitle)?.setAlpha(value)
        }
        valueAnimator.start()

    }

    /**
     * 关闭重置的默认动画
     */
    private fun closeDefaultAnimator() {
        // The cast relies on the RecyclerView's animator being a SimpleItemAnimator, which the
        // default DefaultItemAnimator is.
        val animator = view?.findViewById<RecyclerView>(R.id.swipe_target)?.itemAnimator
        if (animator != null) {
            animator.addDuration = 0
            animator.changeDuration = 0
            animator.moveDuration = 0
            animator.removeDuration = 0;
            (animator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }


    /**
     * Sets the small avatar from the avatar URL, or uses the default image when the URL is empty.
     * It then adopts the new model, reattaches the stored promotion info and skin portrait, marks
     * it logged in, and rebinds the header and balance sections.
     */
    private fun setUserInfo(userInfo: UserCenterUserInfo?) {
        val avatar = userInfo?.avatar
        if (!avatar.isNullOrEmpty())
            view?.findViewById<PortraitView>(R.id.ivSmallAvatar)?.setup(avatar)
        else
            view?.findViewById<PortraitView>(R.id.ivSmallAvatar)?.setImageResource(R.mipmap.icon_user_center_default_user_avatar)

        this.userInfo = userInfo
        this.userInfo?.maxPromotionInfo = maxPromotionInfo
        this.userInfo?.login = true
        if (currentSkinInfo != null)
            this.userInfo?.personalPic = currentSkinInfo!!.personalPic
        userInfoAdapter?.clear()
        userInfoAdapter?.addData(this.userInfo)
        userInfoAdapter?.notifyDataSetChanged()
        userBalanceAdapter?.clear()
        userBalanceAdapter?.addData(this.userInfo)
        userBalanceAdapter?.notifyDataSetChanged()


    }

    /**
     * A null response becomes a zeroed placeholder marked not logged in. A real response is marked
     * logged in before the rebind.
     */
    private fun setOrder(orderInfo: UserCenterOrderInfo?) {
        if (orderInfo != null) {
            this.orderInfo = orderInfo
            this.orderInfo!!.login = true
        } else {
            this.orderInfo = UserCenterOrderInfo(0, 0, 0, 0, 0, false)
            this.orderInfo!!.login = false
        }
        userOrderAdapter?.clear()
        userOrderAdapter?.addData(this.orderInfo)
        userOrderAdapter?.notifyDataSetChanged()
    }

    /**
     * A null or empty list returns early and keeps the banners already shown.
     */
    private fun setAdvertisement(xmlAdvertisement: UserCenterAdvertisementList?) {
        if (xmlAdvertisement == null || xmlAdvertisement.isEmpty()) return


        userBannerAdapter?.clear()
        userBannerAdapter?.addDataAll(xmlAdvertisement)
        userBannerAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns early on an empty list or when the fragment has no activity, leaving the current
     * icons in place.
     */
    private fun setFunctionIcon(iconInfoList: List<UserCenterIconInfo>?) {
        if (iconInfoList.isNullOrEmpty() || activity == null)
            return
        userFuntionAdapter?.clear()
        userFuntionAdapter?.addDataAll(iconInfoList)
        userFuntionAdapter?.notifyDataSetChanged()
    }


    /**
     * Picks the skin whose type is 2 for a max member and 1 otherwise. If several match, the last
     * one in the list wins. An empty list falls back to initDefaultSkin.
     */
    private fun setSkin(list: List<UserCenterSkinInfo>?) {
        currentSkinInfo = null
        if (list.isNullOrEmpty()) {
            initDefaultSkin()
        } else {
            mSkinInfoList.addAll(list)
            val enableType = if (AccountHelper.getMaxMemberInfo().isMaxMark) 2 else 1 // 2是会员，1是普通
            list.forEach {
                if (it.type == enableType) {
                    currentSkinInfo = it
                }
            }


            // 如果皮肤不为空，显示皮肤
            if (currentSkinInfo != null) {
                //失败用 one相应的皮肤
                AppContext.loadImageWithRes(view?.findViewById<ImageView>(R.id.ivActionBarSkin), currentSkinInfo?.topPic, R.mipmap.bg_user_center_action_bar_normal)

                // Only the first item is notified, since the header adapter holds the single
                // userInfo entry.
                userInfo?.personalPic = currentSkinInfo!!.personalPic
                userInfoAdapter?.clear()
                userInfoAdapter?.addData(userInfo)
                userInfoAdapter?.notifyItemChanged(0)
            } else {
                //失败用 one相应的皮肤
                AppContext.loadImageWithRes(view?.findViewById<ImageView>(R.id.ivActionBarSkin), currentSkinInfo?.topPic, R.mipmap.bg_user_center_action_bar_normal)
            }
        }
    }

    /**
     * 初始化默认图片
     *  如果皮肤为空
     */
    private fun initDefaultSkin() {
        // clearSkin
        if (currentSkinInfo != null) {
            userInfo?.personalPic = currentSkinInfo!!.personalPic

        } else {
            userInfo?.personalPic = ""
        }
        userInfoAdapter?.clear()
        userInfoAdapter?.addData(userInfo)
        userInfoAdapter?.notifyItemChanged(0)
        //黄金会员的背景不同
        if (AccountHelper.getMaxMemberInfo().isMaxMark) {
            view?.findViewById<ImageView>(R.id.ivActionBarSkin)!!.setImageResource(R.mipmap.bg_user_center_action_bar_max)
        } else {
            view?.findViewById<ImageView>(R.id.ivActionBarSkin)!!.setImageResource(R.mipmap.bg_user_center_action_bar_normal)
        }
    }

    /** 必备工具
     *  maxPromotionInfo
     */
    private fun setMaxPromotion(maxPromotionInfo: UserCenterMaxPromotionInfo?) {
        this.maxPromotionInfo = maxPromotionInfo
        userInfo?.maxPromotionInfo = this.maxPromotionInfo
        userInfoAdapter?.clear();
        userInfoAdapter?.addData(userInfo)
        userInfoAdapter?.notifyDataSetChanged()
    }


    //设置
    override fun onUserAccount() {
        if (AccountHelper.isLoggedIn()) {
            val useH5 = AppContext.getConfigValue("KEY_PRESONAL_SETTING_USEH5", "false")
            if (useH5=="true")
                SHActionBrowserFragmentInner.showToImageView(activity, AppContext.getConfigValue("KEY_PRESONAL_SETTING_USEH5URL", ""), "个人设置")
            else
                UserAccountSettingFragment.start(activity)
        } else {
            OneClickLoginConfig.startOneKeyLogin(requireActivity())
        }
    }

    //会员码
    override fun OnUserMemberCode() {
        // Logged-out users are sent to one-click login; logged-in users open the member-code page
        // from UrlConfig.
        if (!AccountHelper.isLoggedIn()) {
            OneClickLoginConfig.startOneKeyLogin(requireActivity())
        } else {
            SHActionBrowserFragmentInner.showWithImmersion(activity, UrlConfig.getMemberHomeUrl(), "示例商城会员码")
        }
    }


    /**
     * 跳转至登录页面
     * @return true 未登录
     *         false 已登录
     */
    private fun redirectLogin(): Boolean {
        if (!AccountHelper.isLoggedIn()) {
            OneClickLoginConfig.startOneKeyLogin(requireActivity())
            return true
        }
        return false


    }

    /**
     * super.onClick runs first. Tracking runs after the routing for every click, including ids
     * that match no branch.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // 消息
            R.id.ivMessage -> if (!redirectLogin()) {
                AppContext.getInstance().setTabIndex(2)
                UserMessageCenterFragment.openMessageCenter(activity)
            }
            // 设置
            R.id.ivSetting -> {
                //缓存新版本，避免小红点再显示
                if (mVersionCheck != null && isNewVersion) {
                    // Saves the server's version so that the next version check hides the red dot.
                    AppContext.saveConfigValue(APP_UPDATE_SHOW_VERSION_RED_HINT, mVersionCheck!!.versionNum)
                }
                UserSysSettingActivity.start(activity)
            }
            // 账号设置
            R.id.ivSmallAvatar -> if (AccountHelper.isLoggedIn()) {
                val useH5 = AppContext.getConfigValue("KEY_PRESONAL_SETTING_USEH5", "false")
                if (useH5=="true")
                    SHActionBrowserFragmentInner.show(activity, AppContext.getConfigValue("KEY_PRESONAL_SETTING_USEH5URL", ""), "个人设置")
                else
                    UserAccountSettingFragment.start(activity)
            } else {
                OneClickLoginConfig.startOneKeyLogin(requireActivity())
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * super.onEvent runs before the codes below are handled.
     */
    override fun onEvent(event: CodeValue?) {
        super.onEvent(event)
        when (event?.code) {
            // Either code resets the scroll sum, clears isLoadRecommend so the next requestData
            // fetches page 0 again, and scrolls the list to the top.
            209,
            201
            -> {
                // 刷新坐标 不然recyclerView的位置不变
                mmRvScrollY = 0

                // 重新请求猜你喜欢
                isLoadRecommend = false
                // 刷新滑动到顶部
                view?.findViewById<RecyclerView>(R.id.swipe_target)!!.scrollToPosition(0)

            }

            // Starts one-click login directly, without checking the current login state.
            297 -> OneClickLoginConfig.startOneKeyLogin(requireActivity())

            // Re-requests only the skin and icon data, without the rest of requestData.
            205 -> ApiRequests.requestPersonalInfo(functionCallback)

            309
            -> {
                // Requests the order counts again 1000 ms after the event, through a Handler on
                // the calling thread's looper.
                Handler().postDelayed({
                    ApiRequests.requestOrderNumber(activity, userOrderInfoCallback, AppContext.getInstance().customerGuid2, AppContext.getInstance().accessToken2)
                }, 1000)

            }
        }
    }


    // 我的积分
    override fun OnPoint() {
        if (!redirectLogin()) {
            UserPointsViewPagerFragment.showPoints(activity, true)
        }
    }

    // 余额
    override fun OnBalance() {
        if (!redirectLogin()) {
            UserBalanceViewPagerFragment.launch(activity)
        }
    }

    // 余额支付
    override fun OnPay() {
        if (!redirectLogin()) {
            UserBalanceViewPagerFragment.launch(activity)
        }
    }

    // 优惠券
    override fun OnCoupon() {
        if (!redirectLogin()) {
            UserCouponViewPagerFragment.open(activity)
        }
    }

    // 待支付
    override fun OnWaitPay() {
        if (!redirectLogin()) {
            // Each order entry sets gridColumns on the shared AppContext right before opening its
            // screen: 2 here and for undelivered orders, 3 for pick-up and 1 for all orders.
            AppContext.getInstance().gridColumns = 2
            UserOrderFragment.show(activity, UserOrderRequestType.UN_PAY.value(), 0, "待支付订单")
        }
    }

    // 待配送
    override fun OnWaitDispatching() {
        if (!redirectLogin()) {
            AppContext.getInstance().gridColumns = 2
            UserOrderFragment.show(activity, UserOrderRequestType.UN_DELIVERY.value(), 0, "待配送")
        }
    }

    // 待自提
    override fun OnWaitPickUp() {
        if (!redirectLogin()) {
            AppContext.getInstance().gridColumns = 3
            UserOrderUnPickUpFragment.show(requireActivity())
        }
    }

    // 待评价
    override fun OnWaitEvaluate() {
        if (!redirectLogin()) {
            // Opens the evaluation URL from UrlConfig in the browser fragment with the extra
            // argument 10001.
            SHActionBrowserFragmentInner.show(activity, UrlConfig.getEvaluationUrl(), 10001, "评论模块")
        }
    }

    // 售后
    override fun OnSalesReturn() {
        if (!redirectLogin()) {
            // Sets spanCount, not gridColumns, to 2 before opening the return-eligible goods list.
            AppContext.getInstance().spanCount = 2
            UserGoodsListCanRCFragment.start(activity)
        }
    }

    // 查看全部订单
    override fun OnAllOrderRect() {
        if (!redirectLogin()) {
            AppContext.getInstance().gridColumns = 1
            UserAllOrderViewPagerFragment.show(activity)
        }
    }

    // 绑定微信
    override fun OnBindWechat() {
        // Builds the page address with the current user's phone as a query parameter. Unlike most
        // handlers here, it does not check login first.
        WeixinFragmentInner.show(this@NewUserCenterFragment.context,"https://wechatx.shop.example/mallbridge/?phone=${AccountHelper.getUser().phone}&triggerPosition=我的")
    }

    // 查看会员等级
    override fun OnUserLevel() {
        // Opens the VIP URL from UrlConfig without a login check.
        SHActionBrowserFragmentInner.show(activity, UrlConfig.getVipUrl(), "会员中心-我的")
    }

    /**
     * Becoming visible repeats the onResume work. Becoming hidden calls moveRunnable on the order
     * adapter, as onStop also does.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            checkLoginState()
            requestData()
        } else {
            userOrderAdapter?.moveRunnable()
        }
        super.onHiddenChanged(hidden)
    }

    override fun onStop() {
        userOrderAdapter?.moveRunnable()
        super.onStop()
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        //业务板块
        properties.put("businessId", 8)
        //业务模块
        properties.put("moduleId", 12)
        //路由信息
        properties.put("routerId", 17)

        properties.put("timestampNow", System.currentTimeMillis())

        return properties
    }
}

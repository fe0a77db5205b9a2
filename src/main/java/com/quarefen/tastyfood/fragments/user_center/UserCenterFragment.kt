/*
 * Drives the user center screen: once the view exists it wires click handlers, a fading action
 * bar, a refresh layout with load-more and a two-column recommend grid, then checks login and
 * calls requestData. requestData starts separate ApiRequests calls, each callback filling one
 * area, and every callback that touches views first returns when view is null, because the view
 * properties at the bottom go through requireView(). Recommend paging shares isLoadRecommend,
 * pageIndex, hasNextRecommend and recommendCode between requestData, the recommend callbacks and
 * load-more. Reshowing the fragment and events 201 or 209 rerun the login check and requestData.
 */
package com.quarefen.tastyfood.fragments.user_center

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.UserSysSettingActivity
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.activities.login.LoginActivity as LoginNavigator
import com.quarefen.tastyfood.adapter.UserCenterStaggeredItemDecoration
import com.quarefen.tastyfood.adapter.usercenter.UsercenterGoodsAdapter
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.base.fragments.BaseFragment
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.bean.GoodsList
import com.quarefen.tastyfood.bean.ProductAddCart
import com.quarefen.tastyfood.bean.UserCenterAdvertisementList
import com.quarefen.tastyfood.bean.UserCenterFunctionInfo
import com.quarefen.tastyfood.bean.UserCenterIconInfo
import com.quarefen.tastyfood.bean.UserCenterMaxPromotionInfo
import com.quarefen.tastyfood.bean.UserCenterOrderInfo
import com.quarefen.tastyfood.bean.UserCenterSkinInfo
import com.quarefen.tastyfood.bean.UserCenterUserInfo
import com.quarefen.tastyfood.bean.UserDetial
import com.quarefen.tastyfood.bean.UserCenterBeanKt.getDefaultIconList
import com.quarefen.tastyfood.bean.kotlin.AppNewVersionCheck
import com.quarefen.tastyfood.enumeration.UserOrderRequestType
import com.quarefen.tastyfood.fragments.ActivityDetialListFragment
import com.quarefen.tastyfood.fragments.ConfigFloorFragment
import com.quarefen.tastyfood.fragments.GoodsListFragment
import com.quarefen.tastyfood.fragments.UserAccountSettingFragment
import com.quarefen.tastyfood.fragments.UserGoodsListCanRCFragment
import com.quarefen.tastyfood.fragments.UserMessageCenterFragment
import com.quarefen.tastyfood.fragments.UserOrderListFragment
import com.quarefen.tastyfood.log.sensorsdata.SensorsEventTracker
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter
import com.quarefen.tastyfood.router.RouterNavigator
import com.quarefen.tastyfood.service.AddCartCallback
import com.quarefen.tastyfood.service.AddCartService
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.WeixinFragmentInner
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner
import com.quarefen.tastyfood.util.DensityUtil as DeviceUtils
import com.quarefen.tastyfood.util.GsonUtils2 as JsonUtils
import com.quarefen.tastyfood.util.StatusBarUtil as StatusBarUtils
import com.quarefen.tastyfood.util.StringUtils
import com.quarefen.tastyfood.viewpagerfragment.UserBalanceViewPagerFragment
import com.quarefen.tastyfood.viewpagerfragment.UserCouponViewPagerFragment
import com.quarefen.tastyfood.viewpagerfragment.UserOrderAllViewPagerFragment
import com.quarefen.tastyfood.viewpagerfragment.UserPointsViewPagerFragment
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.AccountHelper
import unnamed.CommonEvent
import unnamed.GoodsAddAction
import unnamed.OnLoadMoreListener
import unnamed.OnRefreshListener
import unnamed.UrlConfig

/**
 * 个人中心
 */
class UserCenterFragment : BaseFragment(), com.aspsine.swipetoloadlayout.OnRefreshListener, ScreenAutoTracker,
    GoodsAddAction {

    /**
     * Layout resource id handed to BaseFragment; every view property at the end of the file looks
     * up its id inside the view built from it.
     */
    override fun getLayoutId() = R.layout.fragment_user_center

    /**
     * Part of ScreenAutoTracker together with getTrackProperties; no screen URL is supplied, only
     * the property object built further down.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    /**
     * Config key whose stored value is the versionNum the user last acknowledged by opening
     * settings while the new-version dot was showing; when it equals the server's versionNum the
     * dot stays hidden.
     */
    val APP_UPDATE_SHOW_VERSION_RED_HINT = "app_update_show_version_red_hint"

    /**
     * Config key for a boolean: while it is false or unset, requestData shows the points red dot;
     * the points click stores true so later requestData calls hide it.
     */
    val POINTS_SHOW_RED_HINT = "point_show_red_hint"

    // 是否有下一页推荐商品
    private var hasNextRecommend = false

    // 是否初始化过推荐商品
    private var isLoadRecommend = false

    /**
     * Two-span vertical staggered layout manager built in initRecommendAdapter and kept so the
     * grid can be rebound to it.
     */
    private var layoutManager: StaggeredGridLayoutManager? = null
    /**
     * Latest parsed version check; null until checkAppVersion succeeds, and the settings click
     * reads its versionNum to silence the new-version dot.
     */
    private var mVersionCheck: AppNewVersionCheck? = null

    /**
     * Recommend grid adapter; stays null when initRecommendAdapter runs without an activity, so
     * every use goes through ?. and then does nothing.
     */
    private var mHomeRecommendGoodAdapter: UsercenterGoodsAdapter? = null

    /**
     * Last goods item passed to addGoodsToCar, also readable and writable from outside through
     * getMGoods and setMGoods.
     */
    private var mGoods: Goods? = null

    private var GradeVip = "0"
    /**
     * Recommend page index: requestData resets it to 0 for the first page, and each load-more
     * pre-increments it, so the first load-more asks for page 1, the next for page 2.
     */
    private var pageIndex = 0
    /**
     * Most recent non-empty recommendCode from a recommend response; forwarded to the grid adapter
     * and to AddCartService when goods are added to the cart.
     */
    private var recommendCode: String? = null

    /**
     * Order matters: the adapter must exist before requestData, because requestData clears it and
     * the recommend callback adds into it; the refresh layout must be configured before a response
     * can enable load-more.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListener()
        initNestedScrollView()
        initStatusBar()
        initRefreshLayout()
        initRecommendAdapter()
        // Fills either the unread-message badge or the logged-out placeholders before any network
        // data arrives.
        checkLoginState()
        requestData()
        // Starts in the collapsed header state: the small avatar and flag are hidden and the
        // action bar skin and background fade from alpha 1 to 0.
        showActionBar(false)
    }

    /**
     * Builds the recommend grid: adapter, item spacing, two-column layout and animations turned
     * off.
     */
    private fun initRecommendAdapter() {
        mHomeRecommendGoodAdapter =
            activity?.let {
                UsercenterGoodsAdapter(it, 1)
            }
        // Empties the new adapter so the grid starts blank until the first recommend page arrives.
        mHomeRecommendGoodAdapter?.clear()

        // Adds the spacing decoration only when none is present, so running this again on the same
        // RecyclerView does not stack spacing.
        if (rvrecommend.itemDecorationCount == 0) {
            rvrecommend?.addItemDecoration(UserCenterStaggeredItemDecoration())
        }

        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rvrecommend.layoutManager = layoutManager
        rvrecommend?.setHasFixedSize(true)
        // Switches off item animations so items appended by load-more show up without add or
        // change animations.
        closeDefaultAnimator(rvrecommend)
        rvrecommend.adapter = mHomeRecommendGoodAdapter

    }

    /**
     * Zeroes add, change, move and remove durations and disables change animations; the cast needs
     * the RecyclerView to still use a SimpleItemAnimator such as the default one.
     */
    private fun closeDefaultAnimator(recyclerView: RecyclerView?) {
        if (recyclerView != null) {
            recyclerView.itemAnimator?.addDuration = 0
            recyclerView.itemAnimator?.changeDuration = 0
            recyclerView.itemAnimator?.moveDuration = 0
            recyclerView.itemAnimator?.removeDuration = 0
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Refreshes every area of the screen. Online, it shows the Max views and requests function
     * icons, the Max promotion, ads, the first recommend page (only while isLoadRecommend is
     * false), user and order info (only when logged in) and the app version, and it sets the
     * points dot. Offline, it shows the default icons, hides the Max views, clears the flipper and
     * shows a toast.
     */
    private fun requestData() {
        val isNetOnLine = DeviceUtils.isNetworkAvailable()
        if (isNetOnLine) {
            // Max views are shown up front; setMaxPromotion later fills the flipper and the
            // offline branch hides them again.
            tvCheckMaxInfo.visibility = View.VISIBLE
            ivMaxPromotionFlag.visibility = View.VISIBLE

            // 请求功能图标
            ApiRequests.getUserCenterFunction(functionCallback)
            // 请求Max广告位信息
            ApiRequests.getMaxMemberGuide(maxMemberCallback)
            // 请求广告位
            ApiRequests.getUserCenterAdvertisement(adCallback)

            // isLoadRecommend becomes true once a non-empty first page arrives, so reshowing the
            // fragment does not refetch it; pull-to-refresh and events 201 and 209 set it back to
            // false to force a reload from page 0.
            if (!isLoadRecommend) {
                pageIndex = 0
                // The adapter is cleared before the first-page request so the reloaded page does
                // not land after the old items.
                mHomeRecommendGoodAdapter?.clear()
                ApiRequests.getRecommendGoods(recommendCallBack, pageIndex, 100, 0, null)
            }

            // User info and order info need the stored guid and token, so they are only requested
            // while logged in; logged-out users keep the placeholders from setNotLogin.
            if (AccountHelper.isLoggedIn()) {
                // 请求用户信息
                ApiRequests.getUserInfo(
                    activity, userInfoCallback, AppContext.getInstance().getUserGuid(),
                    AppContext.getInstance().getUserToken()
                )
                // 请求订单信息
                ApiRequests.getUserOrderInfo(
                    activity, userOrderInfoCallback, AppContext.getInstance().getUserGuid(),
                    AppContext.getInstance().getUserToken()
                )
            }
            // Compared with != true so that false and an unset value both show the points dot;
            // only a stored true hides it.
            if (AppContext.getConfigBoolean(POINTS_SHOW_RED_HINT, false) != true) {
                ivFirstRedPoint.visibility = View.VISIBLE
            } else {
                ivFirstRedPoint.visibility = View.GONE
            }
            // 版本更新
            ApiRequests.checkAppVersion(object : CallBack() {
                override fun onSuccess(data: String?) {
                    Log.e("---->", "data:$data")
                    // The response may arrive after the view is gone, and the view properties
                    // would then throw from requireView().
                    if (this@UserCenterFragment.view == null) return
                    mVersionCheck = JsonUtils.fromJson(AppNewVersionCheck::class.java, data)
                    if (mVersionCheck != null) {
                        var isShowHint = true
                        val configVersion = AppContext.getConfigString(APP_UPDATE_SHOW_VERSION_RED_HINT, "")
                        // Example: stored "A" and server "A" means the user already saw this
                        // version, so the dot stays hidden; stored "A" and server "B" with
                        // isUpdate true shows it, while isUpdate false hides it whatever is
                        // stored.
                        if (configVersion == mVersionCheck!!.versionNum) {
                            isShowHint = false
                        }
                        if (isShowHint && mVersionCheck!!.isUpdate) {
                            ivHasNewVersion.visibility = View.VISIBLE
                        } else {
                            ivHasNewVersion.visibility = View.GONE
                        }

                    }
                }

                // A failed version check always hides the dot, so no stale indicator remains.
                override fun onFailure(code: Int, errormsg: String?, what: Int) {
                    super.onFailure(code, errormsg, what)
                    if (this@UserCenterFragment.view == null) return
                    ivHasNewVersion.visibility = View.GONE
                }
            })

        } else {
            // Offline fallback: built-in icons stand in for the server list, and the Max promotion
            // area is emptied and hidden.
            setFunctionIcon(getDefaultIconList())
            tvCheckMaxInfo.visibility = View.GONE
            ivMaxPromotionFlag.visibility = View.GONE
            viewFlipperMaxPromotion.removeAllViews()
            AppContext.showToast("网络访问失败，请检查网络是否畅通")
        }
    }

    /**
     * Function area callback: a failure falls back to the built-in skin and icons, and a success
     * applies the server skins and uses the built-in icons only when the server list is null or
     * empty.
     */
    private val functionCallback = object : CallBack() {
        override fun onFailure(code: Int, errormsg: String?, what: Int) {
            if (this@UserCenterFragment.view == null) return
            initDefaultSkin()
            setFunctionIcon(getDefaultIconList())
        }

        override fun onSuccess(data: String?) {
            if (data == null || this@UserCenterFragment.view == null) return

            val functionInfo = JsonUtils.fromJson(UserCenterFunctionInfo::class.java, data)
            setSkin(functionInfo.skinInfoList)
            if (functionInfo.iconInfoList.isNullOrEmpty()) {
                setFunctionIcon(getDefaultIconList())
            } else {
                setFunctionIcon(functionInfo.iconInfoList)
            }
        }
    }

    /**
     * Picks the first skin of type 2 for users whose Max member info has isMaxMark, otherwise the
     * first of type 1. A null or empty list uses the bundled images; a list without the wanted
     * type changes nothing, so the current images stay.
     */
    private fun setSkin(skinInfoList: List<UserCenterSkinInfo>?) {
        if (skinInfoList.isNullOrEmpty()) {
            initDefaultSkin()
            return
        }
        val skin = if (AccountHelper.getMaxMemberInfo().isMaxMark) skinInfoList.filter { it.type == 2 }.getOrNull(0)
        else skinInfoList.filter { it.type == 1 }.getOrNull(0)
        skin?.let {
            // The normal bundled images are passed together with the remote URLs, as resources for
            // loadImageWithRes.
            AppContext.loadImageWithRes(ivActionBarSkin, it.topPic, R.mipmap.bg_user_center_action_bar_normal)
            AppContext.loadImageWithRes(ivUserBg, it.personalPic, R.mipmap.bg_user_center_user_info_normal)
        }
    }

    /**
     * Builds a new four-column icon adapter on each call. A null or empty list returns early and
     * leaves the RecyclerView's visibility as it was. Clicks read from the captured list by
     * position, run the login gate for items with needLogin == 1, send a tracking event and then
     * navigate to jumpAddress.
     */
    private fun setFunctionIcon(list: List<UserCenterIconInfo>?) {
        if (list.isNullOrEmpty()) return
        rvFunctionIcon.visibility = View.VISIBLE
        activity?.let {
            val adapter = UserCenterFunctionIconAdapter(it)
            adapter.addAll(list)
            rvFunctionIcon.adapter = adapter
            rvFunctionIcon.layoutManager = GridLayoutManager(it, 4)
            adapter.setOnItemClickListener { position, _, _ ->
                list.getOrNull(position)?.let { info ->
                    if (info.needLogin == 1) {
                        // redirectLogin returns true after starting login, and the click stops
                        // here so the target is not opened for a logged-out user.
                        if (redirectLogin()) return@setOnItemClickListener
                    }
                    //统计功能任务栏点击埋点
                    try {
                        val properties: MutableMap<String, Any> = HashMap()
                        properties["platformType"] = "Android"        //平台类型----String
                        properties["platform"] = "1300"        //平台id----String
                        properties["page"] = 76       //页面ID----int
                        properties["pageType"] = "我的"    //页面类型----String
                        properties["prePosition"] = "个人中心功能区"         //点击前的位置----String
                        properties["titleName"] = info.iconName       //功能名称----String
                        SensorsEventTracker.track(
                            "functionalDomainClick",
                            SensorsEventTracker.toProperties(properties)
                        )
                    } catch (e: Exception) {
                        Log.e("functionalDomainClick", e.message)
                    }
                    RouterNavigator.navigate(it, info.jumpAddress)
                }
            }
        }
    }

    /**
     * Bundled skin chosen by the Max member flag alone, used when the server sends no skins or the
     * function request fails.
     */
    private fun initDefaultSkin() {
        val userInfo = AccountHelper.getMaxMemberInfo()
        if (userInfo.isMaxMark) {
            ivUserBg.setImageResource(R.mipmap.bg_user_center_user_info_max)
            ivActionBarSkin.setImageResource(R.mipmap.bg_user_center_action_bar_max)
        } else {
            ivUserBg.setImageResource(R.mipmap.bg_user_center_user_info_normal)
            ivActionBarSkin.setImageResource(R.mipmap.bg_user_center_action_bar_normal)
        }
    }

    /**
     * Only success is handled; a failed request leaves the flipper and the visibility set by
     * requestData as they were.
     */
    private val maxMemberCallback = object : CallBack() {
        override fun onSuccess(data: String?) {
            if (data == null || this@UserCenterFragment.view == null) return

            setMaxPromotion(JsonUtils.fromJson(UserCenterMaxPromotionInfo::class.java, data))
        }
    }

    /**
     * Rebuilds the flipper with one child per guide item, in list order, after removing the old
     * children so repeated calls do not duplicate them. The click handler maps displayedChild back
     * to the same list index, so it depends on that order. Flipping runs every 5000 ms, but only
     * when there are at least two items.
     */
    private fun setMaxPromotion(maxPromotionInfo: UserCenterMaxPromotionInfo?) {
        if (maxPromotionInfo == null) return
        viewFlipperMaxPromotion?.removeAllViews()
        tvCheckMaxInfo.text = StringUtils.emptyIfNull(maxPromotionInfo.jumpText)
        tvCheckMaxInfo.setOnClickListener {
            // Out-of-range or missing entries give null from getOrNull, so the click then only
            // records the auto-tracked view click below.
            maxPromotionInfo.maxMemberGuideList?.getOrNull(viewFlipperMaxPromotion.displayedChild)?.apply {
                RouterNavigator.navigate(activity, jumpRoute)
                //埋点
                try {
                    val properties: MutableMap<String, Any> = HashMap()
                    properties["platformType"] = "Android"        //平台类型----String
                    properties["platform"] = "1300"        //平台id----String
                    properties["page"] = 76       //页面ID----int
                    properties["pageType"] = "我的"   //页面类型----String
                    properties["prePosition"] = "MAX广告位"    //点击前位置----String
                    SensorsEventTracker.track("maxAdClick", SensorsEventTracker.toProperties(properties))
                } catch (e: Exception) {
                    Log.e("maxAdClick", e.message)
                }
            }
            // Runs for every click on the label, whether or not a guide item was found.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        if (!maxPromotionInfo.maxMemberGuideList.isNullOrEmpty()) {
            for (item in maxPromotionInfo.maxMemberGuideList!!) {
                val childView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_user_center_flipper_max_promotion, null)
                val tvMaxPromotionTitle = childView.findViewById<TextView>(R.id.tvMaxPromotionTitle)
                val tvMaxPromotionContent = childView.findViewById<TextView>(R.id.tvMaxPromotionContent)
                tvMaxPromotionTitle.text = StringUtils.emptyIfNull(item.title1)
                tvMaxPromotionContent.text = StringUtils.emptyIfNull(item.title2)
                viewFlipperMaxPromotion.addView(childView)
            }
        }

        // ViewFlipper intervals are in milliseconds, so each promotion shows for 5 seconds.
        viewFlipperMaxPromotion.flipInterval = 5000

        if (maxPromotionInfo.maxMemberGuideList != null && maxPromotionInfo.maxMemberGuideList.size > 1) {
            viewFlipperMaxPromotion.startFlipping()
        } else {
            viewFlipperMaxPromotion.stopFlipping()
        }

    }

    /**
     * Ad strip callback: a failure or an empty list hides the strip; otherwise setAdvertisement
     * rebuilds it.
     */
    private val adCallback = object : CallBack() {
        override fun onFailure(code: Int, errormsg: String?, what: Int) {
            if (this@UserCenterFragment.view == null) return
            rvAdvertisement.visibility = View.GONE
        }

        override fun onSuccess(data: String?) {
            if (data == null || this@UserCenterFragment.view == null) return
            setAdvertisement(JsonUtils.fromJson(UserCenterAdvertisementList::class.java, data))
        }
    }

    /**
     * On failure the screen falls back to the logged-out placeholders while a view exists, and the
     * error toast is shown either way.
     */
    private val userInfoCallback = object : CallBack() {
        override fun onFailure(code: Int, errormsg: String?, what: Int) {
            if (this@UserCenterFragment.view != null) setNotLogin()
            AppContext.showToast(errormsg)
        }

        override fun onSuccess(data: String?) {
            //用户信息处理
            AccountHelper.updateUserDetial(JsonUtils.fromJson(UserDetial::class.java, data))
            if (data == null || this@UserCenterFragment.view == null) return
            setUserInfo(JsonUtils.fromJson(UserCenterUserInfo::class.java, data))
        }
    }

    private val userOrderInfoCallback = object : CallBack() {
        override fun onSuccess(data: String?) {
            if (data == null) return
            setOrder(JsonUtils.fromJson(UserCenterOrderInfo::class.java, data))
        }
    }

    private fun setOrder(orderInfo: UserCenterOrderInfo?) {
    }

    private val location = IntArray(2)

    /**
     * Screen tracking properties: fixed business, module and router ids plus the current time,
     * taken anew on each call.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val property = JSONObject()
        property.put("businessId", 8)
        property.put("moduleId", 12)
        property.put("routerId", 17)
        property.put("timestampNow", System.currentTimeMillis())
        return property
    }

    /**
     * Shows a horizontal ad strip with a new adapter per call, and hides it when the list is null
     * or empty. A click dispatches on jumpType 1 to 5 to a different screen; any other value, or a
     * position with no item, does nothing.
     */
    private fun setAdvertisement(list: UserCenterAdvertisementList?) {
        if (list.isNullOrEmpty()) {
            rvAdvertisement.visibility = View.GONE
            return
        }
        activity?.let {
            rvAdvertisement.visibility = View.VISIBLE
            rvAdvertisement.layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            val adapter = UserCenterAdvertisementAdapter(it)
            rvAdvertisement.adapter = adapter
            adapter.setOnItemClickListener { position, _, _ ->
                val info = list.getOrNull(position)
                if (info?.jumpType == 1) {
                    try {
                        AppContext.getInstance().setGoodsListSource("我的")
                        // jumpValue must be numeric here; toInt() throws NumberFormatException
                        // otherwise, the catch swallows it and the click has no effect.
                        GoodsListFragment.launch(mContext,  2, info.jumpValue.toInt(), "商品列表")
                    } catch (e: Exception) {
                    }

                } else if (info?.jumpType == 2) {
                    try {
                        GoodsRouter.showPassByMain(mContext,info.jumpValue.toInt(),7)
                    } catch (e: Exception) {
                    }

                } else if (info?.jumpType == 3) {
                    try {
                        ActivityDetialListFragment.openActivityDetail(mContext, info.jumpValue.toInt(), "我的")
                    } catch (e: Exception) {
                    }

                } else if (info?.jumpType == 4) {
                    // Browser source fields are set on AppContext before the browser screen opens.
                    AppContext.getInstance().setBrowserSourceType(101)
                    AppContext.getInstance().setBrowserSourcePage("我的")
                    AppContext.getInstance().setBrowserPrePage("我的")
                    SHActionBrowserFragmentInner.showPassByMain(mContext, info.jumpValue,"launch广告")
                } else if (info?.jumpType == 5) {
                    try {
                        // parseInt falls back to -1 for a jumpValue that cannot be parsed, so this
                        // branch never reaches toInt() with bad text.
                        ConfigFloorFragment.start(mContext, StringUtils.parseInt(info.jumpValue, -1))
                    } catch ( e: Exception) {
                    }
                }
            }
            // Items are added after the click listener is set; the listener reads from the
            // captured list, not from the adapter.
            adapter.addAll(list)
        }
    }

    /**
     * Fills the logged-in header: avatars with a default image when the URL is null or empty,
     * name, grade text and icon, balances, points, coupons, the bind-WeChat prompt and the Max
     * flag. A null info leaves the header unchanged.
     */
    private fun setUserInfo(userInfo: UserCenterUserInfo?) {
        if (userInfo == null) return
        if (!userInfo.avatar.isNullOrEmpty()) {
            ivAvatar?.setup(userInfo.avatar)
            ivSmallAvatar?.setup(userInfo.avatar)
        } else {
            ivAvatar?.setImageResource(R.mipmap.icon_user_center_default_user_avatar)
            ivSmallAvatar?.setImageResource(R.mipmap.icon_user_center_default_user_avatar)
        }
        tvUserName?.text = userInfo.nickname
        tvUserLevel?.text = userInfo.gradeName

        // 设置会员等级标识
        val levelIcon = when (userInfo.gradeVip.toString()) {
            "1" -> R.mipmap.icon_member_level_1
            "2" -> R.mipmap.icon_member_level_2
            "3" -> R.mipmap.icon_member_level_3
            "4" -> R.mipmap.icon_member_level_4
            "5" -> R.mipmap.icon_member_level_5
            "6" -> R.mipmap.icon_member_level_6
            else -> R.mipmap.icon_member_level_7
        }
        // The grade icon comes from gradeVip as text: "3" gives icon_member_level_3, while "0",
        // "7" or anything outside 1 to 6 gives icon_member_level_7.
        ivMemberLevel.setImageResource(levelIcon)
        ivMemberLevel.visibility = View.VISIBLE

        tvUserLevel.visibility = View.VISIBLE
        // The bind prompt shows only while bindWechatFlag is false.
        tvBindWechat?.visibility = if (userInfo.bindWechatFlag) View.GONE else View.VISIBLE
        tvBalance?.text = StringUtils.formatMoney(userInfo.activeMoney)
        tvPay?.text = StringUtils.formatMoney(userInfo.forzenMoney)
        tvPoint?.text = userInfo.totalPoint.toString()
        tvCoupon?.text = userInfo.couponCount.toString()

        // 设置MAX标识
        if (userInfo.maxInfo != null && userInfo.maxInfo.maxFlag) {
            ivAvatarFlag.visibility = View.VISIBLE
        } else {
            ivAvatarFlag.visibility = View.GONE
        }

    }

    /**
     * Badge from the stored unread count: 150 shows "99+", 7 shows "7", and 0 or less hides it as
     * INVISIBLE, which keeps its space, unlike the GONE used by setNotLogin.
     */
    private fun setUnreadMessage() {
        if (AccountHelper.getUserStatistics().unReadMsgCount > 0) {
            tvMessageCount.visibility = View.VISIBLE
            if (AccountHelper.getUserStatistics().unReadMsgCount > 99) {
                tvMessageCount.text = "99+"
            } else {
                tvMessageCount.text = "${AccountHelper.getUserStatistics().unReadMsgCount}"
            }
        } else {
            tvMessageCount.visibility = View.INVISIBLE
        }
    }

    /**
     * Resets the header to logged-out placeholders: zero balances, points and coupons, default
     * avatars, the login prompt as name, and hidden level, badges and flags.
     */
    private fun setNotLogin() {
        // 设置订单数量
        tvWaitPayCount?.visibility = View.GONE
        tvWaitDispatchingCount?.visibility = View.GONE
        tvWaitPickUpCount?.visibility = View.GONE
        tvWaitEvaluateCount?.visibility = View.GONE

        // 设置余额！积分！优惠券
        ivMemberLevel?.visibility = View.GONE
        tvBalance?.text = "0.00"
        tvPay?.text = "0.00"
        tvPoint?.text = "0"
        tvCoupon?.text = "0"

        ivSmallAvatar?.setImageResource(R.mipmap.icon_user_center_default_user_avatar)
        ivAvatar?.setImageResource(R.mipmap.icon_user_center_default_user_avatar)
        tvUserName?.text = "登录/注册"

        tvUserLevel.visibility = View.GONE
        tvBindWechat.visibility = View.GONE
        tvMessageCount.visibility = View.GONE

        ivAvatarFlag.visibility = View.GONE
        ivSmallAvatarFlag.visibility = View.GONE
    }

    /**
     * Fades the collapsed header in or out over 200 ms. The small avatar flag shows only for Max
     * members when showing. Each frame sets the same alpha on the flag, skin and small avatar, and
     * scales the action bar background to 0 to 255: alpha 0.5 gives (255 * 0.5).toInt() = 127.
     */
    private fun showActionBar(show: Boolean) {
        if (AccountHelper.getMaxMemberInfo().isMaxMark && show) {
            ivSmallAvatarFlag.visibility = View.VISIBLE
        } else {
            ivSmallAvatarFlag.visibility = View.GONE
        }

        // 切换标题栏小头像的显示状态
        CoroutineScope(Dispatchers.Main).launch {
            ivSmallAvatar?.visibility = if (show) View.VISIBLE else View.GONE
        }

        val valueAnimator = if (show) ValueAnimator.ofFloat(0f, 1f)
        else ValueAnimator.ofFloat(1f, 0f)
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener {
            val alpha = it.animatedValue as Float
            // The skin image is forced visible on every frame, so fading out leaves it visible at
            // alpha 0.
            ivActionBarSkin?.visibility = View.VISIBLE
            ivSmallAvatarFlag?.alpha = alpha
            ivActionBarSkin?.alpha = alpha
            rlActionBar?.background?.alpha = (255 * alpha).toInt()
            ivSmallAvatar?.alpha = alpha
        }
        valueAnimator.start()
    }

    /**
     * Logged-in users get the unread badge; logged-out users get the placeholders. The user info
     * itself comes later from requestData.
     */
    private fun checkLoginState() {
        if (AccountHelper.isLoggedIn()) {
            setUnreadMessage()
        } else {
            setNotLogin()
        }
    }

    /**
     * Returns true after starting the login screen for a logged-out user, so callers skip their
     * action; returns false when already logged in.
     */
    private fun redirectLogin(): Boolean {
        if (!AccountHelper.isLoggedIn()) {
            LoginNavigator.start(requireActivity())
            return true
        }
        return false
    }

    /**
     * Sizes the spacer view to the device status bar height so content starts below it.
     */
    private fun initStatusBar() {
        val params = vStatusBar?.layoutParams
        params?.height = StatusBarUtils.getStatusBarHeight(activity)
        vStatusBar?.layoutParams = params
    }

    /**
     * Registers this fragment as the click listener for each of these views; onClick switches on
     * the view id.
     */
    private fun initClickListener() {
        ivAvatar?.setOnClickListener(this)
        ivSmallAvatar?.setOnClickListener(this)
        tvUserName?.setOnClickListener(this)
        ivSetting?.setOnClickListener(this)
        ivMessage?.setOnClickListener(this)
        tvBindWechat?.setOnClickListener(this)
        vAllOrderRect?.setOnClickListener(this)
        rlWaitPay?.setOnClickListener(this)
        rlWaitDispatching?.setOnClickListener(this)
        rlWaitPickUp?.setOnClickListener(this)
        rlWaitEvaluate?.setOnClickListener(this)
        rlSalesReturn?.setOnClickListener(this)
        llBalance?.setOnClickListener(this)
        llPay?.setOnClickListener(this)
        llPoint?.setOnClickListener(this)
        llCoupon?.setOnClickListener(this)
        ivMemberCode?.setOnClickListener(this)
        tvUserLevel?.setOnClickListener(this)
    }

    /**
     * Threshold is 68 dp converted to pixels, so about 204 px at density 3. Scrolling past it
     * shows the collapsed header once, and scrolling back above it hides it once; the visibility
     * checks stop the animation from restarting on every scroll event, and a scrollY exactly at
     * the threshold changes nothing.
     */
    private fun initNestedScrollView() {
        swipe_target.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            when {
                scrollY > DeviceUtils.dpToPx(68F) && ivSmallAvatar.visibility == View.GONE -> showActionBar(true)
                scrollY < DeviceUtils.dpToPx(68F) && ivSmallAvatar.visibility == View.VISIBLE -> showActionBar(false)
            }
        })
    }

    /**
     * Most targets first pass redirectLogin, so logged-out users get the login screen instead.
     * Some set a tab index on AppContext before launching so the opened screen starts on that tab.
     * Every click, matched or not, is then reported to the auto tracker.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // 跳转订单列表页面
            R.id.vAllOrderRect -> if (!redirectLogin()) {
                AppContext.getInstance().setOrderTab(1)
                UserOrderAllViewPagerFragment.launch(activity)
            }
            // 待支付
            R.id.rlWaitPay -> if (!redirectLogin()) {
                UserOrderListFragment.startOrderList(
                    activity, UserOrderRequestType.UN_PAY.value(), 0, "待支付订单"
                )
            }
            // 待配送
            R.id.rlWaitDispatching -> if (!redirectLogin()) {
                AppContext.getInstance().setOrderTab(2)
                UserOrderListFragment.startOrderList(activity, UserOrderRequestType.UN_DELIVERY.value(), 0, "待配送")
            }
            // 待自提
            R.id.rlWaitPickUp -> if (!redirectLogin()) {
                AppContext.getInstance().setOrderTab(3)
                UserOrderListFragment.startOrderList(activity, UserOrderRequestType.UN_ZITI.value(), 0, "待自提")
            }
            // 待评价
            R.id.rlWaitEvaluate -> if (!redirectLogin()) {
                SHActionBrowserFragmentInner.show(
                    activity,
                    UrlConfig.getCommentUrl(),
                    10001,
                    "评论模块"
                )
            }
            // 售后
            R.id.rlSalesReturn -> if (!redirectLogin()) {
                AppContext.getInstance().setSalesReturnTab(2)
                UserGoodsListCanRCFragment.start(activity)
            }
            // 余额详情
            R.id.llBalance -> if (!redirectLogin()) {
                UserBalanceViewPagerFragment.launch(activity)
            }
            // 冻结余额
            R.id.llPay -> if (!redirectLogin()) {
                UserBalanceViewPagerFragment.launch(activity)
            }
            // 积分详情
            R.id.llPoint -> if (!redirectLogin()) {
                UserPointsViewPagerFragment.showPoints(activity, true)
                // The flag is saved only if the dot was showing; the dot itself stays until the
                // next requestData reads the flag.
                if (ivFirstRedPoint.visibility == View.VISIBLE) {
                    AppContext.saveConfigBoolean(POINTS_SHOW_RED_HINT,true)
                }
            }
            // 优惠券详情
            R.id.llCoupon -> if (!redirectLogin()) {
                UserCouponViewPagerFragment.open(activity)
            }
            // 消息中心
            R.id.ivMessage -> if (!redirectLogin()) {
                AppContext.getInstance().setMessageTab(2)
                UserMessageCenterFragment.openMessageCenter(activity)
            }
            // 绑定微信
            R.id.tvBindWechat -> {
                // No login check here. The phone comes from the stored user.
                WeixinFragmentInner.show(
                    context,
                    "https://wechat.example/mallbridge/?phone=${AccountHelper.getUser().phone}&triggerPosition=我的"
                )
            }
            // 二维码
            R.id.ivMemberCode -> if (!AccountHelper.isLoggedIn()) {
                // Same login gate as redirectLogin, written inline.
                LoginNavigator.start(requireActivity())
            } else {
                SHActionBrowserFragmentInner.showWithImmersion(
                    activity, UrlConfig.getMemberCodeUrl(), "好味商城会员码"
                )
            }
            // 点击会员等级
            R.id.tvUserLevel -> {
                // Opens the member center page without a login check.
                SHActionBrowserFragmentInner.show(
                    activity, UrlConfig.getMemberCenterUrl(), "会员中心-我的"
                )
            }
            // 个人信息
            R.id.ivAvatar, R.id.ivSmallAvatar, R.id.tvUserName -> if (AccountHelper.isLoggedIn()) {
                // A boolean setting chooses between a web page, whose URL is another setting with
                // an empty default, and the native account settings screen.
                if (AppContext.getSettingBoolean(
                        "KEY_PRESONAL_SETTING_USEH5", false
                    )
                ) {
                    SHActionBrowserFragmentInner.show(
                        activity, AppContext.getSettingString(
                            "KEY_PRESONAL_SETTING_USEH5URL", ""
                        ), "个人设置"
                    )
                } else {
                    UserAccountSettingFragment.start(activity)
                }
            } else {
                LoginNavigator.start(requireActivity())
            }
            // 设置
            R.id.ivSetting -> {
                // When the new-version dot is showing, the current versionNum is stored so later
                // version checks hide the dot until a different version is reported.
                if (mVersionCheck != null) {
                    if (ivHasNewVersion.visibility == View.VISIBLE) {
                        AppContext.saveConfig(APP_UPDATE_SHOW_VERSION_RED_HINT,mVersionCheck?.versionNum)
                    }
                }
                UserSysSettingActivity.start(activity)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Events 201 and 209 reset isLoadRecommend and rerun the login check and requestData, so the
     * recommend list reloads from page 0; event 297 opens login.
     */
    override fun onEvent(event: CommonEvent?) {
        super.onEvent(event)
        when (event?.code) {
            201 -> {
                isLoadRecommend = false
                checkLoginState()
                requestData()
            }
            209 -> {
                isLoadRecommend = false
                checkLoginState()
                requestData()
            }
            297 -> {
                LoginNavigator.start(requireActivity())
            }
        }
    }

    override fun onRefresh() {
    }

    /**
     * First-page recommend callback. An empty or missing list ends load-more and hides the
     * section. Otherwise a non-empty recommendCode is stored and passed to the adapter, and
     * hasNextRecommend and load-more are set from the response inside that same branch; the page
     * is then added and the section shown.
     */
    private val recommendCallBack: CallBack = object : CallBack() {
        override fun onSuccess(data: String) {
            // Parsing happens before the view check, so it also runs when the view is already
            // gone.
            val goodsList = JsonUtils.fromJson(GoodsList::class.java, data)

            if (this@UserCenterFragment.view == null) return
            if (goodsList == null || goodsList.list == null || goodsList.list.isEmpty()) {
                swipeToLoadLayout.finishLoadMore(false)
                lin_recommend.visibility = View.GONE
            } else {
                if (goodsList.recommendCode != null && goodsList.recommendCode != "") {
                    recommendCode = goodsList.recommendCode
                    mHomeRecommendGoodAdapter?.setRecommendCode(recommendCode)
                    hasNextRecommend = goodsList.isHasNextPage
                    swipeToLoadLayout.setEnableLoadMore(hasNextRecommend)
                    }
                // recommendGoodList is a staging buffer that holds only the latest page: it is
                // cleared, refilled, and handed to the adapter.
                recommendGoodList.clear()
                recommendGoodList.addAll(goodsList.list)
                // The adapter always receives a non-null code here, an empty string when the
                // response had none.
                mHomeRecommendGoodAdapter?.setRecommendCode(if (goodsList.recommendCode != null) goodsList.recommendCode else "")
                mHomeRecommendGoodAdapter?.addData(recommendGoodList)

                if (recommendGoodList.size > 0) {
                    // The only place isLoadRecommend turns true, which keeps requestData from
                    // reloading the first page on later calls.
                    isLoadRecommend = true
                    lin_recommend.visibility = View.VISIBLE
                    // The end-of-list marker shows only when no further page exists.
                    if (hasNextRecommend) {
                        recommend_bottom.visibility = View.GONE
                    } else {
                        recommend_bottom.visibility = View.VISIBLE
                    }
                } else {
                    lin_recommend.visibility = View.GONE
                }
            }
        }

        // A failed first page ends and disables load-more and hides the whole recommend section.
        override fun onFailure(code: Int, errormsg: String, what: Int) {
            super.onFailure(code, errormsg, what)
            if (this@UserCenterFragment.view == null) return
            swipeToLoadLayout.finishLoadMore(false)
            swipeToLoadLayout.setEnableLoadMore(false)
            lin_recommend.visibility = View.GONE

        }
    }

    // Recommend Data


    private val recommendGoodList: MutableList<Goods> = ArrayList()

    /**
     * Load-more starts disabled and is switched on only by a recommend response reporting a next
     * page. Pull-to-refresh forces a first-page reload through isLoadRecommend and requestData,
     * then ends the refresh indicator at once without waiting for responses.
     */
    private fun initRefreshLayout() {
        swipeToLoadLayout?.apply {
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setEnableOverScrollDrag(true)
            setHeaderInsetStart(0f)
            setReboundDuration(300)
            setOnRefreshListener(OnRefreshListener {
                isLoadRecommend = false
                requestData()
                swipeToLoadLayout.finishRefresh()
            })
            // The pre-increment moves pageIndex before the request: after page 0 the first
            // load-more asks for page 1.
            setOnLoadMoreListener(OnLoadMoreListener {
                // 加载
                ApiRequests.getRecommendGoods(recommendLoadMoreCallBack, ++pageIndex, 100, 0, null)
            })
        }
    }

    /**
     * Later-page callback: appends the page with addMoreData, refreshes hasNextRecommend when a
     * recommendCode is present, toggles the end marker, and ends loading with success and
     * load-more enabled only while more pages exist. An empty page or a failure ends loading and
     * disables load-more.
     */
    private val recommendLoadMoreCallBack: CallBack = object : CallBack() {
        override fun onSuccess(data: String) {
            val goodsList = JsonUtils.fromJson(GoodsList::class.java, data)
            if (this@UserCenterFragment.view == null) return
            if (goodsList == null || goodsList.list == null || goodsList.list.isEmpty()) {
                swipeToLoadLayout.finishLoadMore(false)
                swipeToLoadLayout.setEnableLoadMore(false)
            } else {
                if (goodsList.recommendCode != null && goodsList.recommendCode != "") {
                    recommendCode = goodsList.recommendCode
                    mHomeRecommendGoodAdapter?.setRecommendCode(recommendCode)
                    hasNextRecommend = goodsList.isHasNextPage
                }
                recommendGoodList.clear()
                recommendGoodList.addAll(goodsList.list)
                mHomeRecommendGoodAdapter?.setRecommendCode(if (goodsList.recommendCode != null) goodsList.recommendCode else "")
                mHomeRecommendGoodAdapter?.addMoreData(recommendGoodList)

                if (hasNextRecommend) {
                    recommend_bottom.visibility = View.GONE
                } else {
                    recommend_bottom.visibility = View.VISIBLE
                }
                // Loading is ended before load-more is re-enabled or disabled from
                // hasNextRecommend.
                swipeToLoadLayout.finishLoadMore(true)
                swipeToLoadLayout.setEnableLoadMore(hasNextRecommend)
            }
        }

        override fun onFailure(code: Int, errormsg: String, what: Int) {
            super.onFailure(code, errormsg, what)
            if (this@UserCenterFragment.view == null) return
            swipeToLoadLayout.finishLoadMore(false)
            swipeToLoadLayout.setEnableLoadMore(false)
        }
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * When the fragment is shown again, login state and data are refreshed; isLoadRecommend stays
     * true, so the recommend list already shown is kept.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            checkLoginState()
            requestData()
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * 获取mGoods
     */
    fun getMGoods(): Goods? {
        // Returns the last item handed to addGoodsToCar or setMGoods, or null.
        return mGoods
    }

    /**
     * Overwrites the stored goods item; addGoodsToCar also replaces it on each add.
     */
    fun setMGoods(mGoods: Goods?) {
        this.mGoods = mGoods
    }

    /**
     * Two-argument form: forwards with floor 0.
     */
    override fun addGoodsToCar(item: Goods, postion: Int) {
        addGoodsToCar(item, postion, 0)
    }

    /**
     * Adds one goods item to the cart. Logged-out users are sent to login and nothing is added.
     * Otherwise the item is remembered, wrapped as the only ProductAddCart entry, and sent through
     * AddCartService, which shows the wait dialog on start, hides it on completion and toasts on
     * success.
     */
    override fun addGoodsToCar(item: Goods, postion: Int, floor: Int) {
        if (!AccountHelper.isLoggedIn()) {
            LoginActivity.start(activity)
            return
        }
        mGoods = item
        val carList: MutableList<ProductAddCart> = ArrayList()
        carList.add(
            ProductAddCart(
                item.productId, 1, item.periodMoney, item.unitPeriodMoney
            )
        )

        // The event position goes in as an empty string when null; the activity label, list
        // position and floor are passed as given.
        var addCarService = AddCartService(
            activity, carList, object : AddCartCallback {
                override fun onSuccess(msg: String) {
                    AppContext.showToast("添加成功")
                }
                override fun onStart() {
                    showWaitDialog()
                }

                override fun onComplete() {
                    hideWaitDialog()
                }
            }, StringUtils.emptyIfNull(item.zgEventPosition), item.activityLabel, postion, floor
        )


        // The recommend code is attached only when a non-empty code has been received, so adds
        // made before any recommend response carry none.
        if (recommendCode != null && recommendCode != "") {
            addCarService.setRecommendCode(recommendCode)
        }
        addCarService.execute()
    }

    override fun addGoodsToCar(item: Goods, postion: Int, imageview: ImageView) {
    }
}
/**
 * Each view property below calls findViewById on every access, with no caching; requireView()
 * throws IllegalStateException when the fragment has no view, which is why callbacks check view
 * before using them.
 */
private val UserCenterFragment.ivActionBarSkin get() = requireView().findViewById<android.widget.ImageView>(R.id.ivActionBarSkin)
private val UserCenterFragment.ivAvatar get() = requireView().findViewById<com.quarefen.tastyfood.widget.PortraitView>(R.id.ivAvatar)
private val UserCenterFragment.ivAvatarFlag get() = requireView().findViewById<android.widget.ImageView>(R.id.ivAvatarFlag)
private val UserCenterFragment.ivFirstRedPoint get() = requireView().findViewById<android.widget.ImageView>(R.id.ivFirstRedPoint)
private val UserCenterFragment.ivHasNewVersion get() = requireView().findViewById<android.widget.ImageView>(R.id.ivHasNewVersion)
private val UserCenterFragment.ivMaxPromotionFlag get() = requireView().findViewById<android.widget.ImageView>(R.id.ivMaxPromotionFlag)
private val UserCenterFragment.ivMemberCode get() = requireView().findViewById<android.widget.ImageView>(R.id.ivMemberCode)
private val UserCenterFragment.ivMemberLevel get() = requireView().findViewById<android.widget.ImageView>(R.id.ivMemberLevel)
private val UserCenterFragment.ivMessage get() = requireView().findViewById<android.widget.ImageView>(R.id.ivMessage)
private val UserCenterFragment.ivSetting get() = requireView().findViewById<android.widget.ImageView>(R.id.ivSetting)
private val UserCenterFragment.ivSmallAvatar get() = requireView().findViewById<com.quarefen.tastyfood.widget.PortraitView>(R.id.ivSmallAvatar)
private val UserCenterFragment.ivSmallAvatarFlag get() = requireView().findViewById<android.widget.ImageView>(R.id.ivSmallAvatarFlag)
private val UserCenterFragment.ivUserBg get() = requireView().findViewById<android.widget.ImageView>(R.id.ivUserBg)
private val UserCenterFragment.lin_recommend get() = requireView().findViewById<android.widget.LinearLayout>(R.id.lin_recommend)
private val UserCenterFragment.llBalance get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llBalance)
private val UserCenterFragment.llCoupon get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llCoupon)
private val UserCenterFragment.llPay get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llPay)
private val UserCenterFragment.llPoint get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.llPoint)
private val UserCenterFragment.message get() = requireView().findViewById<android.view.View>(R.id.message)
private val UserCenterFragment.recommend_bottom get() = requireView().findViewById<android.view.View>(R.id.recommend_bottom)
private val UserCenterFragment.rlActionBar get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.rlActionBar)
private val UserCenterFragment.rlSalesReturn get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.rlSalesReturn)
private val UserCenterFragment.rlWaitDispatching get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.rlWaitDispatching)
private val UserCenterFragment.rlWaitEvaluate get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.rlWaitEvaluate)
private val UserCenterFragment.rlWaitPay get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.rlWaitPay)
private val UserCenterFragment.rlWaitPickUp get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.rlWaitPickUp)
private val UserCenterFragment.rvAdvertisement get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvAdvertisement)
private val UserCenterFragment.rvFunctionIcon get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFunctionIcon)
private val UserCenterFragment.rvrecommend get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvrecommend)
/**
 * The refresh and load-more container that initRefreshLayout configures and both recommend
 * callbacks finish.
 */
private val UserCenterFragment.swipeToLoadLayout get() = requireView().findViewById<com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout>(R.id.swipeToLoadLayout)
/**
 * The scroll view whose vertical offset drives the collapsed header in initNestedScrollView.
 */
private val UserCenterFragment.swipe_target get() = requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.swipe_target)
private val UserCenterFragment.tvBalance get() = requireView().findViewById<android.widget.TextView>(R.id.tvBalance)
private val UserCenterFragment.tvBindWechat get() = requireView().findViewById<android.widget.TextView>(R.id.tvBindWechat)
private val UserCenterFragment.tvCheckMaxInfo get() = requireView().findViewById<android.widget.TextView>(R.id.tvCheckMaxInfo)
private val UserCenterFragment.tvCoupon get() = requireView().findViewById<android.widget.TextView>(R.id.tvCoupon)
private val UserCenterFragment.tvMaxPromotionContent get() = requireView().findViewById<android.widget.TextView>(R.id.tvMaxPromotionContent)
private val UserCenterFragment.tvMaxPromotionTitle get() = requireView().findViewById<android.widget.TextView>(R.id.tvMaxPromotionTitle)
private val UserCenterFragment.tvMessageCount get() = requireView().findViewById<android.widget.TextView>(R.id.tvMessageCount)
private val UserCenterFragment.tvPay get() = requireView().findViewById<android.widget.TextView>(R.id.tvPay)
private val UserCenterFragment.tvPoint get() = requireView().findViewById<android.widget.TextView>(R.id.tvPoint)
private val UserCenterFragment.tvUserLevel get() = requireView().findViewById<android.widget.TextView>(R.id.tvUserLevel)
private val UserCenterFragment.tvUserName get() = requireView().findViewById<android.widget.TextView>(R.id.tvUserName)
private val UserCenterFragment.tvWaitDispatchingCount get() = requireView().findViewById<android.widget.TextView>(R.id.tvWaitDispatchingCount)
private val UserCenterFragment.tvWaitEvaluateCount get() = requireView().findViewById<android.widget.TextView>(R.id.tvWaitEvaluateCount)
private val UserCenterFragment.tvWaitPayCount get() = requireView().findViewById<android.widget.TextView>(R.id.tvWaitPayCount)
private val UserCenterFragment.tvWaitPickUpCount get() = requireView().findViewById<android.widget.TextView>(R.id.tvWaitPickUpCount)
private val UserCenterFragment.vAllOrderRect get() = requireView().findViewById<android.view.View>(R.id.vAllOrderRect)
private val UserCenterFragment.vStatusBar get() = requireView().findViewById<android.view.View>(R.id.vStatusBar)
/**
 * Flipper that setMaxPromotion fills with one child per guide item; its displayedChild indexes
 * back into that list.
 */
private val UserCenterFragment.viewFlipperMaxPromotion get() = requireView().findViewById<android.widget.ViewFlipper>(R.id.viewFlipperMaxPromotion)

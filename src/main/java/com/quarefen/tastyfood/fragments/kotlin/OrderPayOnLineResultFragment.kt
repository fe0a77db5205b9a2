/*
 * Shows the result page after an online payment. It reads the pay outcome and order id from its
 * arguments, records analytics for the result, shows the order detail in a delegate RecyclerView,
 * and then pages in recommended goods below it. Data moves through callbacks: the cancel-tip reply
 * adds a recommendation title adapter, whose show notice requests the first recommendation page,
 * and each page reply appends goods and turns load-more on or off. Alongside this, a red-packet
 * info request can open a draggable floating icon and a countdown dialog, which leads to a bottom
 * share sheet. Static show methods launch the page with a bundle, and the extension properties at
 * the end look up views on every access.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.baidu.mobads.action.BaiduAction
import com.quarefen.tastyfood.AppSettings
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.adapter.GoodViewRecommendGoodAdapter
import com.quarefen.tastyfood.adapter.OrderPayOnLineDetailAdapter
import com.quarefen.tastyfood.adapter.goodsview.GoodViewVerticalRecommendBottomAdapter
import com.quarefen.tastyfood.adapter.goodsview.GoodViewVerticalRecommendTitleAdapter
import com.quarefen.tastyfood.adapter.home.SHDelegateAdapter
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.base.BaseApplication
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.bean.GoodsList
import com.quarefen.tastyfood.bean.OrderCannotCancelTip
import com.quarefen.tastyfood.bean.OrderInfoPayOnLine
import com.quarefen.tastyfood.bean.ProductAddCart
import com.quarefen.tastyfood.bean.RedPacketInfoNew
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.bean.UserOrderView
import com.quarefen.tastyfood.fragments.GoodViewVerticalFragment
import com.quarefen.tastyfood.fragments.UserCarFragment
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.router.Router
import com.quarefen.tastyfood.service.AddCartCallback
import com.quarefen.tastyfood.service.AddToCarService
import com.quarefen.tastyfood.ui.base.BaseActivity
import com.quarefen.tastyfood.ui.base.BaseFragment2
import com.quarefen.tastyfood.util.ClickUtils
import com.quarefen.tastyfood.util.DateUtils
import com.quarefen.tastyfood.util.DensityUtils
import com.quarefen.tastyfood.util.ImageLoadUtils
import com.quarefen.tastyfood.util.JsonUtils
import com.quarefen.tastyfood.util.ScreenUtils
import com.quarefen.tastyfood.util.SensorsPageUtils
import com.quarefen.tastyfood.util.UIHelper
import com.quarefen.tastyfood.viewpagerfragment.UserOrderAllViewPagerFragment
import com.quarefen.tastyfood.widget.OrderPayFooter
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout
import com.quarefen.tastyfood.widget.smartrefresh.constant.RefreshState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.knight.Knight
import com.dordavio.share.DordavioShare
import com.dordavio.share.params.media.MiniProgramObject
import com.dordavio.share.params.media.WebPageObject
import com.dordavio.share.platform.SocializePlatform
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import java.text.ParseException
import unnamed.CommonEvent
import unnamed.GoodsAddListener as GoodsAddActionAnmiantion
import unnamed.KnightEvent
import unnamed.KnightEventBuilder
import unnamed.RefreshLayout
import unnamed.SimpleMultiPurposeListener
import unnamed.UserInfoHelper

/**
 * Fragment that is also the recommendation title listener and the add-to-cart listener handed to
 * the recommendation adapters, so those adapters call back into the methods below.
 */
class OrderPayOnLineResultFragment : BaseFragment2(), OnLoadMoreListener,
    GoodViewVerticalRecommendTitleAdapter.RecommendTitleShow, GoodsAddActionAnmiantion {

    /**
     * Composite adapter that stacks the order detail, recommendation title, goods list and bottom
     * adapters in the order they are added.
     */
    private var delegateAdapter: SHDelegateAdapter? = null
    private var layoutManager: VirtualLayoutManager? = null
    private var viewPool: RecyclerView.RecycledViewPool? = null
    /**
     * Recommendation code from the latest goods page that carried one; a page with a null code
     * keeps the earlier value, which is passed to the goods adapter and to add-to-cart.
     */
    private var recommendCode: String? = null
    private var recommendTitleAdapter: GoodViewVerticalRecommendTitleAdapter? = null
    private var goodRecommendGoodAdapter: GoodViewRecommendGoodAdapter? = null
    /**
     * True while a recommendation page request is in flight; the pull-up listener checks it so a
     * second page is not requested before the first one answers.
     */
    private var isLoad: Boolean = false
    /**
     * Set from the page's has-next-page flag, so true means more pages remain; it gates load-more
     * and decides whether the bottom adapter is appended.
     */
    private var isCounterEnd: Boolean = false

    /**
     * All three handlers are empty.
     */
    private var shareCallBack: PlatformActionListener = object : PlatformActionListener {
        override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
        }

        override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
        }

        override fun onCancel(platform: Platform?, action: Int) {
        }
    }

    /**
     * Passed to every share call below; its handlers are empty, so share success, failure and
     * cancel all leave the page unchanged.
     */
    var platformActionListener: PlatformActionListener = object : PlatformActionListener {
        override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
        }

        override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
        }

        override fun onCancel(platform: Platform?, action: Int) {
        }
    }

    private var orderDetailAdapter: OrderPayOnLineDetailAdapter? = null

    /**
     * Filled from the arguments in initBundle; requestOrderTipData skips both order requests when
     * it is null or empty.
     */
    private var orderGuid: String? = ""
    private var payResult: Boolean = false
    private var payType: Int = 0
    /**
     * When true, back only finishes the activity; when false, back opens the order list first.
     */
    private var backToUserCar: Boolean = false
    private var errMsg: String? = null

    private var tvWorkStationName: TextView? = null
    private var tvWorkStationAddress: TextView? = null
    private var tvTime: TextView? = null
    private var tvGotoOrder: TextView? = null
    private var tvGoToHome: TextView? = null
    private var tvCancelTip: TextView? = null

    private var orderInfo: OrderInfoPayOnLine? = null
    /**
     * Zero-based recommendation page; onRequestRecommend resets it to 0 and it rises by one before
     * each load-more request.
     */
    private var pageIndex: Int = 0
    /**
     * Key that names the floating red-packet window in the EasyFloat show, dismiss and
     * clear-filter calls.
     */
    private val tag = "OrderPayTag"

    /**
     * Assigned in setupFloatView once the float layout is inflated; reading it before then throws.
     */
    private lateinit var ivRedPacket: ImageView

    private var redPacketDialog: AlertDialog? = null
    private var redPacketBottomDialog: BottomSheetDialog? = null
    private var redPacketInfo: RedPacketInfoNew? = null
    /**
     * Set when either dialog's countdown finishes; after that, taps on the floating icon show a
     * toast instead of reopening the dialog.
     */
    private var redPacketEnded: Boolean = false
    private var redPacketAnimation: ScaleAnimation? = null

    /**
     * Float position in pixels: showEasyFloat resets it, and while the float is dragged it follows
     * the raw touch point.
     */
    private var floatX: Float = 0f
    private var floatY: Float = 0f

    /**
     * Holds at most the current order id, since onCreateView clears it and refills it.
     */
    private val orderGuids = ArrayList<String>()


    /**
     * Collects every loaded recommendation page; it is cleared only when the first page is
     * requested again.
     */
    private var goods = ArrayList<Goods>()

    /**
     * Handles each recommendation page: it ends the load-more animation, enables further loading
     * only when the server reports another page, and appends the page to goods.
     */
    protected var recommendGoodsCallBack: CallBack = object : CallBack() {
        override fun onSuccess(data: String) {

            isLoad = false
            // refreshLayout, imgCar and tvCarNumber are looked up through requireView(), which
            // throws once the view is gone, so a late reply stops here after clearing the
            // in-flight flag.
            if (this@OrderPayOnLineResultFragment.view == null) return

            val goodsList = JsonUtils.toBean(GoodsList::class.java, data)
            isCounterEnd = goodsList.isHasNextPage

            // Passing true marks this load as successful, so the footer leaves its loading state.
            refreshLayout.finishLoadMore(true)
            refreshLayout.setEnableLoadMore(isCounterEnd)
            // 获取推荐code
            if (goodsList.recommendCode != null) {
                recommendCode = goodsList.recommendCode
            }

            // A page without SourceData hides the cart shortcut and removes the title, even when
            // earlier pages are already on screen.
            if (goodsList != null && goodsList.SourceData != null) {
                this@OrderPayOnLineResultFragment.goods.addAll(goodsList.list)
                // goods holds every page so far, so this checks the running total, not only the
                // new page.
                if (this@OrderPayOnLineResultFragment.goods.size > 0) {
                    try {
                        if (this@OrderPayOnLineResultFragment.goods.isEmpty()) {
                            imgCar.visibility = View.GONE
                            tvCarNumber.visibility = View.GONE
                            removeRecommendTitle()
                        } else {
                            imgCar.visibility = View.VISIBLE
                            tvCarNumber.visibility = View.VISIBLE
                            // The whole collected list is passed; addRecommendList creates the
                            // adapter on the first page and only refreshes it afterwards.
                            addRecommendList(this@OrderPayOnLineResultFragment.goods)
                        }
                    } catch (e: Exception) {
                        // Any failure while showing goods goes to the crash tracker and the title
                        // is removed, so the page falls back to the order detail alone.
                        e.printStackTrace()
                        Knight.captureEvent(KnightEventBuilder()
                                .setModule("GoodViewVerticalFragment")
                                .setMessage("商品详情页：RecommendGoodsCallBack") as KnightEvent)
                        removeRecommendTitle()
                    }

                } else {
                    removeRecommendTitle()
                    imgCar.visibility = View.GONE
                    tvCarNumber.visibility = View.GONE
                }

            } else {
                removeRecommendTitle()
                imgCar.visibility = View.GONE
                tvCarNumber.visibility = View.GONE
            }

        }

        // A failed page ends the footer with failure, removes the title and hides the cart
        // shortcut; pageIndex is not moved back, so the next load asks for the page after the
        // failed one.
        override fun onFailure(statusCode: Int, errormsg: String, errtype: Int) {
            isLoad = false
            if (this@OrderPayOnLineResultFragment.view == null) return
            refreshLayout.finishLoadMore(false)
            removeRecommendTitle()

            imgCar.visibility = View.GONE
            tvCarNumber.visibility = View.GONE
        }
    }

    /**
     * Shows the floating red-packet icon. If a window under tag already exists and is shown, it is
     * shown again; otherwise a draggable window is built that settles against a side.
     */
    private fun showEasyFloat() {
        floatX = ScreenUtils.getScreenWidth(requireActivity()) - DensityUtils.dp2px(77f)
        floatY = ScreenUtils.getScreenHeight(requireActivity()) - DensityUtils.dp2px(135f)
        if (EasyFloat.getFloatView(tag) != null && EasyFloat.isShow(tag)) {
            EasyFloat.show(tag)
        } else {
            EasyFloat.with(requireActivity())
                .setTag(tag)
                .setLayout(R.layout.easy_float_view) { view ->
                    setupFloatView(view)
                }
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .registerCallback {
                    drag { _, motionEvent ->
                        floatX = motionEvent.rawX
                        floatY = motionEvent.rawY
                    }
                }
                .setDragEnable(true)
                .setLocation((ScreenUtils.getScreenWidth(requireActivity()) - DensityUtils.dp2px(89f)).toInt(),
                    ScreenUtils.getScreenHeight(requireActivity()) - DensityUtils.dp2px(94f).toInt())
                .setBorder(
                    llMain.left,
                    llMain.top + DensityUtils.dp2px(48f).toInt(),
                    llMain.right,
                    llMain.bottom)
                .show()
        }
        // Attaches componentId 70, the round type and the float picture URL to the icon view, so
        // the analytics SDK adds them to the events it records for that view.
        val extend = JSONObject()
        try {
            extend.put("componentId", 70)
            val extra = StringBuilder()
                .append("adType=")
                .append(redPacketInfo?.roundType)
                .append("&adName=")
                .append(redPacketInfo?.floatPicUrl)
                .toString()
            extend.put("extra", extra)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().setViewProperties(ivRedPacket, extend)
    }

    /**
     * Runs with the inflated float layout. It stores the icon view, opens the red-packet dialog
     * once right away, loads the float image and sends later taps to onRedPacketClick.
     */
    private fun setupFloatView(view: View) {
        this@OrderPayOnLineResultFragment.ivRedPacket = view.findViewById(R.id.ivRedPacket)
        initRedPacketDialog()
        redPacketDialog?.show()
        ImageLoadUtils.load(this@OrderPayOnLineResultFragment.ivRedPacket, redPacketInfo?.floatPicUrl)
        this@OrderPayOnLineResultFragment.ivRedPacket.setOnClickListener { view -> onRedPacketClick(view) }
    }

    /**
     * Ignores rapid repeat taps. Until the countdown ends, each tap builds and shows a new dialog;
     * after it ends, a tap only shows a toast.
     */
    private fun onRedPacketClick(view: View) {
        if (!ClickUtils.isFastClick(view)) {
            if (!redPacketEnded) {
                initRedPacketDialog()
                redPacketDialog?.show()
            } else {
                BaseApplication.showToast("活动已结束")
            }
        }
    }

    /**
     * Sends the red-packet info request before the view exists, using the order id that initBundle
     * stored; a null id skips the request.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        orderGuids.clear()
        val id = orderGuid
        if (id != null) {
            orderGuids.add(id)
            ApiRequests.requestRedPacketInfo(redPacketCallBack, id)
        }
        return inflater.inflate(R.layout.fragment_order_pay_online_result, container, false)
    }

    /**
     * A dueSecond of zero or null leaves the page without the float; any other value shows the
     * float and records an ad impression. There is no failure override, so a failed request shows
     * nothing.
     */
    private val redPacketCallBack = object : CallBack() {
        override fun onSuccess(data: String?) {
            redPacketInfo = JsonUtils.toBean(RedPacketInfoNew::class.java, data)
            redPacketInfo?.dueSecond?.let {
                if (it != 0) {
                    try {
                        // Errors while building the float are printed and swallowed, so the
                        // impression below is still tracked.
                        showEasyFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val sensorShowHelper = SensorShowHelper()
                    sensorShowHelper.trackAdImpression(
                        redPacketInfo?.roundType!!,
                        redPacketInfo?.floatPicUrl,
                        12, 35, 103, 70
                    )

                }
            }

        }
    }

    /**
     * Both branches consume back and finish the host activity; only the second one sets page flag
     * 1 and opens the full order list first.
     */
    override fun onBackPressed(): Boolean {
        if (backToUserCar) {
            activity?.finish()
            return true
        } else {
            AppContext.getInstance().setPageFlag(1)
            // 跳转订单
            UserOrderAllViewPagerFragment.launch(activity)
            activity?.finish()
            return true
        }
    }

    /**
     * Dismisses the float and clears its filters before the view is torn down, so the floating
     * window does not outlive the page.
     */
    override fun onDestroyView() {
        EasyFloat.dismiss(tag)
        EasyFloat.clearFilters(tag)
        super.onDestroyView()
    }

    /**
     * Padding is set inside a post so the title bar is already laid out and its position and
     * height are real; the cart count is redrawn on every resume.
     */
    override fun onResume() {
        super.onResume()
        swipe_target.post {
            adjustLayoutPadding()
        }
        UserInfoHelper.showCarNumber(requireActivity(), tvCarNumber)
    }

    /**
     * Pushes down the ancestor five levels above refreshLayout so its content starts below the
     * activity's title area. The title bottom is taken from the parent of the view found by id in
     * the decor view: its window y plus its height.
     */
    private fun adjustLayoutPadding() {
        try {
            val baseActivity: BaseActivity = activity as BaseActivity
            val topLayout1 = baseActivity.window.decorView.findViewById<View>(2131297036)
            val topLayout: View = topLayout1.parent as View
            val location = intArrayOf(0, 0)
            topLayout.getLocationInWindow(location)
            // Example: a bar at window y 72 with height 144 gives a top padding of 216 px.
            val titleHeight = (location[1] + topLayout.height).toInt()

            val swipe_target = view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout) as ViewGroup
            val swipe_to_load_layout = swipe_target.parent as ViewGroup
            val fragmentContainer = swipe_to_load_layout.parent as ViewGroup
            val vp_type_fragment_item_container = fragmentContainer.parent as ViewGroup
            val rvPropertyView = vp_type_fragment_item_container.parent as ViewGroup

            rvPropertyView.setPadding(0, titleHeight, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the launch arguments into fields. payType defaults to 0, the back flag to false, and
     * the error message to null when the shorter show overload was used.
     */
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        if (bundle != null) {
            payResult = bundle.getBoolean(BUNDLE_PAY_RESULT, false)
            payType = bundle.getInt(BUNDLE_PAY_TYPE, 0)
            orderGuid = bundle.getString(BUNDLE_PAY_ORDER_GUID)
            backToUserCar = bundle.getBoolean(BUNDLE_PAY_BACK_TO_USER_CAR, false)

            errMsg = bundle.getString(BUNDLE_PAY_ERRMSG, null)

            // 在线支付结果
            trackPayResult(payResult, orderGuid)
        }
    }

    /**
     * Sends a screen-view event built on the page properties for page 103, with an extra holding
     * the pay status text, the order id and a settle type of 0. It then records a second automatic
     * screen view for this class.
     */
    private fun trackPayResult(result: Boolean, orderGuid: String?) {
        val extend = SensorsPageUtils.getPageProperties(103)
        try {
            val ext = JSONObject()
            ext.put("payStatus", if (result) "支付成功" else "支付失败")
            ext.put("orderGuid", orderGuid)
            ext.put("settleType", 0)
            extend.put("extra", SensorsPageUtils.formatExtra(ext))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The backslash stops Kotlin from reading $AppViewScreen as a string template, so the
        // literal preset event name is sent.
        SensorsDataAPI.sharedInstance().track("\$AppViewScreen", extend)
        SensorsDataAPI.sharedInstance().trackViewScreen(OrderPayOnLineResultFragment::class.java)
    }

    /**
     * Builds the list. Refresh and load-more start disabled, the detail adapter is added first,
     * and then the order requests go out; their replies fill in the rest of the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 加载更多
        val footer = view.findViewById<OrderPayFooter>(R.id.footer1)
        footer?.setHeaderText("加载中...")

        run {
            // Load-more stays off until a recommendation page reports another page; over-scroll
            // drag stays on with a drag rate of 0.4.
            refreshLayout?.setEnableLoadMore(false)
            refreshLayout?.setEnableRefresh(false)
            refreshLayout?.setEnableAutoLoadMore(false)
            refreshLayout?.setEnableOverScrollDrag(true)
            refreshLayout?.setDragRate(0.4f)
            refreshLayout?.setFooterHeight(30f)
            refreshLayout?.setFooterInsetStart(0f)
        }

        imgCar.setOnClickListener(this)
        tvCarNumber.setOnClickListener(this)

        layoutManager = VirtualLayoutManager(requireActivity())
        viewPool = RecyclerView.RecycledViewPool()
        // Caps recycled views per view type: one for the title type and ten each for the other
        // three.
        viewPool?.setMaxRecycledViews(ITEM_ORDER_ONLINE_TITLE, 1)
        viewPool?.setMaxRecycledViews(ITEM_ORDER_ONLINE_DETAIL, 10)
        viewPool?.setMaxRecycledViews(ITEM_ORDER_GOOD_LIST, 10)
        viewPool?.setMaxRecycledViews(ITEM_ORDER_ONLINE_BOTTOM, 10)

        delegateAdapter = SHDelegateAdapter(layoutManager, true)
        swipe_target.setLayoutManager(layoutManager)
        swipe_target.setRecycledViewPool(viewPool)
        swipe_target.setItemViewCacheSize(20)
        swipe_target.setHasFixedSize(true)
        swipe_target.setAdapter(delegateAdapter)
        // Clears any adapters left in the composite before the detail adapter is added, so the
        // detail is always first.
        delegateAdapter?.clear()

        orderDetailAdapter = OrderPayOnLineDetailAdapter(
            requireActivity(),
            LinearLayoutHelper(),
            payResult,
            orderGuid,
            errMsg,
            this
        )
        delegateAdapter?.addAdapter(orderDetailAdapter)

        delegateAdapter?.notifyDataSetChanged()

        // Sends the cancel-tip and order-detail requests; the cancel-tip reply, success or
        // failure, adds the title that starts recommendations.
        requestOrderTipData(orderGuid)

        // 上下拉刷新
        refreshLayout?.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                // Loads the next page only when the list is pulled up into its load state, another
                // page exists and no page request is still pending.
                if (newState == RefreshState.PullUpToLoad) {
                    if (isCounterEnd && !isLoad) {
                        onLoadMore()
                    }
                }
            }
        })
    }


    /**
     * 初始化红包弹窗
     */
    private fun initRedPacketDialog() {
        // Without a host activity, no dialog is built and redPacketDialog keeps its previous
        // value.
        if (mActivity == null) return

        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_send_red_packet_new, null)


        val hourView = inflate.findViewById<View>(R.id.tvHour) as TextView
        val minuteView = inflate.findViewById<View>(R.id.tvMinute) as TextView
        val secondView = inflate.findViewById<View>(R.id.tvSecond) as TextView
        val closeView = inflate.findViewById<View>(R.id.tvCancel) as ImageView
        val shareView = inflate.findViewById<View>(R.id.ivShare) as ImageView
        val redPacketIvView = inflate.findViewById<View>(R.id.ivRedPacket) as ImageView
        val milliSecond = inflate.findViewById<View>(R.id.tvMilliSecond) as TextView

        val builder = AlertDialog.Builder(requireActivity())

        Log.i("redPacket", "初始化红包弹窗")

        // Share button pulse: it scales to 90% about its centre over 300 ms and back, repeating
        // without end.
        val scaleAnimation = ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 300L
        scaleAnimation.fillBefore = true
        scaleAnimation.repeatCount = -1
        scaleAnimation.repeatMode = Animation.REVERSE

        shareView.startAnimation(scaleAnimation)


        // The dialog content grows from nothing to full size about its centre in 200 ms, speeding
        // up as it goes.
        redPacketAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        redPacketAnimation?.duration = 200L
        redPacketAnimation?.interpolator = AccelerateInterpolator()
        inflate.animation = redPacketAnimation

        builder.setView(inflate)
        // Each call replaces redPacketDialog with a new dialog and a new countdown, so only the
        // latest dialog is referenced.
        redPacketDialog = builder.create()


        // An empty drawable replaces the window background, so only the layout's own images show.
        redPacketDialog!!.window?.setBackgroundDrawable(BitmapDrawable())
        redPacketDialog!!.setCanceledOnTouchOutside(false)

        //设置图片
        AppContext.displayImage(redPacketIvView, redPacketInfo!!.popupMainPicUrl)
        AppContext.displayImage(shareView, redPacketInfo!!.popupBtnPicUrl)

        // Remaining time is the parsed end time minus now, in milliseconds. If the end time cannot
        // be parsed, the method returns here after the dialog was already created, so callers show
        // it without a countdown or button handlers.
        var endTime: Long? = null
        try {
            endTime = DateUtils.parseTime(redPacketInfo!!.endTime) - System.currentTimeMillis()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (endTime == null) return

        // Ticks once a second until the end time.
        val countDownTimer = object : CountDownTimer(endTime, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,723,450 ms left shows hours 1, minutes 2, seconds 3 and a tenths
                // digit of 4; hours are not wrapped at 24.
                hourView.text = (millisUntilFinished / 3600 / 1000).toString()
                minuteView.text = ((millisUntilFinished / 1000 / 60) % 60).toString()
                secondView.text = ((millisUntilFinished / 1000) % 60).toString()
                milliSecond.text = "${millisUntilFinished % 1000 / 100}"
            }

            // Marks the campaign as ended, so later taps show a toast instead, and closes the
            // dialog.
            override fun onFinish() {
                redPacketEnded = true
                redPacketDialog?.dismiss()
            }

        }
        closeView.setOnClickListener { v ->
            redPacketDialog!!.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Builds the bottom sheet first so the force-unwrap below finds it, then swaps the centre
        // dialog for the sheet.
        shareView.setOnClickListener { v ->
            showRedPacketBottomDialog()
            redPacketDialog!!.dismiss()
            redPacketBottomDialog!!.show()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The countdown runs only while the dialog is showing; a start after a cancel begins again
        // from the remaining time computed when the dialog was built.
        redPacketDialog!!.setOnDismissListener { countDownTimer.cancel() }
        redPacketDialog!!.setOnShowListener { countDownTimer.start() }
    }

    /**
     * 底部分享弹窗
     */
    fun showRedPacketBottomDialog() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_send_red_packet, null)

        redPacketBottomDialog = BottomSheetDialog(requireActivity())
        redPacketBottomDialog?.setCanceledOnTouchOutside(true)
        redPacketBottomDialog?.setContentView(view)

        val cancelTv = view.findViewById<View>(R.id.tvCancel) as TextView
        val shareWeChat = view.findViewById<View>(R.id.llShareWeChat) as LinearLayout
        val shareFriendCircle = view.findViewById<View>(R.id.llShareFriendCircle) as LinearLayout
        val hourView = view.findViewById<View>(R.id.tvHour) as TextView
        val milliSecond = view.findViewById<View>(R.id.tvMilliSecond) as TextView

        redPacketBottomDialog?.window?.setBackgroundDrawable(BitmapDrawable())

        var endTime: Long? = null
        try {
            endTime = DateUtils.parseTime(redPacketInfo!!.endTime) - System.currentTimeMillis()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // On a parse failure the sheet is already stored, so a caller can still show it, but
        // without a countdown or button handlers.
        if (endTime == null) return

        val countDownTimer = object : CountDownTimer(endTime, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                hourView.text = (millisUntilFinished / 3600 / 1000).toString()
                milliSecond.text = "${millisUntilFinished % 1000 / 100}"
            }

            // Unlike the centre dialog, the sheet stays open when its countdown ends.
            override fun onFinish() {
                redPacketEnded = true
            }

        }
        redPacketBottomDialog?.setOnDismissListener { countDownTimer.cancel() }
        redPacketBottomDialog?.setOnShowListener { countDownTimer.start() }

        cancelTv.setOnClickListener { view ->
            redPacketBottomDialog?.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)

        }
        // Each share option closes the sheet before it starts the share.
        shareWeChat.setOnClickListener { view ->
            redPacketBottomDialog?.dismiss()
            shareWechatSession(view)

        }
        shareFriendCircle.setOnClickListener { view ->
            redPacketBottomDialog?.dismiss()
            shareWechatMoments(view)
        }
    }

    /**
     * 微信分享
     */
    private fun shareWechatSession(view: View) {
        if (redPacketInfo != null && redPacketInfo?.shareTitle != null
            && redPacketInfo?.shareImage != null) {
            // 神策
            try {
                val map = HashMap<String, Any>()
                // Round type 1 sends a red-packet share event; round type 2 sends a lottery event
                // that also carries the phone number; any other round type sends no event.
                if (redPacketInfo?.roundType == 1) {

                    map["pageType"] = "订单"
                    map["prePosition"] = "提交订单-提交订单成功"
                    map["page"] = 30
                    map["specialTopic"] = 0
                    map["activity"] = 0
                    map["isMax"] = if (UserInfoHelper.getMemberInfo().isMaxMark) "是" else "不是"
                    // 分享方式
                    map["shareMode"] = "分享好友"
                    map["orderNo"] = orderGuid ?: ""
                    // dueSecond is the value from the info reply, not the live countdown.
                    map["redPacketLeftTime"] = redPacketInfo?.dueSecond ?: 0
                    map["customerGuid"] = UserInfoHelper.getUser().customerGuid

                    SensorsTracker.track("redPacketExtend", SensorsTracker.toProperties(map))
                } else if (redPacketInfo?.roundType == 2) {
                    map["pageType"] = "订单"
                    map["prePosition"] = "提交订单-提交订单成功"
                    map["page"] = 30
                    map["specialTopic"] = 0
                    map["activity"] = 0
                    map["isMax"] = if (UserInfoHelper.getMemberInfo().isMaxMark) "是" else "不是"
                    // 分享方式
                    map["shareMode"] = "分享好友"
                    map["orderNo"] = orderGuid ?: ""
                    map["lotteryDrawLeftTime"] = redPacketInfo?.dueSecond ?: 0
                    map["phoneNumber"] = UserInfoHelper.getUser().phone
                    map["customerGuid"] = UserInfoHelper.getUser().customerGuid

                    SensorsTracker.track("lotteryDrawExtend", SensorsTracker.toProperties(map))
                }
            } catch (e: Exception) {
                Log.e("redPacketExtend", e.message)
                e.printStackTrace()
                Knight.captureEvent(KnightEventBuilder()
                    .setModule("Sensors")
                    .setMessage("redPacketExtend") as KnightEvent)
            }
            val title = redPacketInfo?.shareTitle
            val webpageUrl = redPacketInfo?.url
            // The mini program path carries the URL-encoded share URL as its redirect parameter.
            val shareMiniPath = "pages/home/index?redirect=" + URLEncoder.encode(redPacketInfo?.url) + "&_c=AOpbwh8H"
            val shareImageUrl = redPacketInfo?.shareImage
            // Debug builds share to the test mini program type; all other builds use the release
            // type.
            val miniprogramType: MiniProgramObject.MiniProgramType = if (AppSettings.debug) MiniProgramObject.MiniProgramType.TEST else MiniProgramObject.MiniProgramType.RELEASE
            val desc = redPacketInfo?.shareTitle
            val mediaObject = MiniProgramObject(
                title,
                desc,
                webpageUrl,
                shareImageUrl,
                null,
                wxUserName = null, wxPath = shareMiniPath,
                miniProgramType = miniprogramType // 微信分享区分测试版和正式版
            )

            DordavioShare.share(
                mediaObject,
                SocializePlatform.WECHAT_SESSION,
                platformActionListener
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }

    /**
     * Shares the info as a web page to WeChat moments, with shareDes as the description.
     */
    private fun finishShare() {
        val title = redPacketInfo?.shareTitle
        val webpageUrl = redPacketInfo?.url
        val shareImageUrl = redPacketInfo?.shareImage
        val desc = redPacketInfo?.shareDes
        DordavioShare.share(
            WebPageObject(title, desc, webpageUrl,
                shareImageUrl, null, ""),
            SocializePlatform.WECHAT_MOMENTS,
            platformActionListener
        )
    }

    /**
     * Works like shareWechatSession, but it also needs shareDes, sends a web page instead of a
     * mini program, and records moments as the share mode.
     */
    private fun shareWechatMoments(view: View) {
        if (redPacketInfo != null && redPacketInfo?.shareTitle != null
            && redPacketInfo?.shareDes != null
            && redPacketInfo?.shareImage != null) {
            try {
                // 神策
                try {
                    val map = HashMap<String, Any>()
                    if (redPacketInfo?.roundType == 1) {

                        map["pageType"] = "订单"
                        map["prePosition"] = "提交订单-提交订单成功"
                        map["page"] = 30
                        map["specialTopic"] = 0
                        map["activity"] = 0
                        map["isMax"] = if (UserInfoHelper.getMemberInfo().isMaxMark) "是" else "不是"
                        // 分享方式
                        map["shareMode"] = "分享朋友圈"
                        map["orderNo"] = orderGuid ?: ""
                        map["redPacketLeftTime"] = redPacketInfo?.dueSecond ?: 0
                        map["customerGuid"] = UserInfoHelper.getUser().customerGuid

                        SensorsTracker.track("redPacketExtend", SensorsTracker.toProperties(map))
                    } else if (redPacketInfo?.roundType == 2) {


                        map["pageType"] = "订单"
                        map["prePosition"] = "提交订单-提交订单成功"
                        map["page"] = 30
                        map["specialTopic"] = 0
                        map["activity"] = 0
                        map["isMax"] = if (UserInfoHelper.getMemberInfo().isMaxMark) "是" else "不是"
                        // 分享方式
                        map["shareMode"] = "分享朋友圈"
                        map["orderNo"] = orderGuid ?: ""
                        map["lotteryDrawLeftTime"] = redPacketInfo?.dueSecond ?: 0
                        map["phoneNumber"] = UserInfoHelper.getUser().phone
                        map["customerGuid"] = UserInfoHelper.getUser().customerGuid

                        SensorsTracker.track("lotteryDrawExtend", SensorsTracker.toProperties(map))
                    }
                } catch (e: Exception) {
                    Log.e("redPacketExtend", e.message)
                    e.printStackTrace()
                    Knight.captureEvent(KnightEventBuilder()
                        .setModule("Sensors")
                        .setMessage("redPacketExtend") as KnightEvent)
                }
                finishShare()
            } catch (e: Exception) {
                Log.e("redPacketExtend", e.message)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * The cart icon and count open the cart after a click event carrying the current cart count;
     * the red-packet id follows the same rules as onRedPacketClick. Every click, handled or not,
     * is tracked at the end.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.imgCar,
            R.id.tvCarNumber,
            -> {
                //神策
                val extend = JSONObject()
                try {
                    extend.put("extra", "commodityNumber=" + UserInfoHelper.getUserCar().userCarCount)
                    extend.put("componentId", "9")
                    extend.put("timestampNow", System.currentTimeMillis())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                SensorsDataAPI.sharedInstance().trackViewAppClick(imgCar, extend)
                AppContext.getInstance().setCartEntrance(13)
                // 购物车
                UserCarFragment.launch(requireActivity())
            }
            R.id.ivRedPacket -> {
                if (!ClickUtils.isFastClick(v)) {
                    if (!redPacketEnded) {
                        initRedPacketDialog()
                        redPacketDialog?.show()
                    } else {
                        BaseApplication.showToast("活动已结束")
                    }
                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Skips both requests for a null or empty order id; otherwise the two requests run
     * independently, so their replies can arrive in either order.
     */
    private fun requestOrderTipData(orderGuid: String?) {

        if (TextUtils.isEmpty(orderGuid)) return

        // 获取无法取消订单的提示
        ApiRequests.requestCancelTip(
            activity,
            cancelTipCallBack,
            AppContext.getInstance().getCustomerId(),
            AppContext.getInstance().getToken(),
            orderGuid)

        ApiRequests.requestOrderDetail(activity, orderInfoCallBack, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getToken(), -1L, orderGuid)
    }


    /**
     * On failure, null is passed, so the detail adapter renders without order data.
     */
    private val orderInfoCallBack = object : CallBack() {
        override fun onSuccess(data: String) {
            orderDetailAdapter?.setData(JsonUtils.toBean(UserOrderView::class.java, data))
            orderDetailAdapter?.notifyDataSetChanged()
        }

        override fun onFailure(statusCode: Int, errormsg: String?, errtype: Int) {
            orderDetailAdapter?.setData(null)
            orderDetailAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Both outcomes add the recommendation title after updating the tip, so recommendations load
     * whether or not the tip request succeeds.
     */
    private val cancelTipCallBack = object : CallBack() {
        override fun onSuccess(data: String) {
            orderDetailAdapter?.setCallBackData(JsonUtils.toBean(OrderCannotCancelTip::class.java, data))
            orderDetailAdapter?.notifyDataSetChanged()
            addRecommendTitle()
        }

        override fun onFailure(statusCode: Int, errormsg: String, errtype: Int) {
            orderDetailAdapter?.setCallBackData(null)
            orderDetailAdapter?.notifyDataSetChanged()
            addRecommendTitle()
        }
    }

    /**
     * Restarts recommendations from page 0 with an empty goods list; onRecommendTitleShow calls
     * it.
     */
    protected fun onRequestRecommend() {
        pageIndex = 0
        goods.clear()

        isLoad = true
        ApiRequests.requestRecommendGoods(
            recommendGoodsCallBack,
            pageIndex,
            98,
            GoodViewVerticalFragment.recommendType,
            orderGuid)
    }

    /**
     * Each call adds a new title adapter at the end of the list and keeps only the newest one in
     * recommendTitleAdapter.
     */
    private fun addRecommendTitle() {
        delegateAdapter?.addAdapter(GoodViewVerticalRecommendTitleAdapter(
            activity,
            LinearLayoutHelper(),
            this).also { recommendTitleAdapter = it })
    }

    /**
     * Removes only the newest title adapter; nothing happens if none was ever added.
     */
    private fun removeRecommendTitle() {
        val adapter = this.recommendTitleAdapter
        if (adapter != null) {
            delegateAdapter?.removeAdapter(adapter)
        }
    }

    /**
     * Footer adapter, appended after the goods when no further page exists.
     */
    private fun addRecommendBottom() {
        delegateAdapter?.addAdapter(GoodViewVerticalRecommendBottomAdapter(
            activity,
            LinearLayoutHelper(),
            2
        ))
    }

    /**
     * An empty or null list does nothing. The first non-empty list creates the goods adapter and
     * appends it; later calls only notify that adapter instead of adding another.
     */
    private fun addRecommendList(goods: List<Goods>?) {
        if (goods == null || goods.isEmpty()) return

        if (goodRecommendGoodAdapter == null) {
            goodRecommendGoodAdapter = GoodViewRecommendGoodAdapter(
                requireActivity(),
                LinearLayoutHelper(),
                goods,
                this,
                null,
                recommendCode,
                0
            )
            delegateAdapter?.addAdapter(goodRecommendGoodAdapter)
        } else {
            goodRecommendGoodAdapter?.notifyDataSetChanged()
        }
        // With no further page, a bottom adapter is appended after the goods.
        if (!isCounterEnd) {
            addRecommendBottom()
        }
    }

    /**
     * Moves to the next page before requesting it; for example, after page 0 the request asks for
     * page 1.
     */
    override fun onLoadMore() {
        isLoad = true
        (pageIndex + 1).also { pageIndex = it }

        ApiRequests.requestRecommendGoods(
            recommendGoodsCallBack,
            pageIndex,
            98,
            GoodViewVerticalFragment.recommendType,
            orderGuid
        )
    }

    /**
     * Reached through the title adapter's listener; it requests the first recommendation page.
     */
    override fun onRecommendTitleShow() {
        this.onRequestRecommend()
    }

    /**
     * Logged-out users are sent to login, and goods with a non-empty route open that route.
     * Otherwise one unit is added, with the recommendation code, bought info and biz type
     * attached.
     */
    override fun onAddToCartAnimated(goods: Goods?, view: View?, intType: Int) {

        if (!UserInfoHelper.isLogin()) {
            LoginActivity.start(requireActivity())
            return
        }
        if (goods?.route != null) {
            val route: String = goods.route
            if (route.isEmpty().not()) {
                Router.open(requireActivity(), goods.route)
                return
            }
        }
        // goods must be non-null from here on; the productId force-unwrap throws otherwise.
        val productAddCarts = ArrayList<ProductAddCart>()
        productAddCarts.add(
            ProductAddCart(
                goods?.productId!!,
                1,
                goods.periodMoney,
                goods.unitPeriodMoney
            )
        )

        val addToCarService = AddToCarService(activity, productAddCarts, object : AddCartCallback {
            override fun onSuccess(strMsg: String) {
                AppContext.showIconToast("添加成功", 0, R.mipmap.result_success_white, Gravity.CENTER)
            }

            override fun onStart() {
                showWaitDialog()
            }

            override fun onComplete() {
                hideWaitDialog()
            }
        }, "支付结果猜你喜欢", goods.activityLabel, intType, 0)
        // The recommendation code is attached only when it is non-empty.
        if (this.recommendCode != null && recommendCode != "") {
            addToCarService.setRecommendCode(recommendCode)
        }
        addToCarService.setBoughtInfo(goods.boughtInfo)
        addToCarService.setBizType(goods.bizType)
        addToCarService.execute()

    }

    /**
     * 加购物车
     */
    override fun onAddToCart(goods: Goods?, type: Int) {

        // Adds one unit directly, without the login check, route handling or recommendation code
        // that onAddToCartAnimated uses; goods must be non-null.
        val productAddCarts = ArrayList<ProductAddCart>()
        productAddCarts.add(
            ProductAddCart(
                goods!!.productId,
                1,
                goods.periodMoney,
                goods.unitPeriodMoney
            )
        )

        AddToCarService(activity, productAddCarts, object : AddCartCallback {
            override fun onSuccess(strMsg: String) {
                AppContext.showIconToast("添加成功", 0, R.mipmap.result_success_white, Gravity.CENTER)
            }

            override fun onStart() {
                showWaitDialog()
            }

            override fun onComplete() {
                hideWaitDialog()
            }
        }, "支付结果猜你喜欢", goods.activityLabel, type, 0)
            .execute()
    }

    /**
     * Runs on the main thread. Event code 203 is forwarded as code 130 and the cart count is
     * redrawn; other codes go only to the base handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: CommonEvent) {
        super.onEvent(event)
        if (event.code == 203) {
            EventBus.getDefault().post(CommonEvent(130))

            UserInfoHelper.showCarNumber(requireActivity(), tvCarNumber)
        }

    }

    companion object {
        private const val BUNDLE_PAY_RESULT = "order_pay_online_result_kt_bundle_result"
        private const val BUNDLE_PAY_ORDER_GUID = "order_pay_online_result_kt_bundle_order_guid"
        private const val BUNDLE_PAY_TYPE = "order_pay_online_result_kt_bundle_pay_type"
        private const val BUNDLE_PAY_BACK_TO_USER_CAR = "order_pay_online_result_kt_bundle_back_to_user_car"
        private const val BUNDLE_PAY_ERRMSG = "order_pay_online_result_kt_bundle_error_message"

        /**
         * View type ids used to size the recycled view pool.
         */
        private const val ITEM_ORDER_ONLINE_TITLE = 100
        private const val ITEM_ORDER_ONLINE_DETAIL = 102
        private const val ITEM_ORDER_ONLINE_BOTTOM = 103
        const val ITEM_ORDER_GOOD_LIST = 101

        /**
         * Builds the fragment directly, with back-to-cart set to false and no error message.
         */
        fun instantiate(success: Boolean, payType: Int, orderGuid: String): Fragment {
            val fragment = OrderPayOnLineResultFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_PAY_RESULT, success)
            bundle.putString(BUNDLE_PAY_ORDER_GUID, orderGuid)
            bundle.putInt(BUNDLE_PAY_TYPE, payType)
            bundle.putBoolean(BUNDLE_PAY_BACK_TO_USER_CAR, false)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * @param context  上下文
         * @param result   支付结果
         * @param payType  支付类型
         */
        fun show(context: Context, result: Boolean, payType: Int, orderGuid: String, backToUserCar: Boolean) {
            // Opens the page in a simple-back host with the bundle; a successful payment on
            // channel "103" also logs a purchase action.
            UIHelper.showSimpleBack(context, SimpleBackPage.ORDER_PAY_ONLINE_RESULT, bundle(result, payType, orderGuid, backToUserCar))
            if (AppContext.getChannel() == "103" && result) {
                BaiduAction.logAction("PURCHASE")
            }
        }

        /**
         * Same as the other show, but it also passes errorMessage, which initBundle reads and
         * hands to the detail adapter.
         */
        fun show(context: Context, result: Boolean, payType: Int, orderGuid: String, backToUserCar: Boolean, errorMessage: String) {
            UIHelper.showSimpleBack(context, SimpleBackPage.ORDER_PAY_ONLINE_RESULT, bundle(result, payType, orderGuid, backToUserCar, errorMessage))
            if (AppContext.getChannel() == "103" && result) {
                BaiduAction.logAction("PURCHASE")
            }
        }

        private fun bundle(result: Boolean, payType: Int, orderGuid: String, backToUserCar: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_PAY_RESULT, result)
            bundle.putString(BUNDLE_PAY_ORDER_GUID, orderGuid)
            bundle.putInt(BUNDLE_PAY_TYPE, payType)
            bundle.putBoolean(BUNDLE_PAY_BACK_TO_USER_CAR, backToUserCar)

            return bundle
        }

        /**
         * Same keys as the shorter bundle, plus the error message.
         */
        private fun bundle(result: Boolean, payType: Int, orderGuid: String, backToUserCar: Boolean, errorMessage: String): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_PAY_RESULT, result)
            bundle.putString(BUNDLE_PAY_ORDER_GUID, orderGuid)
            bundle.putInt(BUNDLE_PAY_TYPE, payType)
            bundle.putBoolean(BUNDLE_PAY_BACK_TO_USER_CAR, backToUserCar)
            bundle.putString(BUNDLE_PAY_ERRMSG, errorMessage)

            return bundle
        }
    }
}
/**
 * Each of these properties calls findViewById on requireView() at every access, so it throws when
 * the view does not exist, and nothing is cached between calls.
 */
private val OrderPayOnLineResultFragment.imgCar get() = requireView().findViewById<android.widget.ImageView>(R.id.imgCar)
private val OrderPayOnLineResultFragment.llMain get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.llMain)
private val OrderPayOnLineResultFragment.refreshLayout get() = requireView().findViewById<com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout>(R.id.refreshLayout)
private val OrderPayOnLineResultFragment.tvCarNumber get() = requireView().findViewById<android.widget.TextView>(R.id.tvCarNumber)
private val OrderPayOnLineResultFragment.swipe_target get() = requireView().findViewById<com.quarefen.tastyfood.util.ParentRecyclerView>(R.id.swipeTarget)

/*
 * Shows the detail page of one order, from arguments holding an order id, a guid and a source page
 * type. An OrderViewModel is asked for the detail, and its LiveData results fill two lists: the
 * order sections, topped by a status row, in one RecyclerView, and the action buttons in a
 * horizontal one. Button taps come back through the adapter callback interfaces and go to the view
 * model or an add-to-cart request; each success posts an EventBus CodeValue and requests the
 * detail again. A second stream of round info drives a floating red-packet icon, which opens a
 * countdown dialog and then a share sheet. initData must run before initViewModel, because it
 * creates the view model the observers attach to.
 */
package com.quarefen.tastyfood.mvvm.ui.order

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.PlatformActionListener

import com.drakeet.multitype.MultiTypeAdapter
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.AppSettings
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.BaseApplication
import com.quarefen.tastyfood.base.BaseFragmentKt
import com.quarefen.tastyfood.bean.ProductAddCart
import com.quarefen.tastyfood.bean.ShareObject
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.bean.UserOrderBean
import com.quarefen.tastyfood.enumeration.UserOrderRequestType
import com.quarefen.tastyfood.fragments.UserCarFragment
import com.quarefen.tastyfood.mvvm.ui.order.adapter.ButtonAdapter
import com.quarefen.tastyfood.mvvm.ui.order.adapter.OrderAdapter
import com.quarefen.tastyfood.service.AddToCartRequest
import com.quarefen.tastyfood.service.RequestCallback
import com.quarefen.tastyfood.ui.base.BaseActivity
import com.quarefen.tastyfood.util.ClickUtils
import com.quarefen.tastyfood.util.DateUtil
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.util.ScreenshotUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.util.ViewSizeUtils
import com.quarefen.tastyfood.widget.EmptyLayout
import com.quarefen.tastyfood.widget.PhoneDelayDialog
import com.quarefen.tastyfood.widget.SmartRefreshHeaderWithPaddingBottom
import com.quarefen.tastyfood.widget.SpacesItemDecoration
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.dordavio.share.DordavioShare
import com.dordavio.share.params.media.MiniProgramObject
import com.dordavio.share.params.media.WebPageObject
import com.dordavio.share.platform.SocializePlatform

import java.net.URLDecoder
import java.net.URLEncoder
import java.text.ParseException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import unnamed.CodeValue
import unnamed.RefreshLayout
import unnamed.RefreshLoadListener

/**
 * Implements ButtonAdapter.ButtonClick and OrderAdapter.IPay so both item binders can call back
 * into this fragment, and ScreenAutoTracker so analytics reads getTrackProperties and
 * getScreenUrl.
 */
class UserOrderDetailFragment : BaseFragmentKt(), ButtonAdapter.ButtonClick,OrderAdapter.IPay,
    ScreenAutoTracker {

    /**
     * Binder registered on mButtonAdapter for OrderButtonModel rows; kept so each detail result
     * can pass it the order guid.
     */
    private var buttonAdapter: ButtonAdapter? = null
    private var ivService: ImageView? = null
    private var ivBack: ImageView? = null
    /**
     * Binder registered on mOrderDetailAdapter for OrderSectionsModel rows; kept so hasGetCoupon
     * results can reach it.
     */
    private var orderDetailAdapter: OrderAdapter? = null

    private var x = 0f
    private var y = 0f
    /**
     * Read from arguments with -1 as the default when the key is absent. It becomes null only when
     * the fragment has no arguments at all.
     */
    private var OrderId: Long? = 0L
    private var OrderGuid: String? = ""

    /**
     * Rebuilt by initRedPacketDialog on each accepted tap of the float icon. Its dismiss listener
     * cancels the countdown that its show listener started.
     */
    private var redPacketDialog : AlertDialog? = null
    /**
     * Rebuilt by initRedPacketBottomDialog each time the share button in the red-packet dialog is
     * tapped.
     */
    private var redPacketBottomDialog: BottomSheetDialog? = null
    /**
     * Becomes true on the first detail emission, so round info is requested from the observer only
     * once per fragment instance, whatever the number of reloads.
     */
    private var isOneShow = false
    /**
     * Checked on each float-icon tap; while true, a toast is shown instead of the dialog being
     * built.
     */
    private var isCounterEnd = false
    private var redPacketAnimation : ScaleAnimation? = null

    /**
     * A value of 4 makes onBackPressed reopen the all-orders list before finishing. The
     * three-argument show stores no page type, so getInt returns 0 on read.
     */
    private var pageType : Int? = 1

    /**
     * The same tag is used in every EasyFloat call here, so show, dismiss and clearFilters all act
     * on one window.
     */
    private val EasyFloatTag = "OrderShowEasy"

    /**
     * Set in buyAgain from the product ids of the last product line processed. Earlier lines
     * overwrite it, and it is sent in the click-analytics "extra" field.
     */
    private var ssuidSet = ""
    //订单状态管理
    private val mOrderDetailAdapter= MultiTypeAdapter()
    //订单按钮管理
    private val mButtonAdapter= MultiTypeAdapter()

    /**
     * Null until initData runs; every use goes through ?. so calls made earlier are skipped.
     */
    private var mViewModel: OrderViewModel? = null
    /**
     * Passed to SmartRefreshLayout.setHeaderHeight in initSmartRefreshLayout.
     */
    private val headerHeight = 100f

    /**
     * Steps run in order: hide the action bar, pad for the status bar, read arguments, then create
     * the view model, widgets and observers. The arguments have to be read first because initData
     * sends OrderId and OrderGuid.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity is BaseActivity) {
            (activity as BaseActivity).hideActionBar()
        }
        // With the action bar hidden, vDummy is sized to the status-bar height so the content
        // starts below it. A zero height or a layout without vDummy leaves it untouched.
        if (AppContext.getStatusBarHeight(mActivity) !== 0) {
            if (view.findViewById<View>(R.id.vDummy) != null) ViewSizeUtils.setHeight(
                view.findViewById(R.id.vDummy),
                AppContext.getStatusBarHeight(mActivity)
            )
        }
        // getInt below defaults to 0 when the key is missing. For example, a bundle from
        // getBundle(id, guid) gives pageType 0, so onBackPressed just finishes.
        OrderId = arguments?.getLong(BUNDLE_TYPE_ORDER_ID,-1)
        OrderGuid = arguments?.getString(BUNDLE_TYPE_ORDER_GUID_ID)
        pageType = arguments?.getInt(BUNDLE_TYPE_FROM_PAGE_TYPE)
        mViewModel?.getRoundInfo(OrderGuid)
        // initData fires the first detail request, initWidget registers the item binders, and
        // initViewModel attaches the observers that receive the result.
        initData()
        initWidget(view)
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coupon eligibility is checked again after returning from
        // another screen. The answer arrives through the hasGetCoupon observer.
        mViewModel?.wechatCustomerCanReceiveCouponFromOrder(2)
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they are removed with the view and
     * re-added when the view is created again.
     */
    fun initViewModel(){
        mViewModel?.orderDetail?.observe(viewLifecycleOwner, Observer {
            // The refresh animation is stopped and the loading state cleared before the null
            // check, so both success and failure end the spinner.
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            view?.findViewById<EmptyLayout>(R.id.error_layout)?.setErrorType(4)

            // Round info is asked for only after the first detail result, through the isOneShow
            // flag.
            if (!isOneShow) {
                isOneShow = true
                mViewModel?.getRoundInfo(OrderGuid)
            }
            if(it != null) {
                val detail = it
                it.sections?.let {
                    // An empty or null section list returns early, leaving the previous rows and
                    // button bar on screen.
                    if (it.isNullOrEmpty()) {
                        return@Observer
                    }
                    // A synthetic first row carries the order status, named "OrderStateC" and
                    // marked with isOne = true. For example, 3 server sections give 4 adapter rows,
                    // with the status row on top.
                    val orderState = ArrayList<OrderSectionsModel>()
                    val header = OrderSectionsModel()
                    val bean = UserOrderBean().LinesBean()
                    bean.setTitle(detail.orderStatus)
                    bean.setName("OrderStateC")
                    val array = ArrayList<UserOrderBean.LinesBean>()
                    array.add(bean)
                    header.isOne = true
                    header.lines = array

                    orderState.add(header)
                    // orderState + it builds a new list with the status row at index 0 followed by
                    // the server sections.
                    mOrderDetailAdapter.items = orderState + it
                    mOrderDetailAdapter.notifyDataSetChanged()

                    // A non-empty button list shows the bar and rebinds the buttons. A null or
                    // empty list hides the bar.
                    if (detail.buttons != null && !detail.buttons.isNullOrEmpty()) {
                        detail.buttons?.let { buttons ->
                            view?.findViewById<RelativeLayout>(R.id.clButton)?.visibility = View.VISIBLE
                            buttonAdapter?.setOrderGuid(
                                detail.orderGuid,
                                -1
                            )
                            mButtonAdapter.items = buttons
                            mButtonAdapter.notifyDataSetChanged()
                        }
                    }else{
                       view?.findViewById<RelativeLayout>(R.id.clButton)?.visibility = View.GONE
                    }
                }
            }else{
                // A null detail switches the empty layout to its error state with a black
                // "refresh" text. Tapping it calls initData, which fetches the view model again
                // and repeats the request.
                view?.findViewById<EmptyLayout>(R.id.error_layout)?.setErrorType(1)
                view?.findViewById<EmptyLayout>(R.id.error_layout)?.setVisibility(View.VISIBLE)
                view?.findViewById<EmptyLayout>(R.id.error_layout)?.refreshTextView?.setText("刷新")
                view?.findViewById<EmptyLayout>(R.id.error_layout)?.refreshTextView?.setTextColor(Color.BLACK)
                view?.findViewById<EmptyLayout>(R.id.error_layout)?.refreshTextView?.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_color_bdbdbd)
                view?.findViewById<EmptyLayout>(R.id.error_layout)?.setShowRefreshOnNoData(false)
                view?.findViewById<EmptyLayout>(R.id.error_layout)?.refreshTextView?.setOnClickListener {
                    initData()
                }
            }
        })

        // Only a true value counts as success: it toasts, posts CodeValue(273) and closes the
        // activity. False or null shows deleteError.
        mViewModel?.deleteOrder?.observe(viewLifecycleOwner, Observer {
            if(it == true){
                AppContext.showToast("删除成功")
                EventBus.getDefault().post(CodeValue(273))
                requireActivity().finish()
            }else{
                AppContext.showToast(mViewModel?.deleteError)
            }
        })

        // Null values are ignored. True posts CodeValue(126) and reloads the detail so the new
        // status and buttons show; false toasts cancelError.
        mViewModel?.cancelOrder?.observe(viewLifecycleOwner, Observer {
            if(it != null){
                if(it == true){
                    EventBus.getDefault().post(CodeValue(126))
                    LogUtil.debug("ly","cancelOrder,请求接口")
                    mViewModel?.orderDetailRequest(OrderId,OrderGuid)
                }else{
                    AppContext.showToast(mViewModel?.cancelError)
                }
            }
        })

        // Same flow as cancelOrder. A failed confirmation also toasts cancelError, the same field
        // cancel uses.
        mViewModel?.confirmReceive?.observe(viewLifecycleOwner, Observer {
            if(it != null){
                if(it == true){
                    EventBus.getDefault().post(CodeValue(126))
                    LogUtil.debug("ly","confirmReceive,请求接口")
                    mViewModel?.orderDetailRequest(OrderId,OrderGuid)
                }else{
                    AppContext.showToast(mViewModel?.cancelError)
                }
            }
        })

        mViewModel?.hasGetCoupon?.observe(viewLifecycleOwner, Observer {
            if(it != null){
                orderDetailAdapter?.setHasCanCoupon(it)
            }
        })

        // A positive dueSecond shows or re-shows the float icon; zero or negative hides it if
        // visible. dueSecond!! throws when the server omits it.
        mViewModel?.roundInfo?.observe(viewLifecycleOwner, Observer {
            it?.let {
                if(it.dueSecond!! > 0){
                    EasyFloatShow(it.floatPicUrl)
                }else{
                    if(EasyFloat.getFloatView(EasyFloatTag) != null && EasyFloat.isShow(EasyFloatTag)){
                        EasyFloat.dismiss(EasyFloatTag)
                    }
                }
            }
        })
    }

    /**
     * getFragmentViewModel is called on every run, including retries from the error layout, and
     * setContext is applied before the request is sent.
     */
    fun initData(){
        mViewModel = getFragmentViewModel(OrderViewModel::class.java)
        view?.findViewById<EmptyLayout>(R.id.error_layout)?.setErrorType(2)
        mViewModel?.setContext(requireActivity())
        LogUtil.debug("ly","initData,请求接口")
        mViewModel?.orderDetailRequest(OrderId,OrderGuid)
    }

    /**
     * Refresh and load-more are both switched off here; the refresh listener reloads the detail
     * only if pull-to-refresh is enabled. The !! on refresh_header throws if the layout lacks it.
     */
    private fun initSmartRefreshLayout() {
        ViewSizeUtils.setHeightByRatio(
            view?.findViewById<SmartRefreshHeaderWithPaddingBottom>(R.id.refresh_header)!!.layoutParams,
            460,
            100,
            view?.findViewById<SmartRefreshHeaderWithPaddingBottom>(R.id.refresh_header)
        )
        // The drag rate is 0.4, the rebound takes 200 ms, and the footer height is 0 because
        // load-more is not used.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setDragRate(0.4f)
            setHeaderHeight(headerHeight)
            setFooterHeight(0f)
            setReboundDuration(200)
            setOnRefreshLoadListener(object : RefreshLoadListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    LogUtil.debug("ly","onRefresh,请求接口")
                    mViewModel?.orderDetailRequest(OrderId,OrderGuid)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }
            })
        }
    }


    /**
     * The back icon closes the activity, skipping onBackPressed, so pageType has no effect on this
     * path.
     */
    fun initWidget(v: View?) {
        ivBack = v?.findViewById(R.id.ivBack)
        ivService = v?.findViewById(R.id.ivService)
        ivBack?.setOnClickListener {
            requireActivity().finish()
        }

        view?.findViewById<RecyclerView>(R.id.rvOrderDetail)?.layoutManager = LinearLayoutManager(activity)
        view?.findViewById<RecyclerView>(R.id.rvOrderDetail)?.adapter = mOrderDetailAdapter
        view?.findViewById<RecyclerView>(R.id.rvOrderDetail)?.addItemDecoration(SpacesItemDecoration())
        // this is passed twice, once as each of the adapter's two callback interfaces.
        orderDetailAdapter = OrderAdapter(OrderAdapter.DETAIL_APGE,this,this,-1)
        mOrderDetailAdapter.register(OrderSectionsModel::class.java,orderDetailAdapter!!)

        // reverseLayout is true, so item 0 sits at the right end. Buttons [A, B, C] read C, B, A
        // from left to right.
        view?.findViewById<RecyclerView>(R.id.rvButton)?.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,true)
        view?.findViewById<RecyclerView>(R.id.rvButton)?.setAdapter(mButtonAdapter)
        buttonAdapter = ButtonAdapter(OrderAdapter.DETAIL_APGE,this)
        mButtonAdapter.register(OrderButtonModel::class.java,buttonAdapter!!)
        ivService?.setOnClickListener {
            UrlRouter.openCustomerService(activity,"")
        }
        initSmartRefreshLayout()
    }

    /**
     * Sends fixed business, module and router ids with the current time. buyAgain sends the same
     * ids plus componentId and extra.
     */
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put("businessId",8)
            put("moduleId",48)
            put("routerId",27)
            put("timestampNow",System.currentTimeMillis())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_user_order_detail

    /**
     * A new PhoneDelayDialog is created on each call and kept in mAddTagDialog so the permission
     * flow can dismiss it. Its left button starts that flow.
     */
    override fun callPhone(phone: String?) {
        mAddTagDialog = PhoneDelayDialog(requireActivity())
        mAddTagDialog?.setMyLeftOnClickListener(View.OnClickListener {
            requestLocationPermission()
        })
        mAddTagDialog?.setMessage(phone)
        mAddTagDialog?.show()
    }

    override fun pay(guid: String?, isAllPay: Double) {

    }

    override fun deleteOrder() {
        mViewModel?.deleteOrder(OrderId,OrderGuid)
    }

    /**
     * Every "product" line in every section adds one ProductAddCart with quantity 1 per product
     * id. For example, product lines holding 2 and 1 products give 3 cart entries. The !! on
     * sections and lines throws when the detail has none.
     */
    override fun buyAgain(v: View) {
        val specInfoRequest: MutableList<ProductAddCart> = ArrayList()
        val mutableList = mViewModel?.orderDetail?.value?.sections
        mutableList!!.forEach {
            val lines = it.lines
            lines!!.forEach {
                if (it != null &&  "product" == it.getName()) {
                    val productInfos = it.getProductInfos()
                    // return@forEach leaves the inner lines lambda, so only this line is skipped
                    // and the walk goes on.
                    if(productInfos == null) return@forEach
                    val strings=arrayOfNulls<String>(productInfos!!.size)
                    productInfos.forEachIndexed { index, ProductInfosBean ->
                        strings[index]=ProductInfosBean.getProductId().toString() + ""
                        specInfoRequest.add(
                            ProductAddCart(
                                ProductInfosBean.getProductId(),
                                1,
                                0.0,
                                0.0
                            )
                        )
                    }
                    ssuidSet = StringUtils2.join(",", strings)
                }
            }
        }

        val json = JSONObject()
        try {
            json.put("businessId", 8)
            json.put("moduleId", 48)
            json.put("routerId", 27)
            json.put("timestampNow", System.currentTimeMillis());
            json.put("componentId", 63);
            json.put("extra", "ssuidSet=" + ssuidSet)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The click event is tracked before the empty check, so it is sent even when nothing goes
        // to the cart.
        SensorsDataAPI.sharedInstance().trackViewAppClick(v, json)

        if (specInfoRequest.size == 0) {
            AppContext.showToast("没有可以加入购物车的商品！")
            return
        }
        activity?.let {
            // onStart and onComplete toggle the view model's loading state. On success the
            // returned message is placed in a dialog whose right button opens the cart. Failures
            // are silent.
            AddToCartRequest(it, specInfoRequest, object : RequestCallback() {
                override fun onStart() {
                    mViewModel?.showLoading()
                }

                override fun onComplete() {
                    mViewModel?.hideLoading()
                }

                override fun onSuccess(msg: String) {
                    val dialog = DialogUtil.createSelectorDialog(activity)
                    dialog.setTitleText("温馨提示")
                    dialog.setLeftText("取消")
                    dialog.setRightText("进入购物车")
                    dialog.setMessageText("您已经添加" + msg + "到购物车")
                    dialog.setMybtnRightOnClickListener {
                        dialog.dismiss()
                        // The app-wide cache mode and page size are set just before the cart page
                        // is launched.
                        AppContext.getInstance().setCacheMode(6)
                        AppContext.getInstance().pageSize = 6
                        UserCarFragment.launch(activity)
                    }
                    dialog.show()
                }

                override fun onFailure(msg: String) {}
            }, "再次购买", "", 0, 0).submit()
        }
    }

    override fun cancel() {
        mViewModel?.cancelOrder(OrderId,OrderGuid)
    }

    override fun confirmReceive() {
        mViewModel?.confirmReceive(OrderId,OrderGuid)
    }

    /**
     * Runs on the main thread, so Handler() binds to the main looper. Codes 120 and 276 broadcast
     * 126, then reload after 1000 ms; code 126 reloads at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: CodeValue) {
        super.onEvent(event)
        when (event.code){
            120, 276 -> {
                EventBus.getDefault()?.post(CodeValue(126))
                Handler().postDelayed(Runnable {
                    mViewModel?.orderDetailRequest(OrderId,OrderGuid)
                },1000)
            }
            126 -> mViewModel?.orderDetailRequest(OrderId,OrderGuid)
        }
    }

    /**
     * A visible window is only shown again. Otherwise one is built 89 dp from the right and 108 dp
     * from the bottom of the real screen, draggable inside clMain's bounds with the top lowered by
     * 48 dp. The !! throws when the view or clMain is gone.
     */
    private fun EasyFloatShow(fllprUrl : String?){
        x = (ScreenshotUtil.getRealScreenWidth( requireActivity()) - DensityUtil.dpToPx(77f))
        y = (ScreenshotUtil.getRealScreenHeight( requireActivity()) - DensityUtil.dpToPx(135f))

        if(EasyFloat.getFloatView(EasyFloatTag) != null && EasyFloat.isShow(EasyFloatTag)){
            EasyFloat.show(EasyFloatTag)
        }else{
            EasyFloat.with(requireActivity())
                .setTag(EasyFloatTag)
                .setLayout(R.layout.easy_float_view) { view ->
                    val ivRedPacket = view.findViewById<ImageView>(R.id.ivRedPacket)
                    // Runs when the float layout is inflated. It shows a dialog built by an
                    // earlier tap, if any; on first display the field is still null and nothing
                    // opens.
                    redPacketDialog?.show()
                    AppContext.loadImageDefault(ivRedPacket, fllprUrl)
                    ivRedPacket?.setOnClickListener {
                        // isFastClick filters repeated taps, so a burst of taps builds one dialog.
                        if (!ClickUtils.isFastClick(view)) {
                            if (!isCounterEnd){
                                initRedPacketDialog()
                                redPacketDialog?.show()
                            }else{
                                BaseApplication.showToast("活动已结束")
                            }
                        }
                    }
                }
                .setSidePattern(SidePattern.RESULT_HORIZONTAL).setDragEnable(true)
                .setLocation((ScreenshotUtil.getRealScreenWidth( requireActivity()) - DensityUtil.dpToPx(89f)).toInt(),
                    (ScreenshotUtil.getRealScreenHeight( requireActivity()) - DensityUtil.dpToPx(108f)).toInt())
                .setBorder(view?.findViewById<ConstraintLayout>(R.id.clMain)?.left!!,view?.findViewById<ConstraintLayout>(R.id.clMain)?.top!! + DensityUtil.dpToPx(48f).toInt(), view?.findViewById<ConstraintLayout>(R.id.clMain)?.right!!, view?.findViewById<ConstraintLayout>(R.id.clMain)?.bottom!!).show()
        }
    }

    /**
     * A new dialog replaces redPacketDialog on each call. The share button pulses between 100% and
     * 90% scale every 300 ms, reversing forever. The whole view pops in from zero scale over 200
     * ms.
     */
    private fun initRedPacketDialog(){
        val mContext = requireActivity()
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_send_red_packet_new, null)
        val ivCancel = view.findViewById<ImageView>(R.id.tvCancel)
        val ivShareBtn = view.findViewById<ImageView>(R.id.ivShare)
        val tvMilliSecond = view.findViewById<TextView>(R.id.tvMilliSecond)
        val tvHour = view.findViewById<TextView?>(R.id.tvHour)
        val tvMinute = view.findViewById<TextView>(R.id.tvMinute)
        val tvSecond = view.findViewById<TextView>(R.id.tvSecond)
        val ivRedPacket = view.findViewById<ImageView>(R.id.ivRedPacket)
        val builder = AlertDialog.Builder(mContext)

        val animation = ScaleAnimation(
            1f, 0.9f,
            1f, 0.9f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
            fillBefore = true
            repeatCount = -1 //无限重复
            repeatMode = Animation.REVERSE //逆向
        }
        ivShareBtn.startAnimation(animation)

        redPacketAnimation = ScaleAnimation(
            0f, 1f,
            0f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
        }
        view.animation = redPacketAnimation

        builder.setView(view)
        redPacketDialog = builder.create()
        redPacketDialog?.window?.setBackgroundDrawable(BitmapDrawable())
        redPacketDialog?.setCanceledOnTouchOutside(false)

        val urlRedPacket = mViewModel?.roundInfo?.value?.popupMainPicUrl
        AppContext.loadImageDefault(ivRedPacket, urlRedPacket)

        val urlShareBtn = mViewModel?.roundInfo?.value?.popupBtnPicUrl
        AppContext.loadImageDefault(ivShareBtn, urlShareBtn)

        // duration is the end time minus now, in ms; an end time 90 s ahead gives 90000. When
        // parsing fails the method returns after the dialog exists but before its buttons and
        // timer are wired.
        var duration: Long? = null
        try {
            duration = DateUtil.isoMillisToEpoch(mViewModel?.roundInfo?.value?.endTime) - System.currentTimeMillis()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        duration ?: return
        val timer: CountDownTimer = RedPacketTimer(tvHour,tvMinute,tvSecond,tvMilliSecond,this,duration!!)

        ivCancel.setOnClickListener {
            redPacketDialog?.dismiss()
        }
        // The bottom sheet is built before this dialog is dismissed, and the dismiss also cancels
        // this dialog's timer.
        ivShareBtn.setOnClickListener {
            initRedPacketBottomDialog()
            redPacketDialog?.dismiss()
            redPacketBottomDialog?.show()
        }

        // CountDownTimer.start begins again from the duration set at construction, so reshowing
        // this same dialog restarts the count from that value and not from the time left.
        redPacketDialog?.setOnDismissListener {
            timer.cancel()
        }
        redPacketDialog?.setOnShowListener {
            timer.start()
        }
    }

    /**
     * Same pattern as initRedPacketDialog: a new sheet per call, its timer started on show and
     * cancelled on dismiss. A parse failure returns before the cancel and share buttons get
     * listeners.
     */
    fun initRedPacketBottomDialog(){
        val mContext = requireActivity()
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_send_red_packet, null)
        redPacketBottomDialog = BottomSheetDialog(mContext)
        redPacketBottomDialog?.setCanceledOnTouchOutside(true)
        redPacketBottomDialog?.setContentView(view)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val llWeChat = view.findViewById<LinearLayout>(R.id.llShareWeChat)
        val llFriendCircle = view.findViewById<LinearLayout>(R.id.llShareFriendCircle)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvMilliSecond = view.findViewById<TextView>(R.id.tvMilliSecond)

        redPacketBottomDialog?.window?.setBackgroundDrawable(BitmapDrawable())

        var duration: Long? = null
        try {
            duration = DateUtil.isoMillisToEpoch(mViewModel?.roundInfo?.value?.endTime) - System.currentTimeMillis()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        duration ?: return
        val timer: CountDownTimer = RedPacketBottomTimer(tvTitle,tvMilliSecond,this,duration)

        redPacketBottomDialog?.setOnDismissListener {
            timer.cancel()
        }
        redPacketBottomDialog?.setOnShowListener {
            timer.start()
        }
        tvCancel.setOnClickListener {
            redPacketBottomDialog?.dismiss()
        }

        // The sheet closes first, then nothing is shared unless title and image are present. The
        // mini-program path carries the URL-encoded info.url, TEST type in debug builds. Any
        // exception is swallowed.
        llWeChat.setOnClickListener {
            redPacketBottomDialog?.dismiss()
            val info = mViewModel?.roundInfo?.value
            if(info == null || info.shareTitle == null || info.shareImage == null) return@setOnClickListener
            try {
                val miniProgram: MiniProgramObject = MiniProgramObject(
                    info.shareTitle,
                    info.shareDes,
                    info.url,
                    info.shareImage,
                    null,
                    null,
                    "pages/home/index?redirect=" + URLEncoder.encode(info.url) + "&_c=AOpbwh8H",
                    if (AppSettings.debug) MiniProgramObject.MiniProgramType.TEST else MiniProgramObject.MiniProgramType.RELEASE
                )
                DordavioShare.shareMiniProgram(miniProgram, SocializePlatform.WECHAT_SESSION, platformActionListener)
            } catch (e: Exception) {
            }
        }

        // Requires title, description and image. The text before the first "http" (any case) is
        // cut off and %XX escapes are decoded, so %3A becomes ":" and %2F "/". A URL with no
        // "http" shares nothing.
        llFriendCircle.setOnClickListener {
            redPacketBottomDialog?.dismiss()
            val info = mViewModel?.roundInfo?.value
            if(info == null || info.shareTitle == null || info.shareDes == null || info.shareImage == null) return@setOnClickListener
            ShareObject()
            try {
                val url = info.url
                if (url!!.toLowerCase().contains("http")) {
                    val lowerCase = url.toLowerCase()
                    val index = lowerCase.indexOf("http")
                    var URL: String = url.substring(index, lowerCase.length)
                    URL = URLDecoder.decode(URL, "UTF-8")
                    DordavioShare.shareWebPage(
                        WebPageObject(
                            info.shareTitle,
                            info.shareDes,
                            URL,
                            info.shareImage,
                            null,
                            ""
                        ),
                        SocializePlatform.WECHAT_MOMENTS,
                        platformActionListener
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The float window is dismissed and its filters cleared only while it is showing, so a hidden
     * window is left as is.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if(EasyFloat.getFloatView(EasyFloatTag) != null && EasyFloat.isShow(EasyFloatTag)){
            EasyFloat.dismiss(EasyFloatTag)
            EasyFloat.clearFilters(EasyFloatTag)
        }
    }

    /**
     * From page type 4, the all-orders list is started before this activity finishes; every other
     * value just finishes.
     */
    override fun onBackPressed() {
        val activity = requireActivity()
        if (pageType != 4) {
            activity.finish()
        } else {
            UserOrderFragment.show(activity, UserOrderRequestType.ALL.value(), 0, "全部订单")
            activity.finish()
        }
    }

    @AfterPermissionGranted(2)
    private fun requestLocationPermission() {
        val perms = arrayOf<String>(Manifest.permission.CALL_PHONE)
        if (EasyPermissions.hasPermissions(requireActivity(), perms[0])) {
            // A direct call intent is used when the permission is held. If the second check fails,
            // the dialer intent with the same number is started instead, and the phone dialog is
            // dismissed either way.
            val intent = Intent("android.intent.action.CALL")
            val data: Uri = Uri.parse("tel:4000000000")
            intent.data = data
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CALL_PHONE
                ) !== PackageManager.PERMISSION_GRANTED
            ) {
                val intent2 = Intent("android.intent.action.DIAL")
                intent2.setData(data)
                startActivity(intent2)
                mAddTagDialog?.dismiss()
                return
            }
            startActivity(intent)
            mAddTagDialog?.dismiss()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.need_lbs_permission_call),
                2,
                *perms
            )
        }
    }

    /**
     * Set by callPhone and dismissed after a call or dial intent starts.
     */
    private var mAddTagDialog: PhoneDelayDialog? = null

    companion object {
        internal val BUNDLE_TYPE_ORDER_ID = "bundle_type_order_detail_id"
        internal val BUNDLE_TYPE_ORDER_GUID_ID = "bundle_type_order_detail_guid"
        internal val BUNDLE_TYPE_FROM_PAGE_TYPE = "BUNDLE_TYPE_FROM_PAGE_TYPE"
        /**
         * Uses the two-value getBundle, so no page type is stored and pageType reads back as 0.
         */
        fun show(context: Context?, id: Long , guid: String?) {
            UrlRouter.startSimpleBackActionBar(
                context,
                SimpleBackPage.USER_ORDER_VIEW,
                getBundle(id,guid)
            )
        }
        /**
         * id!! throws on null; a null guid is stored as null, unlike the three-value variant.
         */
        fun getBundle(id: Long?, guid: String?): Bundle? {
            return Bundle().apply {
                putLong(BUNDLE_TYPE_ORDER_ID,id!!)
                putString(BUNDLE_TYPE_ORDER_GUID_ID,guid)
            }
        }
        /**
         * guid defaults to "", and the page type given here is what onBackPressed compares with 4.
         */
        fun show(
            context: Context?,
            id: Long,
            guid: String? = "",
            fromType: Int
        ) {
            UrlRouter.startSimpleBackActionBar(
                context,
                SimpleBackPage.USER_ORDER_VIEW,
                getBundle(id, guid, fromType)
            )
        }

        private fun getBundle(id: Long, guid: String?, fromType: Int): Bundle {
            val bundle = Bundle()
            bundle.putLong(BUNDLE_TYPE_ORDER_ID, id)
            // nullToEmpty keeps a null guid from reaching the bundle.
            bundle.putString(BUNDLE_TYPE_ORDER_GUID_ID, StringUtils2.nullToEmpty(guid))
            bundle.putInt(BUNDLE_TYPE_FROM_PAGE_TYPE, fromType)
            return bundle
        }
    }

    /**
     * One listener instance receives the results of both the WeChat session share and the moments
     * share.
     */
    var platformActionListener: PlatformActionListener = PlatformListener()

    /**
     * Returns null, so no screen URL is given to the auto tracker.
     */
    override fun getScreenUrl(): String? {
        return null
    }
}

/*
 * Shows the user's orders as a paged list with pull-to-refresh. The list is filtered by an order
 * type taken from the fragment arguments, and one order type instead makes a single request for a
 * city and a list of order ids. onViewCreated reads the arguments and then wires up the list, the
 * view-model observer and the refresh layout. Each onResume goes back to page 0 and asks
 * OrderViewModel for data; the orderList observer replaces or appends items based on pageIndex,
 * moves pageIndex forward while hasNextPage is true, and switches the EmptyLayout between content,
 * empty and error states. Refresh gestures, load-more gestures and some EventBus codes all end in
 * the same view-model calls, and the fragment also reports analytics properties and offers a phone
 * call that needs CALL_PHONE.
 */
package com.quarefen.tastyfood.mvvm.ui.order

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.BaseFragmentKt
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.enumeration.UserOrderRequestType
import com.quarefen.tastyfood.mvvm.ui.order.adapter.ButtonAdapter
import com.quarefen.tastyfood.mvvm.ui.order.adapter.OrderAdapter
import com.quarefen.tastyfood.ui.base.BaseActivity
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.util.ViewSizeUtils
import com.quarefen.tastyfood.widget.EmptyLayout
import com.quarefen.tastyfood.widget.PhoneDelayDialog
import com.quarefen.tastyfood.widget.SmartRefreshHeaderWithPaddingBottom
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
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
 * Implements the adapter callbacks for order buttons and payment, and ScreenAutoTracker so the
 * analytics SDK reads this screen's properties from getTrackProperties.
 */
class UserOrderFragment : BaseFragmentKt(), ButtonAdapter.ButtonClick, OrderAdapter.IPay, ScreenAutoTracker {

    /**
     * Page type from BUNDLE_KEY_REQUEST_TYPE. For ALL orders it picks the history flag (0 gives
     * false, 1 gives true), and event code 126 refreshes only when it is 0.
     */
    private var type: Int = 0
    private var history: Boolean = false
    /**
     * Index of the next page to request. At 0 the next response replaces the list; at any other
     * value the response is appended. It is reset to 0 on resume and refresh, and raised only when
     * a response reports hasNextPage.
     */
    private var pageIndex: Int? = 0
    private val pageSize = 10
    /**
     * Passed to setHeaderHeight in initSmartRefreshLayout.
     */
    private val headerHeight = 100f


    private val mOrderListAdapter = MultiTypeAdapter()
    private var orderAdapter: OrderAdapter? = null
    private var mViewModel: OrderViewModel? = null
    private var pageType: Int? = 0
    /**
     * Used only by the UN_ZITI request, together with orderIds.
     */
    private var orderCity = ""
    /**
     * Parsed from the JSON string that showInvolve stores. It stays empty if the key is missing or
     * parsing throws.
     */
    private var orderIds: ArrayList<Long> = ArrayList()
    private var title: String? = ""
    /**
     * pay and delivery are set to true in onResume for UN_PAY and UN_DELIVERY and never reset, so
     * later refresh and load-more requests send the same flags.
     */
    private var pay: Boolean = false
    private var delivery: Boolean = false
    /**
     * Stays ALL when the arguments carry no order type.
     */
    private var orderType = UserOrderRequestType.ALL.value()


    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null && arguments!!.containsKey(BUNDLE_KEY_REQUEST_TYPE)) {
            type = arguments!!.getInt(BUNDLE_KEY_REQUEST_TYPE, 0)
        }
        // orderType must be read here, before initWidget, because the adapter registered there
        // captures it.
        if (arguments!!.containsKey(BUNDLE_KEY_REQUEST_ORDER_TYPE)) {
            orderType = arguments!!.getInt(BUNDLE_KEY_REQUEST_ORDER_TYPE, UserOrderRequestType.ALL.value())
        }
        if (arguments != null && arguments!!.containsKey(BUNDLE_KEY_CITY)) {
            orderCity = arguments!!.getString(BUNDLE_KEY_CITY).toString()
        }
        if (arguments != null && arguments!!.containsKey(BUNDLE_KEY_ORDERIDS)) {
            try {
                // Parse failures are swallowed, leaving orderIds as the empty list.
                orderIds = GsonUtils2.fromJsonToList(arguments!!.getString(BUNDLE_KEY_ORDERIDS), Long::class.java)
            } catch (e: Exception) {
            }
        }
        if (arguments!!.containsKey(BUNDLE_TYPE_ORDER_TITLE)) {
            title = arguments!!.getString(BUNDLE_TYPE_ORDER_TITLE)
        }
        // The host title changes only for a non-empty title and a BaseActivity host.
        if (!StringUtils2.isEmpty(title)) {
            if (activity is BaseActivity) {
               (activity as BaseActivity?)?.setTitle(title)
            }
        }

        // Only wiring happens here; the first data request is sent by onResume.
        initWidget(view)
        initData()
        initViewModel()
        initSmartRefreshLayout()
        sensorIdView()
    }

    /**
     * Attaches analytics properties to the empty layout's button, using the same routerId mapping
     * as getTrackProperties (ALL 21, UN_PAY 22, UN_DELIVERY 23). Other order types get only
     * componentId, and both methods must change together.
     */
    private fun sensorIdView() {
        val properties = JSONObject()
        try {
            if (orderType == UserOrderRequestType.ALL.value()) {
                properties.put("routerId", 21)
            } else if (orderType == UserOrderRequestType.UN_PAY.value()) {
                properties.put("routerId", 22)
            } else if (orderType == UserOrderRequestType.UN_DELIVERY.value()) {
                properties.put("routerId", 23)
            }
            properties.put("componentId", 30)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        view?.findViewById<EmptyLayout>(R.id.error_layout)?.refreshTextView?.let {
            SensorsDataAPI.sharedInstance().setViewProperties(it, properties)
        }
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject? {
        val properties = JSONObject()
        properties.put("businessId", 8)
        properties.put("moduleId", 13)
        if (orderType == UserOrderRequestType.ALL.value()) {
            properties.put("routerId", 21)
        } else if (orderType == UserOrderRequestType.UN_PAY.value()) {
            properties.put("routerId", 22)
        } else if (orderType == UserOrderRequestType.UN_DELIVERY.value()) {
            properties.put("routerId", 23)
        }
        properties.put("timestampNow", System.currentTimeMillis())
        return properties
    }

    /**
     * No screen URL is reported; only the properties above are sent.
     */
    override fun getScreenUrl(): String? {
        return null
    }


    /**
     * Runs every time the fragment becomes visible, so coming back from another screen reloads the
     * list from page 0.
     */
    override fun onResume() {
        super.onResume()
        if (orderType != UserOrderRequestType.ALL.value()) {
            // Posted so the positions and heights below are read after the views have been laid
            // out. ALL orders skip this and keep their padding.
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.post {
                // Push the list container down below the bottom edge of the window's bar view
                try {
                    if (activity != null) {
                        // The offset comes from the parent of a view looked up by id in the
                        // window's decor view. A missing view or a failed cast throws into the
                        // catch below and leaves the padding unchanged.
                        val parent = ((activity as BaseActivity?)!!.window.decorView.findViewById<View>(2131297036)).parent
                        val view = parent as View
                        val location = IntArray(2)
                        view.getLocationInWindow(location)
                        val statusBarHeight = location[1]
                        val height = view.height
                        // Example: a parent whose top is at 60 px in the window and which is 120
                        // px tall gives a top padding of 180 px, applied to the fourth ancestor of
                        // the refresh layout.
                        val padding = statusBarHeight + height
                        (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.parent?.parent?.parent?.parent as ViewGroup?)!!.setPadding(0, padding, 0, 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        pageIndex = 0
        // UN_ZITI makes a single city and order-id request with no page arguments.
        if (orderType == UserOrderRequestType.UN_ZITI.value()) {
            mViewModel?.special(orderCity, orderIds)
        } else if (orderType == UserOrderRequestType.ALL.value()) {
            // Any other type value leaves history as it was, false on first use.
            when (type) {
                PAGE_TYPE_UNDISTRIBUTION_LIST -> history = false
                PAGE_TYPE_ORDER_LIST -> history = true
            }
            mViewModel?.orderListRequest(pageIndex, pageSize, orderType, history, pay, delivery)
        } else if (orderType == UserOrderRequestType.UN_PAY.value()) {
            // onRefreshing does not set pay, so it depends on this line having run in an earlier
            // onResume.
            pay = true
            mViewModel?.orderListRequest(pageIndex, pageSize, orderType, history, pay, delivery)
        } else if (orderType == UserOrderRequestType.UN_DELIVERY.value()) {
            delivery = true
            mViewModel?.orderListRequest(pageIndex, pageSize, orderType, history, pay, delivery)
        }
    }


    /**
     * Auto load-more is turned off, so more pages load only on an explicit pull, and the observer
     * turns loading on only while hasNextPage is true.
     */
    private fun initSmartRefreshLayout() {
        val header = view?.findViewById<SmartRefreshHeaderWithPaddingBottom>(R.id.refresh_header)
        val layoutParams = header!!.layoutParams
        ViewSizeUtils.setHeightByRatio(layoutParams, 460, 100, view?.findViewById(R.id.refresh_header))

        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableAutoLoadMore(false)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableOverScrollDrag(true)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setDragRate(0.4f)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setHeaderHeight(headerHeight)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setHeaderInsetStart(0f)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setReboundDuration(200)
        // Both gestures go through the same methods that EventBus codes and the error button use.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshLoadMoreListener(object : RefreshLoadListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefreshing()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@UserOrderFragment.onLoadMore()
            }
        })


    }


    /**
     * Registers one binder, for OrderSectionsModel items, on a vertical list. The OrderAdapter
     * receives this fragment for both button and pay callbacks.
     */
    fun initWidget(root: View) {
        if (requireActivity() == null) {
            return
        }
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mOrderListAdapter
        mOrderListAdapter.register(OrderSectionsModel::class.java, OrderAdapter(OrderAdapter.LIST_PAGE, this, this, orderType))  //订单
    }

    fun initData() {}

    /**
     * The observer is tied to the view lifecycle, so callbacks stop once the view is destroyed.
     * The error layout is set to type 2 before the first response arrives.
     */
    fun initViewModel() {
        mViewModel = getFragmentViewModel<OrderViewModel>(OrderViewModel::class.java!!)
        mViewModel?.setContext(requireActivity())
        view?.findViewById<EmptyLayout>(R.id.error_layout)?.setErrorType(2)
        mViewModel?.orderList?.observe(this.getViewLifecycleOwner(), Observer { list ->
            if (list != null) {
                // Example: the first response arrives with pageIndex 0, replaces the list and, if
                // hasNextPage is true, moves pageIndex to 1. The next load-more asks for page 1
                // and its response is appended because pageIndex is no longer 0.
                if (pageIndex == null || pageIndex != 0) {
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore(true)
                    mOrderListAdapter.items = mOrderListAdapter.items.plus(list)
                } else {
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh(true)
                    mOrderListAdapter.items = list
                }
                // hasNextPage is read after the view model has delivered the list, so it describes
                // the response just received.
                if (mViewModel?.hasNextPage!!) {
                    pageIndex = pageIndex!!.plus(1)
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(true)
                } else {
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)
                }
                // The empty state shows only when both the new list and the adapter are empty. An
                // empty appended page under existing items takes the else branch.
                if (list.size <= 0 && mOrderListAdapter.items.size <= 0) {
                    view?.findViewById<EmptyLayout>(R.id.error_layout)?.setNO_DATA_RESOURCE_ID(getEmptyLayoutEmptyResourceId())
                    view?.findViewById<EmptyLayout>(R.id.error_layout)?.setNoDataContent(getEmptyLayoutEmptyMsg())
                    view?.findViewById<EmptyLayout>(R.id.error_layout)?.setShowRefreshOnNoData(true)
                    view?.findViewById<EmptyLayout>(R.id.error_layout)?.setErrorType(3)
                    view?.findViewById<EmptyLayout>(R.id.error_layout)?.refreshTextView?.text = "去逛逛"
                    view?.findViewById<EmptyLayout>(R.id.error_layout)?.refreshTextView?.setTextColor(-0xff40e7)
                    view?.findViewById<EmptyLayout>(R.id.error_layout)?.refreshTextView?.setBackgroundResource(R.drawable.bg_radius_25_stroke_1px_color_00bf19)
                    // The button posts CodeValue(5) on EventBus and closes the host activity.
                    view?.findViewById<EmptyLayout>(R.id.error_layout)?.refreshTextView?.setOnClickListener(View.OnClickListener {
                        EventBus.getDefault().post(CodeValue(5));
                        requireActivity().finish()
                    })
                } else {
                    view?.findViewById<EmptyLayout>(R.id.error_layout)?.setErrorType(4);
                }
                mOrderListAdapter.notifyDataSetChanged()
            } else {
                view?.findViewById<EmptyLayout>(R.id.error_layout)?.setErrorType(1)
                view?.findViewById<EmptyLayout>(R.id.error_layout)?.setVisibility(View.VISIBLE)
                view?.findViewById<EmptyLayout>(R.id.error_layout)?.refreshTextView?.text = "刷新"
                view?.findViewById<EmptyLayout>(R.id.error_layout)?.refreshTextView?.setTextColor(-0x1000000)
                view?.findViewById<EmptyLayout>(R.id.error_layout)?.refreshTextView?.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_color_bdbdbd)
                view?.findViewById<EmptyLayout>(R.id.error_layout)?.setShowRefreshOnNoData(false)
                view?.findViewById<EmptyLayout>(R.id.error_layout)?.refreshTextView?.setOnClickListener(View.OnClickListener {
                    onRefreshing()
                })
            }
        })
    }

    fun getEmptyLayoutEmptyResourceId(): Int {
        return R.mipmap.empty_layout_order
    }

    /**
     * UN_PAY and UN_DELIVERY get their own messages; every other order type, UN_ZITI included,
     * shares the last one.
     */
    fun getEmptyLayoutEmptyMsg(): String {
        if (orderType == UserOrderRequestType.UN_PAY.value()) {
            return "目前还没有待支付订单"
        } else if (orderType == UserOrderRequestType.UN_DELIVERY.value()) {
            return "目前还没有待配送订单"
        } else {
            return "目前还没有订单哦"
        }
    }

    /**
     * Only UN_DELIVERY lists post CodeValue(101) on EventBus when they are destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (UserOrderRequestType.UN_DELIVERY.value() == orderType) {
            EventBus.getDefault().post(CodeValue(101));
        }
    }

    /**
     * Sends the same requests as onResume without the padding step and without setting pay or
     * delivery, which keep the values onResume gave them.
     */
    fun onRefreshing() {
        pageIndex = 0
        if (orderType == UserOrderRequestType.UN_ZITI.value()) {
            mViewModel?.special(orderCity, orderIds)
        } else if (orderType == UserOrderRequestType.ALL.value()) {
            when (type) {
                PAGE_TYPE_UNDISTRIBUTION_LIST -> history = false
                PAGE_TYPE_ORDER_LIST -> history = true
            }
            mViewModel?.orderListRequest(pageIndex, pageSize, orderType, history, pay, delivery)
        } else if (orderType == UserOrderRequestType.UN_PAY.value()) {
            mViewModel?.orderListRequest(pageIndex, pageSize, orderType, history, pay, delivery)
        } else if (orderType == UserOrderRequestType.UN_DELIVERY.value()) {
            mViewModel?.orderListRequest(pageIndex, pageSize, orderType, history, pay, delivery)
        }
    }

    /**
     * Requests the page pageIndex points to after the last response, with the current order type
     * and flags.
     */
    fun onLoadMore() {
        mViewModel?.orderListRequest(pageIndex, pageSize, orderType, history, pay, delivery)
    }

    /**
     * Order button and pay callbacks from the adapter are accepted here and do nothing.
     */
    override fun buyAgain(it1: View) {
    }

    override fun cancel() {
    }

    override fun confirmReceive() {
    }


    override fun deleteOrder() {
    }

    override fun pay(orderGuid: String?, totalPay: Double) {
    }


    /**
     * Held so the permission flow can dismiss the dialog after starting the call.
     */
    private var mAddTagDialog: PhoneDelayDialog? = null

    /**
     * Shows a dialog with originTime as its message; its left button starts the permission and
     * call flow.
     */
    override fun callPhone(originTime: String?) {
        mAddTagDialog = PhoneDelayDialog(requireActivity())
        mAddTagDialog?.setMyLeftOnClickListener(View.OnClickListener { v ->
            requestLocationPermission()

        })
        mAddTagDialog?.setMessage(originTime)
        mAddTagDialog?.show()
    }


    /**
     * EasyPermissions runs this method again when request code 2 is granted, and 2 is the code
     * passed to requestPermissions below.
     */
    @AfterPermissionGranted(2)
    private fun requestLocationPermission() {
        if (requireActivity() == null) {
            return
        }
        if (EasyPermissions.hasPermissions(requireActivity(), android.Manifest.permission.CALL_PHONE)) {
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:" + "4000000000")
            intent.data = data
            // If this check fails, ACTION_DIAL only opens the dialer with the number filled in and
            // places no call.
            if (ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                val intent2 = Intent(Intent.ACTION_DIAL)
                intent2.data = data
                startActivity(intent2)
                mAddTagDialog?.dismiss()
                return
            } else {

                startActivity(intent)

                mAddTagDialog?.dismiss()
            }
        } else {
            // Asks for CALL_PHONE and shows the rationale string. On grant the annotation calls
            // this method again.
            EasyPermissions.requestPermissions(this,
                getString(R.string.need_lbs_permission_call), 2, android.Manifest.permission.CALL_PHONE)
        }
    }

    /**
     * Handled on the main thread, after the base class has processed the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: CodeValue?) {
        super.onEvent(event)
        if (event != null) {
            when (event.getCode()) {
                // Codes 210, 273 and 276 reload page 0.
                210, 273, 276 -> onRefreshing()
                // Code 126 reloads only when type is 0.
                126 -> if (type == 0) {
                    onRefreshing()
                }
            }
        }

    }

    /**
     * Page-type constants and argument keys shared by the launch helpers and onViewCreated.
     */
    companion object {
        const val PAGE_TYPE_UNDISTRIBUTION_LIST = 0
        const val PAGE_TYPE_ORDER_LIST = 1
        const val PAGE_TYPE_UNCHECKOUT_LIST = 2 //未结账
        const val PAGE_TYPE_ONLINE_PAY_SUCCESS = 4 //在线支付完成
        const val PAGE_TYPE_UNPAY_LIST = 3  // 待支付

        const val BUNDLE_KEY_REQUEST_ORDER_TYPEINVOLVE = "BUNDLE_KEY_REQUEST_ORDER_TYPEINVOLVE"
        const val BUNDLE_KEY_REQUEST_ORDER_TYPE = "BUNDLE_KEY_REQUEST_ORDER_TYPE"
        const val BUNDLE_KEY_CITY = "BUNDLE_KEY_CITY"
        const val BUNDLE_KEY_ORDERIDS = "BUNDLE_KEY_ORDERIDS"
        const val BUNDLE_KEY_REQUEST_TYPE = "BUNDLE_KEY_REQUEST_TYPE"
        const val BUNDLE_TYPE_ORDER_TITLE = "BUNDLE_TYPE_ORDER_TITLE"  // 标题

        /**
         * Opens the list with a title, order type, city and order ids. The ids are stored as a
         * JSON string that onViewCreated parses back into a list. No request type is stored, so
         * type stays 0.
         */
        fun showInvolve(context: Context?, title: String?, orderType: Int, orderCity: String?, orderIds: List<Long>) {
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_KEY_REQUEST_ORDER_TYPEINVOLVE, true)
            bundle.putString(BUNDLE_TYPE_ORDER_TITLE, title)
            bundle.putInt(BUNDLE_KEY_REQUEST_ORDER_TYPE, orderType)
            bundle.putString(BUNDLE_KEY_CITY, orderCity)
            bundle.putString(BUNDLE_KEY_ORDERIDS, Gson().toJson(orderIds))
            UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_ORDER_LIST, bundle)
        }


        /**
         * Opens the list screen with the arguments built by getBundle.
         */
        fun show(context: Context?, orderType: Int, type: Int, title: String?) {
            UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_ORDER_LIST, getBundle(orderType, type, title))
        }

        /**
         * @param type 0待配送列表;1,订单列表;2待结账;3待支付
         */
        fun getBundle(orderType: Int, type: Int, title: String?): Bundle {
            // No city or order ids are stored, so orderCity stays blank and orderIds stays empty
            // for pages opened this way.
            val bundle = Bundle()
            bundle.putInt(BUNDLE_KEY_REQUEST_TYPE, type)
            bundle.putInt(BUNDLE_KEY_REQUEST_ORDER_TYPE, orderType)
            bundle.putString(BUNDLE_TYPE_ORDER_TITLE, title)
            return bundle
        }
    }

}

/*
 * Shows a pull-to-refresh list of orders waiting for pickup. The list holds either station pickups
 * or orders collected by someone else, depending on the request type in the fragment arguments.
 * onViewCreated registers the matching adapter, attaches OrderViewModel LiveData observers that
 * switch between the list and the EmptyLayout2 states, and then sets up the refresh layout, whose
 * pull gesture calls PickUpDetail again. Adapter callbacks start the side flows: confirming
 * receipt, pickup by another person and contactless box opening. Box opening runs location(), the
 * permission check, a location fix, openBox on the view model and finally
 * UserOrderContactlessFragment, with the order ids, station and ship times kept in fields between
 * the steps.
 */
package com.quarefen.tastyfood.mvvm.ui.order

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.sharesdk.onekeyshare.themes.classic.OrderInfoShareDialog
import com.baidu.location.BDLocation
import com.drakeet.multitype.MultiTypeAdapter
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.LocationPermissionStore
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.BaseApplication
import com.quarefen.tastyfood.base.BaseFragmentKt
import com.quarefen.tastyfood.bean.PickUpBean
import com.quarefen.tastyfood.enumeration.UserOrderRequestType
import com.quarefen.tastyfood.fragments.kotlin.UserOrderContactlessFragment
import com.quarefen.tastyfood.mvvm.ui.order.adapter.ButtonAdapter
import com.quarefen.tastyfood.mvvm.ui.order.adapter.OrderAdapter
import com.quarefen.tastyfood.mvvm.ui.order.adapter.PickUpAdapter
import com.quarefen.tastyfood.service.LocationService
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.util.ViewSizeUtils
import com.quarefen.tastyfood.widget.EmptyLayout2
import com.quarefen.tastyfood.widget.SmartRefreshHeaderWithPaddingBottom
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import unnamed.CodeValue
import unnamed.RefreshLayout
import unnamed.RefreshLoadListener

/**
 * Serves as the click target for both adapters registered in initWidget, so the same instance is
 * handed to PickUpAdapter and OrderAdapter.
 */
class UserOrderUnpickListFragment : BaseFragmentKt(), ButtonAdapter.ButtonClick, PickUpAdapter.ItemClick {


    companion object {
        const val BUNDLE_KEY_REQUEST_TYPE = "BUNDLE_KEY_REQUEST_TYPE"
        const val TYPE_STATION = 1 //站内取货
        const val TYPE_OTHER = 2//他人代取
        /**
         * Prefix of the per-customer preference key that records whether the contactless-opening
         * hint was acknowledged; customerGuid2 is appended, so a guid of "g1" gives the key
         * "open_box_hintg1" and each customer sees the hint separately.
         */
        val OPEN_BOX_HINT = "open_box_hint"
    }

    /**
     * Stays 0 until onViewCreated reads the arguments; any value other than TYPE_STATION, this
     * default included, takes the order-list branches in initWidget and in the pickUpList
     * observer.
     */
    private var type: Int = 0
    private val mPickUpAdapter = MultiTypeAdapter()
    private val mOrderListAdapter = MultiTypeAdapter()
    /**
     * Pickup context captured by location() and read later by ReceiveLocation and
     * turnToOrderContactless; until location() runs, the ids are an empty list and both ship times
     * are empty strings.
     */
    private var orderIds: List<Long> = ArrayList()
    private var mViewModel: OrderViewModel? = null
    /**
     * Shared service taken from AppContext in initLocation; onStop unregisters its listener and
     * stops it.
     */
    private var locationService: LocationService? = null//定位
    private var StationDetail: PickUpBean.OrderReceiverBean? = null
    private var shipTime: String? = ""
    private var shipTimeSlot: String? = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_unpick_list
    }

    fun initData() {
    }

    /**
     * Reads the fragment's own view rather than root; this works because it is called from
     * onViewCreated, when view already returns the inflated layout.
     */
    fun initWidget(root: View?) {
        when (type) {
            TYPE_STATION -> {
                // Station pickups bind PickUpBean items through PickUpAdapter; change animations
                // are switched off below so item updates redraw in place without a cross-fade.
                view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mPickUpAdapter
                (view?.findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                mPickUpAdapter.register(PickUpBean::class.java, PickUpAdapter(this))

            }
            else -> {
                requireActivity()?.apply {
                    view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
                        LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                    view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mOrderListAdapter
                    // Every other type binds OrderSectionsModel items through OrderAdapter in
                    // list-page mode, with this fragment as its ButtonClick.
                    mOrderListAdapter.register(
                        OrderSectionsModel::class.java,
                        OrderAdapter(OrderAdapter.LIST_PAGE, null, this@UserOrderUnpickListFragment,UserOrderRequestType.UN_ZITI.value())
                    )
                }
            }

        }
    }

    private fun initViewModel() {
        mViewModel = getFragmentViewModel(OrderViewModel::class.java)
        mViewModel?.setContext(requireActivity())
        // The error layout starts on the page background in state 2 and stays there until the
        // first pickUpList result replaces that state.
        view?.findViewById<EmptyLayout2>(R.id.error_layout)?.setMainLayoutBackground(R.color.color_F2F3F7)
        view?.findViewById<EmptyLayout2>(R.id.error_layout)?.setErrorType(2)
        // The request goes out before the observers are attached; LiveData hands its latest value
        // to an observer once it becomes active, so the first result is still delivered.
        onRefreshing()
        mViewModel?.pickUpList?.observe(viewLifecycleOwner, Observer {
            // Ends the pull-to-refresh animation on every result, whether it is data or null.
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            if (it != null) {
                // The list read here must match the adapter registered in initWidget: the station
                // type reads workStationPickups and every other type reads otherPickups.
                if (type == TYPE_STATION) {
                    if (it.workStationPickups != null) {
                        // A list that is empty, or null as in the else branch below, gets state 3:
                        // the fragment's empty image and message, plus a button that posts
                        // CodeValue(5) on the default EventBus and finishes the host activity.
                        if (it.workStationPickups?.size == 0) {
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)
                                ?.setNO_DATA_RESOURCE_ID(getEmptyLayoutEmptyResourceId())
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)
                                ?.setNoDataContent(getEmptyLayoutEmptyMsg())
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)
                                ?.isShowRefreshOnNoData = true
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)
                                ?.setErrorType(3)
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.text =
                                "去逛逛"
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.setTextColor(
                                -0xff40e7
                            )
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.setBackgroundResource(
                                R.drawable.bg_radius_25_stroke_1px_color_00bf19
                            )
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.setOnClickListener {
                                EventBus.getDefault().post(CodeValue(5))
                                requireActivity().finish()
                            }
                        } else {
                            // A non-empty list moves the layout to state 4, replaces the adapter
                            // items wholesale and redraws every row.
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)?.setErrorType(
                                4)
                            mPickUpAdapter.items = it.workStationPickups!!
                            mPickUpAdapter.notifyDataSetChanged()
                        }
                    } else {
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)
                            ?.setNO_DATA_RESOURCE_ID(getEmptyLayoutEmptyResourceId())
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)
                            ?.setNoDataContent(getEmptyLayoutEmptyMsg())
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)
                            ?.isShowRefreshOnNoData = true
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)
                            ?.setErrorType(3)
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.text =
                            "去逛逛"
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.setTextColor(
                            -0xff40e7
                        )
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.setBackgroundResource(
                            R.drawable.bg_radius_25_stroke_1px_color_00bf19
                        )
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.setOnClickListener {
                            EventBus.getDefault().post(CodeValue(5))
                            requireActivity().finish()
                        }
                    }
                } else {
                    // Same three-way handling as the station branch (null, empty, filled), applied
                    // to otherPickups and mOrderListAdapter.
                    if (it.otherPickups != null) {
                        if (it.otherPickups?.size == 0) {
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)
                                ?.setNO_DATA_RESOURCE_ID(getEmptyLayoutEmptyResourceId())
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)
                                ?.setNoDataContent(getEmptyLayoutEmptyMsg())
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)
                                ?.isShowRefreshOnNoData = true
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)
                                ?.setErrorType(3)
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.text =
                                "去逛逛"
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.setTextColor(
                                -0xff40e7
                            )
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.setBackgroundResource(
                                R.drawable.bg_radius_25_stroke_1px_color_00bf19
                            )
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.setOnClickListener {
                                EventBus.getDefault().post(CodeValue(5))
                                requireActivity().finish()
                            }
                        } else {
                            view?.findViewById<EmptyLayout2>(R.id.error_layout)?.setErrorType(
                                4)
                            mOrderListAdapter.items = it.otherPickups!!
                            mOrderListAdapter.notifyDataSetChanged()
                        }

                    } else {
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)
                            ?.setNO_DATA_RESOURCE_ID(getEmptyLayoutEmptyResourceId())
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)
                            ?.setNoDataContent(getEmptyLayoutEmptyMsg())
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)
                            ?.isShowRefreshOnNoData = true
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)
                            ?.setErrorType(3)
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.text =
                            "去逛逛"
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.setTextColor(
                            -0xff40e7
                        )
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.setBackgroundResource(
                            R.drawable.bg_radius_25_stroke_1px_color_00bf19
                        )
                        view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.setOnClickListener {
                            EventBus.getDefault().post(CodeValue(5))
                            requireActivity().finish()
                        }
                    }
                }
            } else {
                // A null result moves the layout to state 3's neighbour, state 1, makes it visible
                // and turns its refresh text into a retry that calls PickUpDetail again.
                view?.findViewById<EmptyLayout2>(R.id.error_layout)
                    ?.setErrorType(1)
                view?.findViewById<EmptyLayout2>(R.id.error_layout)
                    ?.visibility = View.VISIBLE
                view?.findViewById<EmptyLayout2>(R.id.error_layout)?.refreshTextView?.setOnClickListener {
                    onRefreshing()
                }
            }

        })
        // Opens a share dialog with the picture and full text whenever the view model publishes
        // share content; a null value is ignored.
        mViewModel?.orderShape?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                OrderInfoShareDialog(requireActivity(), it.pic, it.fullText).show()
            }

        })
        // After a confirmed receipt reports true, reloads the list so the collected package drops
        // out, then posts CodeValue(308) on the default EventBus.
        mViewModel?.takeOut?.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                mViewModel?.PickUpDetail()
                EventBus.getDefault().post(CodeValue(308))
            }
        })
        // Result of requestOpenStation. When stationSupport is true, an already acknowledged hint
        // leads straight to the contactless screen; otherwise a non-cancellable one-button hint
        // comes first. When it is false, a non-cancellable "too far" dialog with only a dismiss
        // button is shown instead.
        mViewModel?.openBox?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.stationSupport!!) {
                    if (BaseApplication.getBoolean(
                            OPEN_BOX_HINT + AppContext.instance.customerGuid2,
                            false
                        )
                    ) {
                        turnToOrderContactless()
                    } else {
                        requireActivity().let { it1 ->
                            val dialog = DialogUtil.createSelectorDialog(
                                it1
                            )
                            dialog.setMessageText("无接触开箱会远程帮您打开取菜冰箱，请确保在站点内使用，否则会有商品丢失的风险~")
                            dialog.setTitleText("提示")
                            dialog.hideLeftButton()
                            dialog.setRightText("我知道了")
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.setCancelable(false)
                            // Opening the screen and storing the flag happen in the same click, so
                            // the hint appears only until the customer first confirms it.
                            dialog.setMybtnRightOnClickListener {
                                turnToOrderContactless()
                                BaseApplication.putBoolean(
                                    OPEN_BOX_HINT + AppContext.instance.customerGuid2,
                                    true
                                )
                                dialog.dismiss()
                            }
                            dialog.show()
                        }
                    }
                } else {
                    requireActivity().let { it1 ->
                        val dialog = DialogUtil.createSelectorDialog(
                            it1
                        )
                        dialog.setMessageText("当前您距离取菜冰箱较远，请到达站点后使用")
                        dialog.setTitleText("距离较远")
                        dialog.setRightText("知道了")
                        dialog.hideLeftButton()
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()
                    }
                }
            }
        })
    }


    /**
     * Opens the contactless flow with the values stored by location(); if location() has not run
     * for the current order, the empty defaults are passed.
     */
    fun turnToOrderContactless() {
        requireActivity()?.let {
            UserOrderContactlessFragment.show(
                it,
                orderIds,
                shipTime,
                shipTimeSlot
            )
        }
    }

    /**
     * Pull-to-refresh only: automatic and manual load-more are both off, so only onRefresh has
     * work to do.
     */
    private fun initSmartRefreshLayout() {
        // The !! requires the layout to contain refresh_header.
        val layoutParams =
            view?.findViewById<SmartRefreshHeaderWithPaddingBottom>(R.id.refresh_header)!!.layoutParams
        ViewSizeUtils.setHeightByRatio(
            layoutParams,
            460,
            100,
            view?.findViewById<View>(R.id.refresh_header)
        )
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableAutoLoadMore(false)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableOverScrollDrag(true)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setDragRate(0.4f)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            ?.setHeaderHeight(100f)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setHeaderInsetStart(0f)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setReboundDuration(200)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            ?.setOnRefreshLoadMoreListener(object : RefreshLoadListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    onRefreshing()
                }
            })
    }

    /**
     * Single entry point for loading the list, used by the first load, the pull gesture and the
     * retry button; results come back through pickUpList.
     */
    private fun onRefreshing() {
        mViewModel?.PickUpDetail()
    }

    override fun cancel() {
    }

    override fun confirmReceive() {
    }

    override fun deleteOrder() {
    }

    override fun buyAgain(it1: View) {
    }

    /**
     * Forwards a pickup-by-other request; shipTimeSlot is passed before shipTime, the same order
     * picByOther takes.
     */
    override fun otherGetSth(orderIds: List<Long>, shipTimeSlot: String?, shipTime: String?, id: Int) {
        mViewModel?.picByOther(orderIds, shipTimeSlot, shipTime, id)
    }

    /**
     *已收货
     */
    override fun takeOut(packageNos: ArrayList<String>) {
        // Asks for confirmation first. Only the right button dismisses and calls takeOut on the
        // view model, whose success is handled by the takeOut observer; the left button just
        // closes.
        val dialog = DialogUtil.createSelectorDialog(activity)
        dialog.setTitleText("提示")
        dialog.setMessageText("请确定您已收到包裹")
        dialog.setRightTextColor(R.color.main_green)
        dialog.setLeftTextColor(R.color.gray999)
        dialog.setMybtnRightOnClickListener {
            dialog.dismiss()
            mViewModel?.takeOut(packageNos)
        }
        dialog.setMybtnLeftOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * An empty orderIds list is ignored: nothing is stored and no loading is shown. Otherwise the
     * station, ids and ship times are stored for ReceiveLocation and turnToOrderContactless, a
     * loading indicator is shown and the permission check starts.
     */
    override fun location(
        stationDetail: PickUpBean.OrderReceiverBean,
        orderIds: List<Long>,
        shipTime: String?,
        shipTimeSlot: String?
    ) {
        if (orderIds.size > 0) {
            this.orderIds = orderIds
            this.StationDetail = stationDetail
            this.shipTime = shipTime
            this.shipTimeSlot = shipTimeSlot
            mViewModel?.showLoading()
            requestLocationPermission()
        }
    }

    /**
     * The annotation lets EasyPermissions call this method again once request code 256 is granted,
     * so this code and the one passed to requestPermissions must stay equal.
     */
    @AfterPermissionGranted(256)
    private fun requestLocationPermission() {
        requireActivity()?.apply {
            if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Hides the loading indicator before the permission prompt so it does not remain
                // behind the system dialog.
                mViewModel?.hideLoading()
                EasyPermissions.requestPermissions(
                    this@UserOrderUnpickListFragment,
                    getString(R.string.need_lbs_permission_hint),
                    256,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } else {
                initLocation()
            }
        }
    }

    /**
     * Registers a new listener on each call; since onStop unregisters it, this is what restores
     * location callbacks when the fragment comes back.
     */
    private fun initLocation() {
        locationService = AppContext.instance.service
        locationService?.registerListener { location: BDLocation? ->
            LogUtil.d("ly", "p0:" + location?.latitude + "------" + location?.longitude)
            //获取定位结果
            location?.let {
                // Posts to the main looper so ReceiveLocation, which shows dialogs and calls the
                // view model, runs on the UI thread whichever thread delivers the fix; a null
                // location is dropped.
                Handler(Looper.getMainLooper()).post {
                    ReceiveLocation(it)
                }
            }
        }
        // A service that is already running is asked for one more fix, and a stopped one is
        // started.
        locationService?.let {
            if (it.isStarted) {
                it.requestLocation()
            } else {
                locationService?.start()
            }
        }
    }

    /**
     * Maps one BDLocation fix to a single outcome; the specific failure types are checked before
     * the general locType of 501 or above.
     */
    private fun ReceiveLocation(location: BDLocation) {
        // Criteria, network or offline failures hide the loading indicator and point the user to
        // the box password instead.
        if (location.locType == BDLocation.TypeCriteriaException || location.locType == BDLocation.TypeNetWorkException ||
            location.locType == BDLocation.TypeOffLineLocation
        ) {
            mViewModel?.hideLoading()
            requireActivity().let {
                val dialog = DialogUtil.createSelectorDialog(it)
                dialog.setMessageText("获取定位失败，暂无法使用无接触开箱，您可以使用开箱密码~")
                dialog.setTitleText("定位失败")
                dialog.setRightText("知道了")
                dialog.hideLeftButton()
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()
            }

        } else if (location.locType == BDLocation.TypeServerError) {
            // For a server error, the dialog's right button opens the system application-details
            // settings page for this package; startActivity is wrapped so a missing settings
            // activity only prints a stack trace.
            mViewModel?.hideLoading()
            requireActivity().let {
                val dialog = DialogUtil.createSelectorDialog(it)
                dialog.setMessageText("请在系统「设置」-「隐私」-「定位服务」中打开开关，并允许蓝莓超市使用定位服务")
                dialog.setTitleText("定位服务未开启")
                dialog.setLeftText("取消")
                dialog.setRightText("立即开启")
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setMybtnRightOnClickListener {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    val uri =
                        Uri.fromParts("package", "com.quarefen.tastyfood", null as String?)
                    intent.data = uri
                    dialog.dismiss()
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                dialog.show()
            }

        } else if (location.locType >= 501) {
            // Any other locType of 501 or above gets the same failure dialog as the first branch.
            mViewModel?.hideLoading()
            requireActivity().let {
                val dialog = DialogUtil.createSelectorDialog(it)
                dialog.setMessageText("获取定位失败，暂无法使用无接触开箱，您可以使用开箱密码~")
                dialog.setTitleText("定位失败")
                dialog.setRightText("知道了")
                dialog.hideLeftButton()
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        } else if (DensityUtil.isAvailable() && location.latitude != Double.MIN_VALUE && location.longitude != Double.MIN_VALUE) {
            // The success path needs DensityUtil.isAvailable() and both coordinates different from
            // Double.MIN_VALUE, which this check treats as "no coordinate". It records that
            // location permission is held and then asks the server to open the box.
            try {

                LocationPermissionStore.setLocationPermission(activity, true)
                val positionBeanLv = mViewModel?.orderDetail?.value

                requestOpenStation(
                    StationDetail?.id!!,
                    location.longitude,
                    location.latitude,StationDetail?.city!!
                )
            } catch (e: Exception) {
                // Any exception here, including one from the !! on a StationDetail with no id or
                // city, hides the loading indicator so it does not stay on screen.
                mViewModel?.hideLoading()
            }
        }
    }

    /**
     * Passes the customer guid, station id, coordinates, a fixed 0 and the city to openBox; the
     * answer comes back through the openBox observer.
     */
    private fun requestOpenStation(
        WorkstationId: Int,
        longitude: Double,
        latitude: Double,city :String
    ) {
        mViewModel?.openBox(
            AppContext.instance.customerGuid2,
            WorkstationId,
            longitude,
            latitude,
            0,city
        )
    }

    /**
     * Stops location updates while the fragment is not visible; the next location() call registers
     * again through initLocation.
     */
    override fun onStop() {
        locationService?.unregisterListener()
        locationService?.stop()
        super.onStop()
    }

    /**
     * Order matters: adapters are registered before the observers, which may deliver a stored
     * result at once, and the refresh listener is wired last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires arguments to be set, because of the !!; when the key is absent, type stays 0
        // and the order list is used.
        if (arguments?.containsKey(BUNDLE_KEY_REQUEST_TYPE)!!) {
            type = arguments?.getInt(BUNDLE_KEY_REQUEST_TYPE, TYPE_STATION)!!
        }
        initWidget(view)
        initData()
        initViewModel()
        initSmartRefreshLayout()
    }

    /**
     * Message shown in the no-data state for both list types; the image comes from
     * getEmptyLayoutEmptyResourceId.
     */
    fun getEmptyLayoutEmptyMsg(): String {
        return "还没有待取货订单哦"
    }

    fun getEmptyLayoutEmptyResourceId(): Int {
        return R.mipmap.unpick_empty
    }


}

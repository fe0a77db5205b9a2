/*
 * Shows pickup stations in two sections, the user's own stations and nearby ones, and lets the
 * user pick a station or switch the service city. initView wires the list and click areas, then
 * initData resets state and either asks for fine-location permission or starts locating. A
 * location fix, a location result treated as failed, or a permission denial each end in
 * requestServiceStation, which builds mStationModelList from the response, and its onComplete
 * hands that list to the adapter. The flags mForceChangeStation,
 * mShouldReminderLocationPermissionDenied and mShouldLocationAgain, set by refresh, row callbacks
 * and EventBus events, decide whether the server's selected station replaces the stored one and
 * whether a location-settings dialog appears. Picking a station stores it in StationHelper, posts
 * event 280 and finishes the activity.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.LocationPermissionStore
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.adapter.kotlin.UserStationAndNearStationAdapter
import com.quarefen.tastyfood.adapter.kotlin.UserStationAndNearStationPinnedDecoration
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.bean.ServiceCity
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.bean.kotlin.LocateWorkStationInfo
import com.quarefen.tastyfood.bean.kotlin.ServiceStation
import com.quarefen.tastyfood.bean.kotlin.StationModel
import com.quarefen.tastyfood.fragments.ShZitiStationFragment
import com.quarefen.tastyfood.fragments.ShZitiStationSearchFragment
import com.quarefen.tastyfood.service.LocationService
import com.quarefen.tastyfood.ui.base.BaseActivity
import com.quarefen.tastyfood.ui.base.BaseFragment2
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.widget.ServiceCityPopup
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import unnamed.AccountHelper
import unnamed.CodeValue
import unnamed.ServiceCityHelper
import unnamed.StationHelper

class UserStationAndNearStationFragment : BaseFragment2(),
    UserStationAndNearStationAdapter.UserStationAndNearStationAdapterClickListener,
    EasyPermissions.PermissionCallbacks {
    /**
     * Set only by event 204, and this class never resets it; while true, every successful response
     * replaces the stored city and station with the server's selectedWorkStation, even one the
     * user picked.
     */
    private var mShouldReminderLocationPermissionDenied = false
    /**
     * Set by requestLocationPermissionAgain; a response to a request made without GPS permission
     * then shows a dialog that leads to the system location settings.
     */
    private var mShouldLocationAgain = false
    /**
     * The adapter gets this fragment as its click listener, so its rows call back into
     * pickOnStation and requestLocationPermissionAgain.
     */
    private val mAdapter = UserStationAndNearStationAdapter(this)
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * When true, a response may replace the stored station if that station was not picked by the
     * user; set by refresh and therefore by login and city-change reloads.
     */
    private var mForceChangeStation = false
    /**
     * Flat row list: each section header (footerType 1) is followed either by its station rows or
     * by one placeholder row (footerType 3, 4 or 5).
     */
    private val mStationModelList = arrayListOf<StationModel>()
    /**
     * Index in mStationModelList of the row matching the stored station, e.g. header at 0 and a
     * match on the second station gives 2.
     */
    private var mCheckedPosition: Int? = null
    /**
     * Text for the station_name label; null or empty hides that label in onComplete.
     */
    private var currentStationName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_user_station_and_near_station, container,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Posted so the code runs after layout, when getLocationInWindow and height return
        // laid-out values rather than zeros.
        requireView().findViewById<RelativeLayout>(R.id.lin_top).post {
            try {
                val rvBg = (activity as BaseActivity?)!!.window.decorView.findViewById<View>(2131297036).parent as View
                // 获取控件在窗口中的位置，返回的数组分别为控件左顶点的 x、y 的值
                val location = IntArray(2)
                rvBg.getLocationInWindow(location)
                // Top padding is the view's bottom edge in window coordinates, e.g. height 120 at
                // y 60 gives 180, so the list's container starts below that view.
                val titlePadding = rvBg.height + location[1]
                ((((requireView().findViewById<RecyclerView>(R.id.rvStation).parent as ViewGroup).parent as ViewGroup).parent as ViewGroup).parent as ViewGroup).setPadding(0, titlePadding, 0, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every occurrence of the character 市 is removed from the city name before display.
        requireView().findViewById<TextView>(R.id.tvCityName).setText(ServiceCityHelper.getNewCityName().replace("市", ""))

        // loginSuccess is set by the login events in onEvent; it is cleared here so the forced
        // reload runs once per login, when the fragment resumes.
        if (loginSuccess) {
            loginSuccess = false
            mForceChangeStation = true
            refresh()
        }
    }

    /**
     * Copies the current service city's name and flag into ServiceCityHelper's city code and
     * label, which the search, the add action and the city popup read later.
     */
    override fun initView(view: View) {
        ServiceCityHelper.setCityCode(ServiceCityHelper.getServiceCity().cityName)
        ServiceCityHelper.setCityLabel(ServiceCityHelper.getServiceCity().cityFlag)
        mLayoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.rvStation).layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvStation).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.rvStation).addItemDecoration(UserStationAndNearStationPinnedDecoration())
        requireView().findViewById<LinearLayout>(R.id.vSearchBg).setOnClickListener {
            // The search screen is opened with the current city label and the new city name.
            ShZitiStationSearchFragment.launch(activity, 3, false, ServiceCityHelper.getCityLabel(), ServiceCityHelper.getNewCityName())
        }
        requireView().findViewById<LinearLayout>(R.id.vCityClickArea).setOnClickListener {
            getDistrict()
        }
    }

    private fun getDistrict() {
        // A null or empty city list returns without showing anything.
        if (ServiceCityHelper.getServiceCities() == null || ServiceCityHelper.getServiceCities().size == 0) {
            return
        }
        try {
            // Fill cities list
            areaList.clear()
            val cities = ServiceCityHelper.getServiceCities()
            areaList.addAll(cities)
            if (areaList.isNotEmpty()) {
                val popup = ServiceCityPopup(activity)
                popup.setCities(areaList)

                // window dark
                val attributes = activity?.window?.attributes
                // Window alpha 0.5 darkens the activity while the popup is shown; the dismiss
                // listener sets it back to 1.
                attributes?.alpha = 0.5f
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                activity?.window?.attributes = attributes
                try {
                    popup.showAtLocation(
                        activity?.findViewById<View>(R.id.vUnderLine),
                        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                        0,
                        0
                    )
                } catch (e: Exception) {
                    // If showing the popup throws, a toast is shown and the method returns before
                    // the click and dismiss listeners are attached.
                    AppContext.showToast("系统错误，请退出App，稍后重试~【001】")
                    return
                }
                // A pick only updates the city label and ServiceCityHelper's code and label; the
                // station list is not reloaded here.
                popup.setOnClickListener {
                    // 替换市选择
                    requireView().findViewById<TextView>(R.id.tvCityName).setText((popup.selectedCity.cityName ?: "").replace("市", ""))
                    if (popup.selectedCity != null) {
                        ServiceCityHelper.setCityCode(popup.selectedCity.cityName)
                        ServiceCityHelper.setCityLabel(popup.selectedCity.cityFlag)
                    }
                    popup.dismiss()
                }
                // Runs on every dismissal, including the one after a city is picked.
                popup.setOnDismissListener {
                    // window light
                    val attributes = requireActivity().window.attributes
                    attributes.alpha = 1f
                    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    requireActivity().window.attributes = attributes
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Clears the rows and the current-station text before loading, so the next onComplete starts
     * from an empty list.
     */
    override fun initData() {
        LogUtil.d("ly", "initData UserStation")
        getBdLocationSuccess = false
        mStationModelList.clear()
        currentStationName = null
        mAdapter.clear()
        // Without permission, the system result goes through onRequestPermissionsResult: a grant
        // runs initLocation through its annotation, a denial reaches onPermissionsDenied.
        if (!hasLocationPermission()) {
            requestLocationPermission()
        } else {
            initLocation()
        }
        if (activity is BaseActivity) {
            (activity as? BaseActivity)?.setOperationActionWithColor("新增", Color.parseColor("#575757")) {
                if (AccountHelper.isLoggedIn()) {
                    ShZitiStationFragment.open(activity, 0, ServiceCityHelper.getCityLabel(), ServiceCityHelper.getNewCityName())
                } else {
                    LoginActivity.startLogin(requireActivity())
                }
            }
        }
    }

    /**
     * isGpsPermission false means the request came from a fallback: the nearby section gets a
     * placeholder row and the settings dialog may appear.
     */
    private fun requestServiceStation(isGpsPermission: Boolean, district: String) {
        // With the reload flag set, the service city's name is sent instead of the district
        // argument; coordinates always come from AccountHelper.getLocation().
        val city = if (ServiceCityHelper.getReloadFlag()) ServiceCityHelper.getServiceCity().cityName else district
        ApiRequests.requestLocateWorkStation(object : ApiCallback() {
            override fun onSuccess(result: String) {
                val info = GsonUtils2.fromJson(LocateWorkStationInfo::class.java, result)
                // If parsing returns null, mStationModelList is left as it was and onComplete
                // shows it unchanged.
                if (info != null) {
                    mStationModelList.clear()
                    if (info.selectedWorkStation != null) {
                        // Case order: the event-204 flag adopts the server station
                        // unconditionally; otherwise it is adopted only when forced and the stored
                        // station's userSelected is not true, e.g. a user-picked station survives
                        // a forced refresh.
                        if (mShouldReminderLocationPermissionDenied) {
                            ServiceCityHelper.getServiceCity().cityFlag = info.selectedWorkStation.city
                            ServiceCityHelper.getServiceCity().cityName = info.selectedWorkStation.cityName
                            StationHelper.setServiceStation(info.selectedWorkStation.convertServiceStation())
                        } else if (StationHelper.getServiceStation()?.userSelected != true
                            && mForceChangeStation) {
                            ServiceCityHelper.getServiceCity().cityFlag = info.selectedWorkStation.city
                            ServiceCityHelper.getServiceCity().cityName = info.selectedWorkStation.cityName
                            StationHelper.setServiceStation(info.selectedWorkStation.convertServiceStation())
                            EventBus.getDefault().post(CodeValue(291))
                        }
                    }
                    // Shown only after the user asked to locate again from a row and this request
                    // was made without GPS permission.
                    if (mShouldLocationAgain && !isGpsPermission) {
                        val dialog = DialogUtil.createConfirmDialog(activity)
                        dialog.setTitleText("定位服务未开启")
                        dialog.setMessageText("您的位置将被“优选菜篮”用来获取您附近的取菜冰箱的信息")
                        dialog.setRightText("允许")
                        dialog.setLeftText("取消")
                        dialog.setMybtnLeftOnClickListener { dialog.dismiss() }
                        dialog.setMybtnRightOnClickListener {
                            dialog.dismiss()
                            try {
                                // Caught because startActivity throws when no activity handles the
                                // settings intent.
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        dialog.show()
                    }
                    // Logged-out users get the header with placeholder 3; logged-in users with a
                    // null or empty list get no "my stations" section at all.
                    if (AccountHelper.isLoggedIn()) {
                        if (info.myWorkStationList != null && info.myWorkStationList.isNotEmpty()) {
                            val arr = info.myWorkStationList
                            mStationModelList.add(StationModel(title = "我的取菜冰箱", footerType = 1))
                            for (model in arr) {
                                val stationModel = model.convertToStationModel()
                                mStationModelList.add(stationModel)
                                // A match needs the stored station's id and a station city that
                                // starts with the service city flag, e.g. flag "ab" matches city
                                // "abc" but not "xab".
                                if (model.id == StationHelper.getServiceStation()?.id
                                    && model.city.startsWith(ServiceCityHelper.getServiceCity().cityFlag)
                                ) {
                                    currentStationName = "当前已选冰箱：" + StationHelper.getServiceStation()?.name
                                    stationModel.isChecked = true
                                    // After a match in this section the flag becomes the station's
                                    // full city, so later prefix checks compare against that
                                    // value.
                                    ServiceCityHelper.getServiceCity().cityFlag = stationModel?.city ?: ServiceCityHelper.getServiceCity().cityFlag
                                    // The matched row was just appended, so its index is the list
                                    // size minus one.
                                    mCheckedPosition = mStationModelList.size - 1
                                }
                            }
                        }
                    } else {
                        mStationModelList.add(StationModel(title = "我的取菜冰箱", footerType = 1))
                        mStationModelList.add(StationModel(footerType = 3))
                    }
                    if (info.nearbyWorkStationList != null && info.nearbyWorkStationList.isNotEmpty() && isGpsPermission) {
                        val arr = info.nearbyWorkStationList
                        // The first nearby station, in the server's order, is marked lately.
                        arr.firstOrNull()?.lately = true
                        mStationModelList.add(StationModel(title = "附近的取菜冰箱", footerType = 1))
                        for (model in arr) {
                            val stationModel = model.convertToStationModel()
                            mStationModelList.add(stationModel)
                            if (model.id == StationHelper.getServiceStation()?.id
                                && model.city.startsWith(ServiceCityHelper.getServiceCity().cityFlag)
                            ) {
                                currentStationName = "当前已选冰箱：" + StationHelper.getServiceStation()?.name
                                stationModel.isChecked = true
                                mCheckedPosition = mStationModelList.size - 1
                            }
                        }
                    } else {
                        // Without GPS permission or with no nearby stations, the section shows
                        // placeholder 4 and isShowStation becomes false.
                        isShowStation = false
                        mStationModelList.add(StationModel(title = "附近的取菜冰箱", footerType = 1))
                        mStationModelList.add(StationModel(footerType = 4))
                    }
                }
            }

            override fun onFailure(code: Int, message: String?, flag: Int) {
                // A failed request appends both headers with placeholders 3 and 5 to whatever the
                // list already holds.
                mStationModelList.add(StationModel(title = "我的取菜冰箱", footerType = 1))
                mStationModelList.add(StationModel(footerType = 3))
                mStationModelList.add(StationModel(title = "附近的取菜冰箱", footerType = 1))
                mStationModelList.add(StationModel(footerType = 5))
            }

            override fun onComplete() {
                super.onComplete()
                // Posted to the RecyclerView so the adapter update runs on the main thread; if the
                // fragment's view is gone, the null-safe lookups skip the update.
                this@UserStationAndNearStationFragment.view?.findViewById<RecyclerView>(R.id.rvStation)?.post {
                    mAdapter.replaceAll(mStationModelList)
                    // Empty currentStationName hides the label; otherwise it shows the matched
                    // station's name.
                    if (TextUtils.isEmpty(currentStationName)) {
                        this@UserStationAndNearStationFragment.view?.findViewById<TextView>(R.id.station_name)?.visibility = View.GONE
                    } else {
                        this@UserStationAndNearStationFragment.view?.findViewById<TextView>(R.id.station_name)?.text = currentStationName
                        this@UserStationAndNearStationFragment.view?.findViewById<TextView>(R.id.station_name)?.visibility = View.VISIBLE
                    }
                }
            }
        }, AccountHelper.getLocation().longitude, AccountHelper.getLocation().latitude, city)
    }

    private fun hasLocationPermission(): Boolean =
        EasyPermissions.hasPermissions(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)

    override fun gotoLogin() {
        LoginActivity.startLogin(requireActivity())
    }

    /**
     * Forcing first lets the reload replace a station the user did not pick.
     */
    override fun refresh() {
        mForceChangeStation = true
        initData()
    }

    private fun requestLocationPermission() {
        LogUtil.d("ly", "userStation requestLocationPermission")
        // Checked again because the method is called only when initData found permission missing,
        // and a request with permission already granted is not needed.
        if (!hasLocationPermission()) {
            EasyPermissions.requestPermissions(this, getString(R.string.need_lbs_permission_hint), EASY_PERMISSION_LOCATION_REQUEST_CODE, Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Called from an adapter row; the next response may show the location-settings dialog.
     */
    override fun requestLocationPermissionAgain() {
        mShouldLocationAgain = true
        refresh()
    }

    override fun pickOnStation(station: StationModel) {
        // userSelected is true, so forced refreshes keep this station; null nextDay or shop become
        // false.
        val s = ServiceStation(name = station.name, cityName = station.cityName, id = station.id,
            userSelected = true, nextDay = station.nextDay == true, shop = station.shop == true)
        ServiceCityHelper.getServiceCity().cityFlag = station.city
        ServiceCityHelper.getServiceCity().cityName = station.cityName
        StationHelper.setServiceStation(s)
        // Event 280 also reaches this fragment's onEvent, which finishes the activity as well.
        EventBus.getDefault().post(CodeValue(280))
        requireActivity().finish()
    }
    /**
     * EasyPermissions calls this method when the request with this code is granted, which is why
     * onPermissionsGranted does nothing.
     */
    @AfterPermissionGranted(EASY_PERMISSION_LOCATION_REQUEST_CODE)
    private fun initLocation() {
        LogUtil.d("ly", "userStation initLocation")
        // A location already obtained is reused and the station request is sent at once, with
        // AccountHelper's city name as the district.
        if (AccountHelper.isLocationUpdated()) {
            LogUtil.d("ly", "已定位成功，无需再定位，直接请求接口")
            requestServiceStation(true, AccountHelper.getLocationCityName())
        } else {
            locationService = AppContext.getInstance().service
            //直接将注册好的Listener设置给定位sdk；
            locationService?.registerListener { location ->
                LogUtil.d("ly", "p0:${location?.latitude}------${location?.longitude}")
                location?.let { receiveLocation(it) }
            }
            //发起定位
            locationService?.apply { if (isStarted) requestLocation() else start() }
        }
    }

    override fun onStop() {
        // Stopping in onStop means no fix arrives after the fragment stops; a later initLocation
        // registers and starts again.
        locationService?.apply {
            unregisterListener()
            stop()
        }
        super.onStop()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (requestCode == EASY_PERMISSION_LOCATION_REQUEST_CODE && perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // A denial still loads stations, using the service city's name with isGpsPermission
            // false.
            requestServiceStation(false, ServiceCityHelper.getServiceCity().cityName)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions dispatches the result to onPermissionsGranted or onPermissionsDenied and
        // to the method annotated with this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this)
    }

    private var locationService: LocationService? = null
    /**
     * Location types 62, 63, 66, 167 and any value of 501 or more fall back to the service city
     * with isGpsPermission false; other types request with the fix's city only when
     * DensityUtil.isLocationEnabled() is true.
     */
    private fun receiveLocation(location: BDLocation) {
        LogUtil.d("ly", "userStation receiveLocation")
        when (location.locType) {
            // 以下定位结果按失败处理
            62, 63, 66, 167 -> {
                requestServiceStation(false, ServiceCityHelper.getServiceCity().cityName)
                return
            }
        }
        if (location.locType >= 501) {
            requestServiceStation(false, ServiceCityHelper.getServiceCity().cityName)
            return
        }
        // When this check fails no request is made, so the list stays as initData left it.
        if (DensityUtil.isLocationEnabled()) {
            // A fix at Double.MIN_VALUE is dropped with no request.
            if (location.latitude == Double.MIN_VALUE || location.longitude == Double.MIN_VALUE)
                return
            // Stops before recording the permission when the fragment has no activity.
            if (mActivity == null)
                return
            LocationPermissionStore.setLocationPermission(mActivity, true)
            // Uses the city reported by the fix, or the service city's name when it is null.
            requestServiceStation(true, location.city ?: ServiceCityHelper.getServiceCity().cityName)
        }
    }

    /**
     * Reset to false by initData; nothing else in this class reads or sets it.
     */
    var getBdLocationSuccess = false
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: CodeValue?) {
        // Subscribed on the main thread, so the view lookups here run on the UI thread.
        when (event?.code) {
            204 -> {
                LogUtil.d("CITY_CHANGE", "UserStationAndNearStationFragment")
                // Event 204 reloads and forces the server's station to be adopted, then shows the
                // service city name rather than the new city name used in onResume.
                mShouldReminderLocationPermissionDenied = true
                mForceChangeStation = true
                refresh()
                requireView().findViewById<TextView>(R.id.tvCityName).setText(ServiceCityHelper.getServiceCity().cityName.replace("市", ""))

            }
            280 -> {
                LogUtil.d("CITY_CHANGE", "CommonEvent.USER_SELECT_STATION")
                requireActivity().finish()
            }
            // These codes only set loginSuccess; the reload waits for the next onResume.
            201,
            209,
            119,
            123,
            124 -> {
                LogUtil.d("CITY_CHANGE", "CommonEvent.USER_LOGIN_SUCCESS")
                loginSuccess = true
            }
            293 -> {
                LogUtil.d("NEW_CITY_CHANGE", "UserStationAndNearStationFragment")
                // Updates only the label; the station list is not reloaded.
                requireView().findViewById<TextView>(R.id.tvCityName).setText(ServiceCityHelper.getNewCityName().replace("市", ""))
            }
        }
    }

    var loginSuccess = false
    /**
     * Set to false when the nearby section shows its placeholder.
     */
    var isShowStation = true
    /**
     * Reused by getDistrict as the popup's city list.
     */
    var areaList: MutableList<ServiceCity> = ArrayList()
    companion object {
        // Shared by the permission request, the @AfterPermissionGranted annotation and the denial
        // check, so all three must keep the same value.
        private const val EASY_PERMISSION_LOCATION_REQUEST_CODE = 0x01
        @JvmStatic
        fun show(context: Context) {
            // Opens this screen as a simple-back page through UrlRouter.
            UrlRouter.startSimpleBack(context, SimpleBackPage.USER_STATION_AND_NEAR_STATION)
        }
    }
}

/*
 * Loads the home screen's configuration over Retrofit and turns its list of floors into calls on
 * KtHomeView. It also fetches the search keyword, the daily flash-sale goods, the float layer and
 * the service station, and handles adding goods to the cart. requestHomePage feeds parseData, and
 * parseData stores the flash-sale floor in dailyMustBuy before getDailyMustBuy fills in its goods.
 * The nested ClickHandler singleton holds a weak Activity reference that must be set before clicks
 * can navigate; it routes each clicked item by its runtime type and then sends a tracking event.
 * The station guide state is kept as an integer flag in AppContext config.
 */
package com.quarefen.tastyfood.main.home

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.MainRetrofitClient
import com.quarefen.tastyfood.base.BaseMvpPresenter
import com.quarefen.tastyfood.bean.AdvertisementBanner
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.bean.HomeConfigNetBean
import com.quarefen.tastyfood.bean.HomeFloatLayerBean
import com.quarefen.tastyfood.bean.HomeNewConfigNetBean
import com.quarefen.tastyfood.bean.ProductAddCart
import com.quarefen.tastyfood.bean.SearchKeyContainer
import com.quarefen.tastyfood.bean.SearchKeyword
import com.quarefen.tastyfood.bean.kotlin.HomeGoods
import com.quarefen.tastyfood.bean.kotlin.HomeImageHotPoint
import com.quarefen.tastyfood.bean.kotlin.LocateWorkStationInfo
import com.quarefen.tastyfood.bean.kotlin.NewHomeGoods
import com.quarefen.tastyfood.interf.GoodsAddAction
import com.quarefen.tastyfood.mvvm.data.remote.reponse.BaseResponse
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.router.RouterNavigator
import com.quarefen.tastyfood.service.AddToCartRequest
import com.quarefen.tastyfood.service.RequestCallback
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.dordavio.knight.Knight
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AccountHelper
import unnamed.CityHelper
import unnamed.CodeValue
import unnamed.HomeFloorClickListener
import unnamed.StationHelper

/**
 * Presenter behind KtHomeView that also serves as the GoodsAddAction for goods cells; each network
 * result is delivered through mView, so every view call is skipped when mView is null.
 */
class KtHomePresenter(view: KtHomeView?) : BaseMvpPresenter<KtHomeView>(view), GoodsAddAction {

    /**
     * Held separately from the base presenter; every callback in this class reaches the view only
     * through this nullable field.
     */
    var mView: KtHomeView? = view
    /*** 广告悬浮层数据 */
    var floatData: HomeFloatLayerBean? = null
    /*** 推荐标签编码 */
    private var recommendCode: String? = null
    /*** 二层楼的跳转链接地址 */
    var secondFloorImageUrl: String? = null
    /*** 二层楼图片地址*/
    var secondFloorJumpAddress: String? = null
    /*** 搜索关键字 */
    var searchKey: SearchKeyword? = null
    /*** 今日抢购 */
    var dailyMustBuy: HomeConfigNetBean.DataBean.FloorInfoListBean? = null
    /** 推荐位置 */
    var recommendFloorPosition = -1

    /**
     * Keeps pullDownAdBean between parseData and handleTwoLevelFinished, which reads its title for
     * tracking.
     */
    private val mDataDataModel = KtHomeDataModel()
    private val mSensorModel = KtHomeSensorModel()

    fun initData() {}

    /**
     * Walks the floors in order and calls one view method per recognised floor type, counting in
     * delayAdd how many view items were added. Types 2, 3 and 26 are handled by the when block;
     * the others are handled by the if chain after it, and no type appears in both. A type 9
     * floor, or any unlisted type, adds nothing. For example, a banner floor plus a type 6 menu
     * floor gives delayAdd = 1 + 2 = 3, so the 267 code is posted, while a single type 11 floor
     * gives 1 and posts nothing.
     */
    fun parseData(result: HomeConfigNetBean.DataBean, isHasDataBefore: Boolean) {
        // The whole rebuild is skipped, with no view call, while the view reports that it is
        // refreshing.
        if (mView != null && mView?.isRefreshing != true) {
            // The floors are cleared first, so each parse replaces the previous floor set instead
            // of appending to it.
            recommendFloorPosition = 0
            mView?.clearFloors()
            val pullDownAdBean = result.pullDownAd
            mDataDataModel.pullDownAdBean = pullDownAdBean
            mView?.setPullDownAd(pullDownAdBean)
            val topFunctionPic = result.topFunctionPic
            mView?.setTopFunctionPic(topFunctionPic)
            var delayAdd = 0
            if (result.floorInfoList != null) {
                for (floorInfoListBean in result.floorInfoList) {
                    when (floorInfoListBean?.type) {
                        2 -> {
                            // A type 23 floor anywhere in the list takes over from the type 2
                            // floor: it supplies the skin picture, and the banner is not shown.
                            val secondFloorBean = result.floorInfoList?.find { it.type == 23 }
                            if (secondFloorBean == null) {
                                mView?.setSkinPic(floorInfoListBean.skinPic)
                            }
                            // The size check passes only when configInfoList has at least one
                            // entry, so a null or empty list shows no banner.
                            if (assertNotNullOrEmptyOrSizeLimit(floorInfoListBean)) {
                                if (secondFloorBean == null) {
                                    mView?.showBanner(
                                        mDataDataModel.convertToBanner(
                                            floorInfoListBean
                                        )
                                    )
                                    delayAdd++
                                }
                            }
                        }
                        3 -> {
                            if (assertNotNullOrEmptyOrSizeLimit(floorInfoListBean)) {
                                delayAdd++
                                val configInfoListBeanX =
                                    floorInfoListBean.configInfoList?.get(0)
                                // The size check above guarantees that get(0) exists. The goods
                                // list is cleared so that only the list later fetched by
                                // getDailyMustBuy is shown.
                                configInfoListBeanX?.flashSaleGoodList = null
                                dailyMustBuy = floorInfoListBean
                                mView?.showFlashSale(floorInfoListBean)
                                // Together with the increment above, a flash-sale floor adds 2 to
                                // delayAdd.
                                delayAdd++
                                getDailyMustBuy()
                            }
                        }
                        26 -> {
                            // 皮肤楼层
                            delayAdd++
                            mView?.showSkinFloor(floorInfoListBean)
                        }
                    }
                    if (4 == floorInfoListBean?.type) {
                        // A grid floor is shown only when it has at least five config entries;
                        // with four entries it is skipped and adds nothing.
                        if (assertNotNullOrEmptyOrSizeLimit(floorInfoListBean, 5)) {
                            delayAdd++
                            mView?.showGridFloor(floorInfoListBean)
                            delayAdd++
                        }
                    } else if (5 == floorInfoListBean?.type) {
                        if (assertNotNullOrEmptyOrSizeLimit(floorInfoListBean)) {
                            mView?.setHotZoneRadius(15f)
                            ++delayAdd
                            // Each hot-zone image produced from the floor adds one to delayAdd,
                            // after the one already counted for the corner radius. Three images
                            // therefore add 4.
                            for (hotPoint in mDataDataModel.getHotZoneImage(
                                floorInfoListBean,
                                0f,
                                24
                            )) {
                                mView?.showHotZone(hotPoint)
                                ++delayAdd
                            }
                        }
                    } else if (6 == floorInfoListBean?.type) {
                        if (assertNotNullOrEmptyOrSizeLimit(floorInfoListBean)) {
                            mView?.showMenuFloor(floorInfoListBean)
                            delayAdd += 2
                        }
                    } else if (9 == floorInfoListBean?.type) {
                        // 今日惊喜数据更新
                    } else if (11 == floorInfoListBean?.type) {
                        mView?.showTitleIcon(floorInfoListBean)
                        ++delayAdd
                    } else if (12 == floorInfoListBean?.type) {
                        mView?.showIconFloor(floorInfoListBean)
                        ++delayAdd
                    } else if (23 == floorInfoListBean?.type) {
                        if (assertNotNullOrEmptyOrSizeLimit(floorInfoListBean)) {
                            // The skin picture comes from the first config entry whose type is 1;
                            // when there is no such entry, null is passed.
                            mView?.setSkinPic(floorInfoListBean.configInfoList?.firstOrNull { it.type == 1 }?.pic)
                            mView?.showFloorWithPic(floorInfoListBean)
                            ++delayAdd
                        }
                    } else if (24 == floorInfoListBean?.type) {
                        if (assertNotNullOrEmptyOrSizeLimit(floorInfoListBean)) {
                            mView?.setSkinPic(floorInfoListBean.configInfoList?.firstOrNull { it.type == 1 }?.pic)
                            mView?.showPromoFloor(floorInfoListBean)
                            ++delayAdd
                        }
                    } else if (14 == floorInfoListBean?.type) {
                        if (assertNotNullOrEmptyOrSizeLimit(floorInfoListBean)) {
                            for (hotPoint in mDataDataModel.getHotZoneImage(floorInfoListBean)) {
                                mView?.showHotZone(hotPoint)
                                ++delayAdd
                            }
                        }
                    } else if (22 == floorInfoListBean?.type) {
                        if (assertNotNullOrEmptyOrSizeLimit(floorInfoListBean)) {
                            val newPromotion = mDataDataModel.getNewPromotionImage(floorInfoListBean)
                            // The corner radius is set, and counted, only when at least one
                            // promotion image was produced.
                            if (newPromotion.size > 0) {
                                mView?.setHotZoneRadius(15f)
                                ++delayAdd
                            }
                            for (hotPoint in newPromotion) {
                                mView?.showHotZone(hotPoint)
                                ++delayAdd
                            }
                        }
                    }
                }
            }
            mView?.notifyFloorsChanged()
            // The showEmptyView call is made only when the floor list is non-null and has at least
            // one floor.
            if (result.floorInfoList != null && !result.floorInfoList.isEmpty()) {
                mView?.showEmptyView(true, false)
            }
            // Posted only when more than one item was counted. A single added item, or none, posts
            // nothing.
            if (delayAdd > 1) {
                EventBus.getDefault().post(CodeValue(267))
            }
            // Posted only on a load that had no earlier data, whatever number of floors was added.
            if (!isHasDataBefore) {
                EventBus.getDefault().post(CodeValue(272))
            }
        }
    }

    /**
     * 是否有数据
     *
     * @param floor 列表值
     * @param size 个数
     * @return 是否有
     */
    private fun assertNotNullOrEmptyOrSizeLimit(floor: Any?, size: Int = 1): Boolean {
        // The two kinds of input use different bounds. A floor needs configInfoList.size >= size,
        // and a null list counts as -1 so it fails. A raw List needs size > size. With the default
        // of 1, a floor with one entry passes but a one-element List fails. Any other type,
        // including null, returns false.
        return when (floor) {
            is HomeConfigNetBean.DataBean.FloorInfoListBean -> (floor.configInfoList?.size ?: -1) >= size
            is List<*> -> floor.size > size
            else -> false
        }
    }

    /**
     * Asks for the search keyword asynchronously and always reports some result to the view, null
     * included.
     */
    fun requestSearchKey() {
        MainRetrofitClient.service.getSearchKey().enqueue(object :
            Callback<SearchKeyContainer?> {
            override fun onResponse(
                call: Call<SearchKeyContainer?>,
                response: Response<SearchKeyContainer?>
            ) {
                // A non-2xx response has no body here, so searchKey is reset to null and the view
                // is told there is no keyword.
                val container = response.body()
                searchKey = container?.data
                mView?.showSearchKey(searchKey)
            }

            override fun onFailure(
                call: Call<SearchKeyContainer?>,
                t: Throwable
            ) {
                // On failure the view gets null, but searchKey keeps whatever value it had before.
                mView?.showSearchKey(null)
            }
        })
    }

    /**
     * 上传日志
     */
    fun handleTwoLevelFinished() {
        // Navigates first through ClickHandler, which does nothing when its Activity is gone; the
        // tracking event below is sent either way.
        if (!TextUtils.isEmpty(secondFloorImageUrl)) {
            ClickHandler.jumpAddress(secondFloorImageUrl)
            val map = HashMap<String, Any?>()
            map["page"] = 154 // 这里的pageID
            map["pageType"] = "新首页"
            map["prePosition"] = "首页二楼"
            val title = mDataDataModel.pullDownAdBean?.title ?: ""
            map["titleName"] = title
            // The skip type and IDs recorded depend on the routerId query parameter. An unlisted
            // routerId sends the event with only the page, title and position fields.
            val uri = Uri.parse(secondFloorImageUrl)
            val routerId = uri.getQueryParameter("routerId")
            when (routerId) {
                "1011" -> {
                    map["skipType"] = "分类页"
                    val categoryId = uri.getQueryParameter("firstCategoryId")
                    map["categoryID"] = "$categoryId"
                }
                "1005" -> {
                    map["skipType"] = "专题页"
                    val linkUrl = uri.getQueryParameter("linkUrl")
                    if (linkUrl != null) {
                        // The last path segment of linkUrl becomes the topic ID; for example, a
                        // linkUrl of a/b/123 records 123.
                        val linkUrl1 = linkUrl.split("/")
                        if (linkUrl1.isNotEmpty()) {
                            map["specialTopicID"] = linkUrl1.last().toString()
                        }
                    }
                }
                "1008" -> {
                    map["skipType"] = "商品详情页"
                    val productId = uri.getQueryParameter("productId")
                    map["commodityID"] = "$productId"
                }
            }
            SensorsTracker.trackEvent(
                "enterHomeSecondFloor",
                SensorsTracker.mapToJsonWithModule(map)
            )
        }
    }

    override fun detachView() {}

    /**
     * Must run after parseData has set dailyMustBuy, because the fetched goods are written into
     * that floor's first config entry.
     */
    fun getDailyMustBuy() {
        MainRetrofitClient.service.getDailyMustBuy().enqueue(object : Callback<BaseResponse<List<HomeGoods>>> {
            override fun onResponse(call: Call<BaseResponse<List<HomeGoods>>>, response: Response<BaseResponse<List<HomeGoods>>>) {
                Log.e("neo", "今日必买 onResponse:")
                if (response.isSuccessful) {
                    val data = response.body()
                    LogUtil.d("刷新今日必买", "成功")
                    // If dailyMustBuy is null, nothing is stored and showDailyMustBuy receives
                    // null. If the body is null, the goods list is set to null.
                    dailyMustBuy?.configInfoList?.get(0)?.flashSaleGoodList = data?.data
                    mView?.showDailyMustBuy(dailyMustBuy)
                }
            }

            // A failure is only logged, so the floor stays as parseData showed it with its goods
            // list cleared.
            override fun onFailure(call: Call<BaseResponse<List<HomeGoods>>>, t: Throwable) {
                Log.e("neo", "今日必买 onFailure:$t")
            }
        })
    }

    /**
     * isHasDataBefore decides how failures look: with no earlier data a full error view is shown,
     * and on a refresh with existing floors only the refresh state or a retry changes.
     */
    fun requestHomePage(isHasDataBefore: Boolean) {
        MainRetrofitClient.service.getNewHomeConfig().enqueue(object : Callback<HomeNewConfigNetBean> {
            override fun onResponse(call: Call<HomeNewConfigNetBean>, response: Response<HomeNewConfigNetBean>) {
                Log.e("新首页", "新首页 onResponse:")
                if (response.isSuccessful) {
                    val homeData = response.body()
                    // Counts as success only when the body has error 0, non-null data and a
                    // non-empty floor list in homePagePanel; any other body is handled like an
                    // HTTP error.
                    if (homeData != null && homeData.error == 0 && homeData.data != null &&
                        homeData.data.homePagePanel.floorInfoList != null &&
                        homeData.data.homePagePanel.floorInfoList.isNotEmpty()) {
                        LogUtil.d("刷新首页", "成功")
                        mView?.showError(false)
                        parseData(homeData.data.homePagePanel, isHasDataBefore)
                        mView?.setRefreshFinished(true)
                    } else {
                        if (!isHasDataBefore) {
                            mView?.showError(true)
                        } else {
                            mView?.setRefreshFinished(false)
                        }
                    }
                } else {
                    if (!isHasDataBefore) {
                        mView?.showError(true)
                    } else {
                        mView?.setRefreshFinished(false)
                    }
                }
                // These steps run after every response. On a refresh with earlier data,
                // setRefreshFinished(true) is therefore the last call, even after the false sent
                // by the error branch.
                mView?.hideWaitDialog()
                if (isHasDataBefore) {
                    mView?.setRefreshFinished(true)
                }
            }

            // A network failure on a refresh keeps the current floors and only shows a toast and a
            // retry control.
            override fun onFailure(call: Call<HomeNewConfigNetBean>, t: Throwable) {
                if (!isHasDataBefore) {
                    mView?.showError(true)
                } else {
                    AppContext.showToast("网络访问失败，请检查网络是否畅通")
                    mView?.showRetry()
                }
                mView?.hideWaitDialog()
                Log.e("KtHomePresenter", "首页新接口 onFailure:$t")
            }
        })
    }

    /**
     * Follows the same success and error rules as requestHomePage, but a successful body only
     * clears the error state; its floors are never passed to parseData here.
     */
    fun requestHomeConfig(isHasDataBefore: Boolean, isShowNewPerson: Boolean) {
        MainRetrofitClient.service.getHomeConfig().enqueue(object : Callback<HomeConfigNetBean> {
            override fun onResponse(call: Call<HomeConfigNetBean>, response: Response<HomeConfigNetBean>) {
                if (response.isSuccessful) {
                    val homeData = response.body()
                    val result = homeData?.data
                    if (homeData != null && homeData.error == 0 && result != null &&
                        result.floorInfoList != null && result.floorInfoList.isNotEmpty())
                        {
                        LogUtil.d("刷新首页", "成功")
                        mView?.showError(false)
                        mView?.setRefreshFinished(true)
                    } else {
                        if (!isHasDataBefore) {
                            mView?.showError(true)
                        } else {
                            mView?.setRefreshFinished(false)
                        }
                    }
                } else {
                    if (!isHasDataBefore) {
                        mView?.showError(true)
                    } else {
                        mView?.setRefreshFinished(false)
                    }
                }
                // As in requestHomePage, a refresh with earlier data always ends with
                // setRefreshFinished(true).
                mView?.hideWaitDialog()
                if (isHasDataBefore) {
                    mView?.setRefreshFinished(true)
                }
            }

            override fun onFailure(call: Call<HomeConfigNetBean>, t: Throwable) {
                if (!isHasDataBefore) {
                    mView?.showError(true)
                } else {
                    AppContext.showToast("网络访问失败，请检查网络是否畅通")
                    mView?.showRetry()
                }
                mView?.hideWaitDialog()
            }
        })
    }

    /**
     * Fetches the float layer at most once per calendar day after it was closed. The stored close
     * time in milliseconds and the current time are both formatted as yyyy-MM-dd in the default
     * time zone and compared as strings.
     */
    fun requestHomeFloatLayer() {
        val sdFormat = SimpleDateFormat("yyyy-MM-dd")
        // With no stored value the default 0 formats to a day around the epoch, which never
        // matches today, so the request is made.
        val oldDate = sdFormat
            .format(Date(AppContext.getLongConfig("float_layer_close", 0L)))
        val newDate = sdFormat.format(Date())
        // A close stored earlier today formats to the same string, so no request is sent and the
        // view is not called at all.
        if (oldDate != newDate) {
            MainRetrofitClient.service.getFloatLayer().enqueue(object :
                Callback<HomeFloatLayerBean?> {
                override fun onResponse(
                    call: Call<HomeFloatLayerBean?>,
                    response: Response<HomeFloatLayerBean?>
                ) {
                    // A non-2xx response or a null body leaves the float layer as it is, with no
                    // show or hide call.
                    if (response.isSuccessful) {
                        val bean = response.body()
                        if (bean != null) {
                            // A body with a non-zero error or null data hides the layer, and
                            // floatData keeps its old value.
                            if (bean.error == 0 && bean.data != null) {
                                mView?.showFloatLayer(bean)
                                floatData = bean
                            } else {
                                mView?.hideFloatLayer()
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<HomeFloatLayerBean?>,
                    t: Throwable
                ) {
                    mView?.hideFloatLayer()
                }
            })
        }
    }

    /**
     * Delegates with floor 0.
     */
    override fun addGoodsToCar(item: Goods?, postion: Int) {
        addGoodsToCar(item, postion, 0)
    }

    /**
     * Needs a live Activity from the view; without one it returns with no login prompt and no
     * request.
     */
    override fun addGoodsToCar(item: Goods?, postion: Int, floor: Int) {
        val activity = mView?.activity ?: return
        // A user who is not logged in is sent to login, and the goods are not added; the add must
        // be triggered again after login.
        if (!AccountHelper.isLoggedIn()) {
            LoginActivity.startLogin(activity)
            return
        }
        item?.let { goods ->
            val products = ArrayList<ProductAddCart>()
            // Always adds exactly one unit of the single given product, with its period prices.
            products.add(ProductAddCart(goods.productId, 1, goods.periodMoney, goods.unitPeriodMoney))
            // The wait dialog is shown on start and hidden on complete; only success shows a toast
            // here.
            val request = AddToCartRequest(activity, products, object : RequestCallback() {
                override fun onStart() {
                    mView?.showWaitDialog()
                }

                override fun onSuccess(message: String) {
                    AppContext.showToast("添加成功")
                }

                override fun onComplete() {
                    mView?.hideWaitDialog()
                }
            }, StringUtils2.formatPosition(goods.zgEventPosition),
                    goods.activityLabel,
                    postion,
                    floor)
            if (!recommendCode.isNullOrEmpty()) {
                request.setMarkCode(recommendCode)
            }
            request.submit()
        }
    }

    override fun addGoodsToCar(item: Goods, postion: Int, imageview: ImageView) {}

    /**
     * 请求服务站点
     *
     * @param success 是否定位
     * @param locationCity 定位名
     */
    fun requestServiceStation(success: Boolean = true, locationCity: String? = CityHelper.getCurrentCity().cityName) {
        // Default arguments are evaluated at each call, so locationCity is the current city name
        // at that moment unless the caller passes one.
        LogUtil.d("ly", "requestServiceStation")
        Knight.addBreadcrumb("requestServiceStation", "preStation")
        // When CityHelper's reload flag is set, the current city name replaces any city passed in.
        var cityName = locationCity
        if (CityHelper.isReloadFlag()) {
            cityName = CityHelper.getCurrentCity().cityName
        }
        var longitude: Double? = null
        var latitude: Double? = null
        // Coordinates are sent only when fine location permission is granted and success is true;
        // otherwise both are sent as null and only the city name is used.
        if (hasLocationPermission() && success) {
            longitude = AccountHelper.getLocation().longitude
            latitude = AccountHelper.getLocation().latitude
        }
        // A result that fails to parse, or has no selected work station, ends without any call to
        // the view.
        ApiRequests.requestLocateWorkStation(object : ApiCallback() {
            override fun onSuccess(result: String?) {
                LogUtil.d("ly", "requestServiceStation  success")
                val info = GsonUtils2.fromJson(LocateWorkStationInfo::class.java, result)
                if (info != null) {
                    val defaultStation = info.selectedWorkStation
                    if (defaultStation != null) {
                        val station = defaultStation.convertServiceStation()
                        val localServiceStation = StationHelper.getServiceStation()

                        // The received station replaces the stored one, and sets the current city,
                        // only when nothing is stored yet or the stored station was not chosen by
                        // the user.
                        if (localServiceStation == null || !localServiceStation.userSelected) {
                            val city = station.city
                            CityHelper.getCurrentCity().cityFlag = city
                            CityHelper.getCurrentCity().cityName = station.cityName
                            StationHelper.updateServiceStation(station)
                        }

                        // Only entries whose enable is true count as the user's own stations.
                        val isListEmpty = info.myWorkStationList?.filter { it.enable == true }

                        // With no enabled own station and no nearby station, the converted station
                        // is marked with fakerStation and the view is told there is none. This
                        // happens after the station may already have been stored above.
                        if (isListEmpty.isNullOrEmpty()) {
                            val nearby = info.nearbyWorkStationList
                            if (nearby == null || nearby.isEmpty()) {
                                station.fakerStation = true
                                mView?.showServiceStation(null)
                                return
                            }
                        }
                        // Shows the station held by StationHelper, which is the user's own stored
                        // choice whenever that choice was not replaced above.
                        mView?.showServiceStation(StationHelper.getServiceStation())
                    }
                }
            }

            // Any failure shows no station.
            override fun onFailure(errorCode: Int, msg: String?, traceId: Int) {
                mView?.showServiceStation(null)
            }
        }, longitude, latitude, cityName)
    }

    /**
     * A singleton shared by every home screen instance. Navigation goes through the Activity held
     * in contextWrapper, and each entry point returns early once that Activity has been collected.
     */
    object ClickHandler : HomeFloorClickListener {

        /**
         * Weak, so this long-lived object does not keep the Activity alive; it must be set for any
         * click to navigate.
         */
        var contextWrapper: WeakReference<Activity>? = null

        /**
         * 二楼跳转，商品详情追加来源路径
         */
        fun jumpAddress(url: String?) {
            // Navigates with fade animations.
            val activity = contextWrapper?.get() ?: return
            if (url != null) {
                // The routerId was read from the query, so the URL already has a query string;
                // appending with an ampersand keeps path a query parameter. Any other routerId
                // opens the URL unchanged.
                val sourceUrl = when (Uri.parse(url).getQueryParameter("routerId")) {
                    // 商品详情
                    "1008" -> "$url&path=46"
                    else -> url
                }
                RouterNavigator.navigate(
                    activity,
                    sourceUrl,
                    R.anim.anim_home_fade_in,
                    R.anim.anim_home_fade_out
                )
            }
        }

        /**
         * Navigates according to the runtime type of clickItem, then sends tracking for any
         * non-null item. Tracking is sent even when the item has no jump address, but not when the
         * Activity is gone, because of the early return.
         */
        override fun onFloorClickedThroughRouter(position: Int, clickItem: Any?, viewType: Int) {
            val activity = contextWrapper?.get() ?: return
            // A FloorInfoListBean click matches its own empty branch, so it navigates nowhere but
            // is still tracked. An item of an unlisted type is also only tracked.
            when (clickItem) {
                is AdvertisementBanner -> {

                    clickItem.jumpAddress?.let { jumpAddress ->
                        var sourceUrl = jumpAddress

                        val uri = Uri.parse(jumpAddress)
                        val routerId = uri.getQueryParameter("routerId")
                        // Only a 1008 routerId gets a path value added; every other jump address
                        // is opened as it came.
                        when (routerId) {
                            // 商品详情
                            "1008" -> {
                                sourceUrl = "$sourceUrl&path=38"
                            }
                        }
                        RouterNavigator.navigate(activity, sourceUrl)
                    }
                }

                is HomeConfigNetBean.DataBean.FloorInfoListBean -> {

                }

                is HomeConfigNetBean.DataBean.FloorInfoListBean.ConfigInfoListBean -> {
                    clickItem.jumpAddress?.let { jumpAddress ->
                        var sourceUrl = jumpAddress
                        val uri = Uri.parse(jumpAddress)
                        val routerId = uri.getQueryParameter("routerId")
                        // 商品详情
                        if ("1008" == routerId) {
                            // For config entries the path value depends on the floor's viewType; a
                            // 1008 link from any other viewType gets no path.
                            when (viewType) {
                                5,
                                27 -> { // 金刚区
                                    sourceUrl = "$sourceUrl&path=39"
                                }
                                6 -> { // 功能栏目
                                    sourceUrl = "$sourceUrl&path=40"
                                }
                                12,   // 大图
                                13,     // 中图
                                14 -> { // 小图
                                    sourceUrl = "$sourceUrl&path=43"
                                }
                            }

                        }
                        RouterNavigator.navigate(activity, sourceUrl)
                    }
                }

                is HomeImageHotPoint -> {
                    clickItem.jumpAddress?.let { jumpAddress ->
                        var sourceUrl = jumpAddress
                        val uri = Uri.parse(jumpAddress)
                        val routerId = uri.getQueryParameter("routerId")
                        // 商品详情
                        if ("1008" == routerId) {
                            // For hot points the path value depends on the image's own imageType
                            // instead of the viewType.
                            when (clickItem.imageType) {
                                1, 2, 3, 4 -> { // 品牌专区-一大二小
                                    sourceUrl = "$sourceUrl&path=41"
                                }
                                23 -> { // 品牌专区-大图
                                    sourceUrl = "$sourceUrl&path=42"
                                }
                                5, 6, 7, 8, 9 -> { // 主题组件
                                    sourceUrl = "$sourceUrl&path=44"
                                }
                            }

                        }
                        RouterNavigator.navigate(activity, sourceUrl)
                    }
                }

                // 今日抢购、周周精选、新品商品楼层
                is HomeGoods -> {
                    // Type 2 goods open their jump address; any other type opens the goods page by
                    // productId with source 45, and nothing opens when that ID is null.
                    if (clickItem.type != 2) {
                        clickItem.productId?.let {
                            GoodsRouter.show(
                                activity,
                                it,
                                45
                            )
                        }
                    } else {
                        clickItem.jumpAddress?.let { jumpAddress ->
                            RouterNavigator.navigate(activity, jumpAddress)
                        }
                    }
                }
                is NewHomeGoods -> {
                    if (clickItem.type != 2) {
                        clickItem.productId?.let {
                            GoodsRouter.show(
                                activity,
                                it,
                                45
                            )
                        }
                    } else {
                        clickItem.jumpAddress?.let { jumpAddress ->
                            RouterNavigator.navigate(activity, jumpAddress)
                        }
                    }
                }

            }
            // Runs after the navigation above, whatever branch matched.
            clickItem?.let {
                sensorClickData(viewType, position, it)
            }
        }

        /**
         * Builds a map with page 154 and the page type, then adds fields chosen by viewType.
         * elementRank is 1-based, so position 0 is recorded as 1.
         */
        private fun sensorClickData(viewType: Int, position: Int, clickItem: Any) {
            val pageID = 154
            var event = "homeClickNew"
            // Stays true for viewType 20, whose branch is empty, so that event is sent with only
            // the page fields; only the else branch turns sending off.
            var isPost = true
            val map = hashMapOf<String, Any?>()
            map["page"] = pageID
            map["pageType"] = "新首页"

            when (viewType) {
                // 悬浮窗
                20 -> {
                }

                // 头部轮播
                1 -> {
                    map["elementRank"] = position + 1
                    map["elementType"] = "轮播图片广告" // 元素类型
                    map["prePosition"] = "首页顶部轮播广告"
                    if (clickItem is AdvertisementBanner) {
                        map["titleName"] = clickItem.getExpoTitle()
                    }
                }
                2 -> { // 顶栏图标（通知和图标）
                    map["prePosition"] = "首页顶栏"
                    map["elementRank"] = position + 1 // 元素位序号
                    map["titleName"] = "默认"
                    map["elementType"] = "顶栏图标"
                }
                // 首页通知
                11 -> {
                    map["prePosition"] = "首页通知"
                    map["elementRank"] = position + 1 // 元素位序号
                    if (clickItem is HomeConfigNetBean.DataBean.FloorInfoListBean.ConfigInfoListBean) {
                        map["titleName"] = clickItem.title
                    }
                    map["elementType"] = "顶栏图标"
                }
                // 今日抢购
                9 -> {
                    map["elementRank"] = position + 1 // 元素位序号
                    map["elementType"] = "今日抢购模块" // 元素类型
                    if (clickItem is HomeGoods) {
                        map["prePosition"] = "首页今日抢购"
                        map["titleName"] = "商品位" + (position + 1)
                        map["commodityID"] = clickItem.productId // sku_id
                        map["commodityName"] = clickItem.productName
                        val priceVo = clickItem.priceList
                        if (priceVo != null) {
                            val newPrice = priceVo.getOrNull(0)
                            if (newPrice != null) {
                                map["pricePerCommodity"] =
                                    newPrice.price
                            }
                        }
                        // The second price, when present, overwrites the first. For priceList [a,
                        // b] the event records b, and for [a] it records a.
                        val oldPrice = clickItem.priceList
                        if (oldPrice != null) {
                            val secondPrice = oldPrice.getOrNull(1)
                            if (secondPrice != null) {
                                map["pricePerCommodity"] =
                                    secondPrice.price
                            }
                        }
                        // For a HomeGoods click in the flash-sale floor the event name changes.
                        // Any other item type keeps homeClickNew and has no prePosition.
                        event = "commodityDetail" // 事件名
                    }
                }
                // 金刚区
                5, 27 -> {
                    map["prePosition"] = "首页金刚区" // 模块
                    map["elementType"] = "金刚区图标"
                    map["elementRank"] = position + 1 // 元素位序号
                    if (clickItem is HomeConfigNetBean.DataBean.FloorInfoListBean.ConfigInfoListBean) {
                        map["titleName"] = clickItem.title
                    }
                }

                // 大图， 中图， 小图
                12,
                13,
                14 -> {
                    map["prePosition"] = "首页特色必逛" // 模块
                    if (clickItem is HomeConfigNetBean.DataBean.FloorInfoListBean.ConfigInfoListBean) {
                        map["titleName"] = clickItem.title
                    }
                    map["elementRank"] = position + 1 // 元素位序号
                    map["elementType"] = "特色必逛模块" // 元素类型
                }
                6 -> {
                    map["prePosition"] = "首页功能栏目" // 模块
                    map["elementType"] = "功能图标"
                    if (clickItem is HomeConfigNetBean.DataBean.FloorInfoListBean.ConfigInfoListBean) {
                        map["titleName"] = clickItem.title
                    }
                    map["elementRank"] = position + 1 // 元素位序号
                }
                else -> isPost = false
            }

            // A viewType with no branch sends nothing.
            if (isPost) {
                SensorsTracker.trackEvent(event, SensorsTracker.mapToJsonWithModule(map))
            }
        }
    }

    /**
     * 搜索框点击跳转到搜索页埋点
     */
    fun sensorGoToSearch() {
        // The three methods below forward their tracking to KtHomeSensorModel.
        mSensorModel.sensorGoToSearch()
    }

    /**
     * 客服中心点击跳转到客服页面埋点
     */
    fun sensorGoToServiceCenter() {
        mSensorModel.sensorGoToServiceCenter()
    }

    /**
     * 点击站点信息跳转到城市选择埋点
     */
    fun sensorGoToStation() {
        mSensorModel.sensorGoToStation()
    }

    /**
     * Values stored under home_station_guide_show_flag; 0 is also the default when nothing has
     * been saved.
     */
    private val FLAG_STATION_GUIDE_DISABLED = 0
    private val FLAG_STATION_GUIDE_HAS_SHOW = 1
    private val FLAG_STATION_GUIDE_NEVER_SHOW = 2

    private var stationGuideStatus = FLAG_STATION_GUIDE_DISABLED

    /**
     * 在当前版本中是否已经显示过引导页
     *
     * @return 是否显示过引导页
     */
    fun isStationGuideShow(): Boolean {
        // True for both 1 and 2, so a guide that was turned off also counts as already shown.
        return AppContext.getIntConfig("home_station_guide_show_flag", FLAG_STATION_GUIDE_DISABLED) > FLAG_STATION_GUIDE_DISABLED
    }

    /**
     * 设置当前版本中已显示引导页
     */
    fun setStationGuideShow() {
        AppContext.saveIntConfig("home_station_guide_show_flag", FLAG_STATION_GUIDE_HAS_SHOW)
    }

    /**
     * 在“不再提醒”时设置不再显示引导页
     */
    fun disableStationGuide() {
        AppContext.saveIntConfig("home_station_guide_show_flag", FLAG_STATION_GUIDE_NEVER_SHOW)
    }

    fun isStationGuideDisabled(): Boolean {
        val flag = AppContext.getIntConfig("home_station_guide_show_flag", FLAG_STATION_GUIDE_DISABLED)
        // True only after disableStationGuide; a guide that was merely shown, with value 1, is not
        // disabled.
        return flag == FLAG_STATION_GUIDE_NEVER_SHOW
    }

    /**
     * Uses the view's Activity when available and falls back to the application context when the
     * view or its Activity is null.
     */
    private fun hasLocationPermission(): Boolean {
        val context = mView?.activity
            ?: AppContext.getAppContext()
        return EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }
}

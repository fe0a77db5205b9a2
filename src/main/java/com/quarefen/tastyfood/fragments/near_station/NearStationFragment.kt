/*
 * Shows nearby work stations so the user can pick a delivery station from the order submission
 * screen, then hands back the user's address at the chosen station. Callers open it through show,
 * which packs the station id, entrance, city and source JSON into a Bundle that initBundle reads
 * back. Entrance 1 loads stations from the server, and parseResponse puts the source address's
 * station first. Entrance 2 decodes the list straight from the source JSON. A click either closes,
 * reloads the address list, or saves an address after confirmation and then reloads; the reload
 * posts the matching address on EventBus and finishes.
 */
package com.quarefen.tastyfood.fragments.near_station

import android.content.Context
import android.os.Bundle
import android.view.View
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment
import com.quarefen.tastyfood.bean.ListEntity
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.bean.SubmitOrderAddressInfo
import com.quarefen.tastyfood.bean.UserAddress
import com.quarefen.tastyfood.bean.UserAddressList
import com.quarefen.tastyfood.bean.kotlin.NearStationInfo
import com.quarefen.tastyfood.bean.kotlin.NearStationListInfo
import com.quarefen.tastyfood.fragments.submit_order.SubmitOrderSensorDataHelper
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.widget.LoginPhoneDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import unnamed.AccountHelper

class NearStationFragment : BaseGeneralReservedRecyclerFragment<NearStationInfo>() {

    /**
     * Station the caller is already on, 0 when not passed. Entrance 1 sends it with the nearby
     * request, and clicking the row with this id only closes the screen.
     */
    private var currentStationId = 0
    /**
     * Set on every click before any request starts, so userAddressListCallBack always matches
     * against the most recently clicked station.
     */
    private var selectedStationId = 0

    /**
     * [entrance] = [ENTRANCE_FROM_SUBMIT_ORDER_TOP], [sourceData] 是数据结构 `SubmitOrderAddressInfo`
     * [entrance] = [ENTRANCE_FROM_SUBMIT_ORDER_SELECT_TIME_DIALOG]，[sourceData] 是数据结构 `NearStationListInfo`
     */
    private var sourceData = ""
    /**
     * This default is replaced in initBundle, where a missing key reads as 0. Since 0 matches
     * neither entrance, nothing is requested and an empty list is returned.
     */
    private var entrance = ENTRANCE_FROM_SUBMIT_ORDER_TOP
    /**
     * Passed to both the nearby station request and saveAddress.
     */
    private var city = ""

    companion object {

        /**
         * Bundle key
         * 原始数据
         */
        const val BUNDLE_KEY_SOURCE_DATA = "near_station_fragment_bundle_key_source_data"
        /**
         * Bundle key 当前站点ID
         */
        const val BUNDLE_KEY_CURRENT_STATION_ID = "near_station_fragment_bundle_key_current_station_id"
        /**
         * Bundle key 入口类别
         */
        const val BUNDLE_KEY_ENTRANCE = "near_station_fragment_bundle_key_entrance"
        /**
         * Bundle key 城市
         */
        const val BUNDLE_KEY_CITY = "BUNDLE_KEY_CITY"

        /**
         * 入口类别：提交订单界面顶部地址
         */
        const val ENTRANCE_FROM_SUBMIT_ORDER_TOP = 1
        /**
         * 入口类别：提交订单界面上门时间选择地址
         */
        const val ENTRANCE_FROM_SUBMIT_ORDER_SELECT_TIME_DIALOG = 2

        /**
         * The source data key is left out when sourceData is null, and initBundle then falls back
         * to an empty string.
         */
        fun getBundle(currentStationId: Int,
                      sourceData: String?,
                      entrance: Int,
                      city: String): Bundle {
            val bundle = Bundle()
            bundle.putInt(BUNDLE_KEY_CURRENT_STATION_ID, currentStationId)
            bundle.putInt(BUNDLE_KEY_ENTRANCE, entrance)
            bundle.putString(BUNDLE_KEY_CITY, city)
            if (sourceData != null) {
                bundle.putString(BUNDLE_KEY_SOURCE_DATA, sourceData)
            }
            return bundle
        }

        /**
         * @param [entrance] 入口类别： [ENTRANCE_FROM_SUBMIT_ORDER_TOP]
         *                [ENTRANCE_FROM_SUBMIT_ORDER_SELECT_TIME_DIALOG]
         * @param [sourceData] 带入的原始数据 `json`
         * @param [currentStationId] 当前站点ID
         */
        fun show(context: Context?,
                 entrance: Int,
                 sourceData: String,
                 currentStationId: Int = 0,
                 city: String) {
            // Opens the SimpleBack host page NEAR_STATION_KT with the arguments built by
            // getBundle.
            UrlRouter.startSimpleBackWithArgs(context,
                    SimpleBackPage.NEAR_STATION_KT,
                    getBundle(currentStationId, sourceData, entrance, city))
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_near_station_kt
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.let {
            sourceData = it.getString(BUNDLE_KEY_SOURCE_DATA, "")
            currentStationId = it.getInt(BUNDLE_KEY_CURRENT_STATION_ID)
            entrance = it.getInt(BUNDLE_KEY_ENTRANCE)
            // The string template turns a missing city into the text "null" rather than a Kotlin
            // null.
            city = "${it.getString(BUNDLE_KEY_CITY)}"
        }
    }

    override fun createAdapter(): BaseRecyclerAdapter<NearStationInfo> {
        return NearStationAdapter(this)
    }

    override fun onRefresh() {
        when (entrance) {
            ENTRANCE_FROM_SUBMIT_ORDER_TOP -> {
                // Uses AccountHelper's user and location, while the address calls further down
                // take their ids from AppContext.
                ApiRequests.requestNearbyWorkStations(activity,
                        enableLoadMore(),
                        AccountHelper.getUser().customerGuid,
                        AccountHelper.getUser().accessToken,
                        currentStationId,
                        AccountHelper.getLocation().latitude,
                        AccountHelper.getLocation().longitude,
                        city)
            }
            ENTRANCE_FROM_SUBMIT_ORDER_SELECT_TIME_DIALOG -> {
                // No station request is sent for this entrance, because parseResponse builds the
                // list from sourceData instead.
                requestCallback.startVirtualRequest()
            }
            else -> {

            }
        }

    }

    override fun parseResponse(json: String?, queueIndex: Int): ListEntity<NearStationInfo> {
        when (entrance) {
            ENTRANCE_FROM_SUBMIT_ORDER_TOP -> {
                // For this entrance sourceData holds a SubmitOrderAddressInfo. If it decodes to
                // null, no head entry is inserted.
                val userAddressInfo = GsonUtils2.fromJson(SubmitOrderAddressInfo::class.java, sourceData)
                val nearStationInfo = GsonUtils2.fromJson(NearStationListInfo::class.java, json)
                // 带入的当前地址所在站点放在列表第一位
                if (userAddressInfo != null) {
                    // Only the station address, name, tags, city and flags are copied. The other
                    // fields get null, 0, 0.0 or false, and the id is assigned afterwards because
                    // the constructor takes no id.
                    val userAddressInfo1 = NearStationInfo(
                            userAddressInfo.workStationAddress,
                            false,
                            null,
                            0,
                            userAddressInfo.isHasFreezeBox,
                            null,
                            0.0,
                            0.0,
                            false,
                            userAddressInfo.workStationName,
                            null,
                            null,
                            null,
                            null,
                            userAddressInfo.stationTags,
                            userAddressInfo.city,
                            userAddressInfo.isShop,
                            userAddressInfo.isNextDay
                    )
                    userAddressInfo1.id = userAddressInfo.workStationId
                    // Inserting at index 0 shifts the server rows down. For example, 5 server
                    // stations become 6 rows, with the caller's station on top.
                    nearStationInfo.add(0, userAddressInfo1)
                }
                // The reported size includes the inserted head entry.
                SubmitOrderSensorDataHelper.enterOtherWorkstation("附近站点", nearStationInfo?.size)
                return nearStationInfo
            }
            ENTRANCE_FROM_SUBMIT_ORDER_SELECT_TIME_DIALOG -> {
                // 从时间选择入口进入时，列表数据直接取自带入的 sourceData
                val listInfo = GsonUtils2.fromJson(NearStationListInfo::class.java, sourceData)
                // Reports the list size minus one, so 4 rows report 3. A null list counts as 1,
                // which reports 0.
                SubmitOrderSensorDataHelper.enterOtherWorkstation("送达时间", (listInfo?.size ?: 1) - 1)
                return listInfo
            }
            else -> {
                // Any other entrance shows an empty list.
                return NearStationListInfo()
            }
        }
    }

    override fun onItemClickData(item: NearStationInfo?, position: Int, view: View) {
        item?.let {
            // Recorded before branching, because both the reload paths and the save path depend on
            // it.
            selectedStationId = it.id
            if (it.id == currentStationId) {
                // 如果是当前选择的站点，只进行关闭界面操作
                activity?.finish()
            } else if (it.had) {
                // 如果不是当前站点，但用户在该站点已有地址，则重新获取用户地址并切换
                getUserAddressListForMakeOrder()// 重新获取用户地址
            } else {
                // 用户在该站点没有地址，确认后先提交该站点，再重新获取用户地址
                val dialog = LoginPhoneDialog(mContext)
                dialog.setMessage("您确定配送到此站点吗？")
                dialog.setRightButton(View.OnClickListener { v ->
                    dialog.dismiss()
                    // Saves an address at the clicked station using AppContext credentials and the
                    // screen's city. The result goes to addCallBack.
                    ApiRequests.saveAddress(activity,
                            addCallBack,
                            AppContext.getInstance().userGuid,
                            AppContext.getInstance().accessToken2,
                            it.id,
                            false,
                            -1,
                            city)
                    // Reports the confirm button click to Sensors Data auto tracking.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }, "确认")
                dialog.show()
            }
        }
    }

    /**
     * 收货地址更新回调
     */
    private val addCallBack: ApiCallback = object : ApiCallback(this) {
        // After a successful save, reloads the address list so the new station's address can be
        // found and sent back.
        override fun onSuccess(data: String) {
            getUserAddressListForMakeOrder()
        }

        // Also reloads on failure. If no address exists for the selected station, the list
        // callback returns silently and the screen stays open.
        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            getUserAddressListForMakeOrder()
        }
    }

    /**
     * 用户地址列表回调，找到所选站点的地址后发送出去并关闭界面
     */
    private val userAddressListCallBack: ApiCallback = object : ApiCallback(this) {
        override fun onSuccess(data: String) {
            // The raw response is wrapped under the key SourceData so it can be decoded as
            // UserAddressList.
            val entity = GsonUtils2.fromJson(UserAddressList::class.java, "{SourceData:$data}")
            if (entity == null || entity.list == null) {
                AppContext.showToast("选取失败，请重试~")
                return
            }
            try {
                var userAddressInfo: UserAddress? = null
                for (info in entity.list) {
                    // workStationId can be null, so it is checked first. The first address whose
                    // station equals selectedStationId wins.
                    if (info.workStationId != null && info.workStationId == selectedStationId) {
                        userAddressInfo = info
                        break
                    }
                }
                if (null == userAddressInfo) {
                    // 返回的地址中没有所选站点时不做处理
                    return
                }

                // Tags where the choice came from: "附近站点" for entrance 1, and "配送时间" for every
                // other entrance.
                userAddressInfo.prePosition = when (entrance) {
                    ENTRANCE_FROM_SUBMIT_ORDER_TOP -> "附近站点"
                    else -> "配送时间"
                }
                // The address is posted before finish, so subscribers receive it while the
                // activity is still closing.
                EventBus.getDefault().post(userAddressInfo)

                activity?.finish()
            } catch (e: Exception) {
                // Any exception while matching or posting shows the same retry toast and leaves
                // the screen open.
                AppContext.showToast("选取失败，请重试~")
            }
        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            AppContext.showToast("选取失败，请重试~")
        }
    }

    private fun getUserAddressListForMakeOrder() {
        // Used by both the "already has an address" path and the save callback. The result always
        // goes to userAddressListCallBack.
        ApiRequests.requestAddressList(activity, userAddressListCallBack, AppContext.getInstance().customerGuid2, AppContext.getInstance().accessToken2)
    }
}

/*
 * Shows the cabinet boxes holding a user's pickup orders, lets the user open one remotely, and
 * polls until the open result is known. A show() overload puts arguments into a Bundle, initBundle
 * reads them and creates the adapter, and onCreateView calls init, which loads the open info and
 * fills mPhoneBoxs through parseData and setData. A row click stores mPosition and calls open(),
 * which sends the open command and posts message 0 to handler. The handler then drives
 * queryOpenStatus through message 1 until a final status, or until num reaches mTaskTimes.
 * openBox, mPosition, num and mHasOpen are shared across these steps.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.kotlin.UserOrderContactlessAdapter
import com.quarefen.tastyfood.adapter.kotlin.setSpannableText
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter
import com.quarefen.tastyfood.bean.OpenBoxBean
import com.quarefen.tastyfood.bean.OpenForBoxBean
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.bean.UserOrder
import com.quarefen.tastyfood.bean.kotlin.OpenBox
import com.quarefen.tastyfood.log.sensorsdata.OpenBoxTracker
import com.quarefen.tastyfood.ui.base.BaseFragment2
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.widget.SelectorDialog
import com.quarefen.tastyfood.widget.CustomToast
import com.quarefen.tastyfood.widget.EmptyLayout
import com.quarefen.tastyfood.widget.tooglebutton.rebound.ui.DensityUtils2
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.Calendar
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class UserOrderContactlessFragment : BaseFragment2(), BaseGeneralRecyclerAdapter.Callback, ScreenAutoTracker {

    /**
     * Read from the order bundle and sent with the open-info request; both become "" when the
     * argument is missing.
     */
    private var shipTime = ""
    private var shipTimeSlot = ""
    /**
     * Order ids sent with the open-info request; initBundle falls back to an empty list when the
     * argument is missing or is not an ArrayList.
     */
    private var orderIds: List<Long> = arrayListOf()
    private var mWorkstationName = ""
    /**
     * Command id returned by openBoxV1; each status query sends it so the server can match the
     * poll to this open.
     */
    private var mCommandGuid = ""
    /**
     * Maximum number of status queries for one open, compared with num while the status is 0.
     */
    private var mTaskTimes = 1
    /**
     * Seconds between status queries; it is multiplied by 1000 to get the handler delay in
     * milliseconds.
     */
    private var mTaskInterval = 2
    /**
     * Rows shown by the adapter, replaced as a whole by parseData; mPosition indexes into this
     * list.
     */
    private var mPhoneBoxs = arrayListOf<UserOrder.OrderBoxInfo.PhoneBoxInfos>()
    /**
     * Maps cabinetId to true after a confirmed open and is passed to the adapter on every setData;
     * entries are only added, never removed, while the fragment lives.
     */
    private var mHasOpen = HashMap<Int, Boolean>()
    /**
     * City from the open-info response, forwarded to both the open request and the status query.
     */
    private var city: String? = ""

    override fun getScreenUrl(): String? {
        return null
    }

    override fun getSystemTime(): Date {
        return Date()
    }

    companion object {
        private const val BUNDLE_SHIP_TIME = "user_ship_time"
        private const val BUNDLE_SHIP_TIME_SLOT = "user_ship_time_slot"
        private const val BUNDLE_PHONE_BOX_INFO = "user_phone_box_info"
        private const val BUNDLE_PHONE_BOX_PWD = "user_phone_box_pwd"
        private const val BUNDLE_PHONE_WORKSTATION_ID = "user_phone_workstationId"
        private const val BUNDLE_PHONE_WORKSTATION_NAME = "user_phone_workstationName"
        private const val BUNDLE_ORDER_ID = "user_order_id"

        /**
         * Copies the ids into an ArrayList because putSerializable needs a Serializable list; both
         * branches make the same call, so an empty list still opens the page with no ids.
         */
        fun show(context: Context, orderIds: List<Long>, shipTime: String?, shipTimeSlot: String?) {
            val longArrayList = arrayListOf<Long>()
            if (!orderIds.isNullOrEmpty()) {
                for (orderId in orderIds) {
                    longArrayList.add(orderId)
                }
                UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_ORDER_CONTACTLESS, buildOrderBundle(shipTime, shipTimeSlot, longArrayList))
            } else {
                UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_ORDER_CONTACTLESS, buildOrderBundle(shipTime, shipTimeSlot, longArrayList))
            }
        }
        /**
         * Bundles workstation name, id, password and boxes for the same page; the list is copied
         * into an ArrayList so it can be stored with putSerializable.
         */
        fun show(context: Context, workstationName: String, workstationId: String, pwd: String, phoneBoxInfos: List<UserOrder.OrderBoxInfo.PhoneBoxInfos>) {
            val phoneBoxsArr = arrayListOf<UserOrder.OrderBoxInfo.PhoneBoxInfos>()
            if (!phoneBoxInfos.isNullOrEmpty()) {
                for (phoneBoxInfo in phoneBoxInfos) {
                    phoneBoxsArr.add(phoneBoxInfo)
                }
                UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_ORDER_CONTACTLESS, buildPhoneBoxBundle(workstationName,workstationId,pwd,phoneBoxsArr))
            } else {
                UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_ORDER_CONTACTLESS, buildPhoneBoxBundle(workstationName,workstationId,pwd,phoneBoxsArr))
            }
        }

        /**
         * These keys must match the ones initBundle reads, or the values arrive as defaults.
         */
        private fun buildOrderBundle(shipTime: String?,slotDesc: String?,orderIds: ArrayList<Long>): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_ORDER_ID,orderIds)
            bundle.putString(BUNDLE_SHIP_TIME,shipTime)
            bundle.putString(BUNDLE_SHIP_TIME_SLOT,slotDesc)
            return bundle
        }

        private fun buildPhoneBoxBundle(workstationName: String?,workstationId:String?, pwd: String?, phoneBoxs: ArrayList<UserOrder.OrderBoxInfo.PhoneBoxInfos>): Bundle {
            val bundle = Bundle()
            bundle.putString(BUNDLE_PHONE_BOX_PWD,pwd)
            bundle.putString(BUNDLE_PHONE_WORKSTATION_ID,workstationId)
            bundle.putString(BUNDLE_PHONE_WORKSTATION_NAME,workstationName)
            bundle.putSerializable(BUNDLE_PHONE_BOX_INFO,phoneBoxs)
            return bundle
        }

    }

    /**
     * The adapter is created only when args is non-null, so with null args mAdapter stays null and
     * the recycler gets no adapter in init.
     */
    override fun initBundle(args: Bundle?) {
        super.initBundle(args)
        if (null != args) {
            shipTime = args.getString(BUNDLE_SHIP_TIME,"")
            shipTimeSlot = args.getString(BUNDLE_SHIP_TIME_SLOT,"")
            // Unchecked cast: a missing key or a value of another type gives an empty list instead
            // of an exception.
            orderIds = (args.getSerializable(BUNDLE_ORDER_ID) as? ArrayList<Long>) ?: arrayListOf()
            mWorkstationName = args.getString(BUNDLE_PHONE_WORKSTATION_NAME,"")
            mAdapter = UserOrderContactlessAdapter(this@UserOrderContactlessFragment, object : UserOrderContactlessAdapter.ClickListener {
                override fun ClickOpen(position: Int) {
                    // mPosition and the click time are stored before open() because the result
                    // dialogs and tracking read both later.
                    mPosition = position
                    mStartClickTime = nowSeconds()
                    open()
                }
            })
        }
    }

    /**
     * Inflating also starts the network load, because init issues the open-info request.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_user_order_contactless,container,false)
        view?.run {
            init(this)
        }
        return view
    }

    /**
     * Last parsed open-info response; open() and queryOpenStatus read workStationId and password
     * from it, so it must be loaded before a row is clicked.
     */
    private var openBox : OpenBoxBean? = null
    private var mRecycler : RecyclerView? = null
    private var mTxtPwdHint : TextView? = null
    private var mEmptyView : ConstraintLayout? = null

    /**
     * Converts each cabinet entry into a row: locations joined with newlines as the number text,
     * boxIds as an IntArray, and cabinetId parsed with toInt, with null becoming 0. For example,
     * locations ["A1","A2"] become "A1\nA2". A null list leaves the current rows unchanged.
     */
    private fun parseData(cabinetBoxes: ArrayList<OpenBoxBean.CabinetBoxesBean>?) {
        if (cabinetBoxes != null) {
            val result = arrayListOf<UserOrder.OrderBoxInfo.PhoneBoxInfos>()
            for (bean in cabinetBoxes!!) {
                val phoneBoxInfos = UserOrder.OrderBoxInfo.PhoneBoxInfos()
                phoneBoxInfos.cabinetNumberName = StringUtils2.join("\n",bean.locations)
                phoneBoxInfos.boxIds = bean.boxIds.toIntArray()
                phoneBoxInfos.cabinetName = bean.cabinetName
                phoneBoxInfos.typeName = bean.typeName
                phoneBoxInfos.cabinetId = (bean.cabinetId ?: "0").toInt()
                result.add(phoneBoxInfos)
            }
            // The rows are replaced only after the whole result is built, so an exception while
            // converting leaves the old rows in place.
            mPhoneBoxs.clear()
            mPhoneBoxs.addAll(result)
            setData()
        }
    }

    private var mAdapter: UserOrderContactlessAdapter? = null
    private var mDialog : SelectorDialog? = null
    private var mPosition = 0

    /**
     * Binds the views and the adapter, sets the error layout to type 2 while loading, then
     * requests the open info. The dialog created here is reused by showOpenDialog.
     */
    private fun init(view: View) {
            mRecycler = view.findViewById(R.id.mRecycler)
            mRecycler?.layoutManager = LinearLayoutManager(activity)
            mRecycler?.adapter = mAdapter
            mTxtPwdHint = view.findViewById(R.id.txt_pwd_hint)
            mEmptyView = view.findViewById(R.id.cl_empty_view)
            view.findViewById<EmptyLayout>(R.id.error_layout)?.setErrorType(2)
            ApiRequests.requestRemoteOpenInfo(orderIds, shipTime, shipTimeSlot, object : ApiCallback() {
                override fun onSuccess(s: String?) {
                    // The error layout moves to type 4 on every success, whether or not the body
                    // holds any boxes.
                    this@UserOrderContactlessFragment.view?.findViewById<EmptyLayout>(R.id.error_layout)?.setErrorType(4)
                    if (null == s) {
                        // Handler() binds to the looper of the thread running the callback; view
                        // updates are posted to it rather than applied inline.
                        Handler().post {
                            mEmptyView?.visibility = View.VISIBLE
                        }
                    } else {
                        openBox = GsonUtils2.fromJson(OpenBoxBean::class.java,s)
                        openBox?.let {
                            // Rows and the password hint are set up only for a non-empty box list;
                            // a null or empty list shows the empty view instead.
                            if (it.cabinetBoxes != null && it.cabinetBoxes?.size != 0) {
                                city = it.city
                                parseData(it.cabinetBoxes)
                                val tracker = OpenBoxTracker()
                                tracker.trackBoxList(mWorkstationName,mPhoneBoxs)
                                Handler().post {
                                    mEmptyView?.visibility = View.GONE
                                    val password = it.password
                                    // isAdded is checked because resources needs an attached
                                    // fragment, and the posted block may run after the fragment is
                                    // detached. With a null password the hint text stays unset.
                                    if (password != null && isAdded) {
                                        var tips = SpannableStringBuilder("")
                                        // The hint has three spans: 14dp dark text, the password
                                        // at 17dp in red, then 14dp dark text.
                                        tips = setSpannableText(tips,"温馨提示：\n1.若开箱失败，您可使用开箱密码： ",DensityUtils2.dpToPx(14f,resources),resources.getColor(R.color.color_242424))
                                        tips = setSpannableText(tips,password,DensityUtils2.dpToPx(17f,resources),resources.getColor(R.color.red))
                                        tips = setSpannableText(tips,"\n2.无接触开箱会远程帮您打开取菜冰箱，请确保在站点内使用，否则会有商品丢失的风险~",DensityUtils2.dpToPx(14f,resources),resources.getColor(R.color.color_242424))
                                        mTxtPwdHint?.text = tips
                                        mAdapter?.notifyDataSetChanged()
                                    }
                                }
                                // Runs before the posted block, so the adapter already holds the
                                // password when notifyDataSetChanged rebinds the rows.
                                mAdapter?.setPassword(it.password)
                            } else {
                                Handler().post {
                                    mEmptyView?.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }

                // On failure the error layout shows the no-data image and message and is set to
                // type 3, and its refresh text is hidden.
                override fun onFailure(statusCode: Int, content: String?, status: Int) {
                    super.onFailure(statusCode, content, status)
                    this@UserOrderContactlessFragment.view?.findViewById<EmptyLayout>(R.id.error_layout)?.setNO_DATA_RESOURCE_ID(getEmptyLayoutEmptyResourceId())
                    this@UserOrderContactlessFragment.view?.findViewById<EmptyLayout>(R.id.error_layout)?.setNoDataContent(getEmptyLayoutEmptyMsg())
                    this@UserOrderContactlessFragment.view?.findViewById<EmptyLayout>(R.id.error_layout)?.setShowRefreshOnNoData(true)
                    this@UserOrderContactlessFragment.view?.findViewById<EmptyLayout>(R.id.error_layout)?.setErrorType(3)
                    this@UserOrderContactlessFragment.view?.findViewById<EmptyLayout>(R.id.error_layout)?.refreshTextView?.visibility = View.GONE
                }

            })
            mDialog = DialogUtil.createSelectorDialog(mActivity)
    }



    /**
     * Open status is passed before the rows so that resetItem binds each row with the current
     * mHasOpen map.
     */
    private fun setData() {
        mAdapter?.initOpenStatus(mHasOpen)
        mPhoneBoxs?.let {
            mAdapter?.resetItem(mPhoneBoxs)
        }
    }

    /**
     * Does nothing unless mPosition is inside mPhoneBoxs. The wait dialog shown here stays up
     * until a final status or a request failure hides it.
     */
    private fun open() {
        if (!mPhoneBoxs.isNullOrEmpty() && mPhoneBoxs.size > mPosition) {
            val tracker = OpenBoxTracker()
            tracker.trackOpenClick(mWorkstationName,mPhoneBoxs[mPosition])
            showWaitDialog()
            ApiRequests.openBoxV1(AppContext.getInstance().customerGuid2,
                    openBox?.workStationId!!,
                    openBox?.password,
                    mPhoneBoxs[mPosition].cabinetId,
                    mPhoneBoxs[mPosition].boxIds,
                    city,

                    object : ApiCallback() {
                        override fun onSuccess(response: String?) {
                            // This local openBox shadows the field, so the stored open-info
                            // response is not replaced.
                            val openBox = GsonUtils2.fromJson(OpenBox::class.java,response)
                            openBox?.run {
                                mCommandGuid = commandGuid
                                mTaskTimes = taskTimes
                                mTaskInterval = taskInterval
                                // Message 0 starts polling with num reset to 1.
                                handler.sendEmptyMessage(0)
                            }
                        }

                        override fun onFailure(statusCode: Int, content: String?, status: Int) {
                            super.onFailure(statusCode, content, status)
                            CustomToast.showText(context, content)
                            hideWaitDialog()
                        }
                    })
        }

    }

    /**
     * Drives the polling loop: what 0 starts a new round and what 1 continues it. Messages that
     * arrive after the fragment is detached are dropped by the isAdded check.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!isAdded) return
            when (msg.what) {
                0 // 开始查询开箱状态
                -> {
                    num = 1
                    queryOpenStatus()
                }
                1 // 下一轮查询开箱状态
                -> {
                    num++
                    queryOpenStatus()
                }
            }
        }
    }

    /**
     * Clears pending poll messages so no delayed status query runs after destroy.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Shows exactly one of the list and the empty view.
     */
    private fun setEmpty(isEmpty:Boolean) {
        if (isEmpty) {
            mRecycler?.visibility = View.GONE
            mEmptyView?.visibility = View.VISIBLE
        } else if (!isEmpty) {
            mRecycler?.visibility = View.VISIBLE
            mEmptyView?.visibility = View.GONE
        }
    }

    /**
     * Number of status queries sent for the current command; message 0 sets it to 1 and each
     * message 1 adds one.
     */
    var num = 0

    /**
     * Queries the open result for mCommandGuid using the workStationId of the stored open info;
     * nothing is sent while openBox is null.
     */
    private fun queryOpenStatus() {
        openBox?.run {
            ApiRequests.requestOpenResponse(
                    AppContext.getInstance().customerGuid2,
                    workStationId,
                    mCommandGuid,
                    this@UserOrderContactlessFragment.city,
                    object : ApiCallback() {
                        override fun onSuccess(response: String?) {
                            Log.e("tag","数据：$response")
                            val openResponse = GsonUtils2.fromJson(OpenForBoxBean::class.java,response)
                            // Status 1 means opened, 0 means still pending, -1 means failed, and
                            // -2 means the box assignment changed.
                            when(openResponse.status) {
                                1 -> { // 开门
                                    hideWaitDialog()
                                    val openMessage = openResponse.message
                                    showOpenDialog("开箱成功",openMessage,"确定"
                                            ) { view: View? ->
                                        if (openResponse != null && openResponse.cabinetBoxes != null) {
                                            if (!openResponse.cabinetBoxes.isEmpty()) {
                                                if (!mHasOpen.containsKey(mPhoneBoxs!![mPosition].cabinetId)) mHasOpen[mPhoneBoxs!![mPosition].cabinetId] = true
                                                setData()
                                            }
                                            mDialog?.dismiss()
                                        }
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                    }
                                    val tracker = OpenBoxTracker()
                                    // Duration in whole seconds from the click to this result.
                                    tracker.trackOpenResult("成功",mWorkstationName, nowSeconds() - mStartClickTime,mPhoneBoxs[mPosition])
                                }
                                0 -> { // 尚未开箱，次数未用完时继续查询
                                    // Example: with taskTimes 3 and taskInterval 2, three queries
                                    // are sent 2000 ms apart, and a third 0 shows the failure
                                    // dialog.
                                    if (num < mTaskTimes) {
                                        handler.sendEmptyMessageDelayed(1, (mTaskInterval * 1000).toLong())
                                    } else {
                                        hideWaitDialog()
                                        showOpenDialog("开箱失败","请稍后尝试或者使用开箱密码~","确定"
                                        ) { view: View? ->
                                            mDialog?.dismiss()
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                        }
                                        val tracker = OpenBoxTracker()
                                        tracker.trackOpenResult("失败",mWorkstationName, nowSeconds() - mStartClickTime,mPhoneBoxs[mPosition])
                                    }
                                }
                                -1 -> { // 开箱失败
                                    hideWaitDialog()
                                    showOpenDialog("开箱失败","请稍后尝试或者使用开箱密码~","确定"
                                    ) { view: View? ->
                                        refreshCabinetView(openResponse, view)
                                    }
                                    val tracker = OpenBoxTracker()
                                    tracker.trackOpenResult("失败",mWorkstationName, nowSeconds() - mStartClickTime,mPhoneBoxs[mPosition])
                                }
                                -2 -> { // 格口变更
                                    hideWaitDialog()
                                    val tracker = OpenBoxTracker()
                                    tracker.trackOpenResult("柜号变更",mWorkstationName, nowSeconds() - mStartClickTime,mPhoneBoxs[mPosition])
                                    // Confirming replaces the rows with the boxes returned in this
                                    // response.
                                    showOpenDialog("开箱信息变更","您的开箱信息有变更，点击「确定」继续取菜~","确定"
                                    ) { view: View? ->
                                        confirmCabinetBoxes(openResponse, view)
                                    }
                                }
                            }
                        }

                        // An empty box list keeps the current rows, and the dialog is closed
                        // either way.
                        private fun confirmCabinetBoxes(openResponse: OpenForBoxBean, view: View?) {
                            if (openResponse.cabinetBoxes.isNotEmpty())
                                parseData(openResponse.cabinetBoxes)

                            mDialog?.dismiss()
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }

                        private fun refreshCabinetView(openResponse: OpenForBoxBean, view: View?) {
                            setData()
                            setEmpty(openResponse.cabinetBoxes.isEmpty())
                            mDialog?.dismiss()
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }

                        // Reuses the single mDialog, creating it if it is null. The dialog has one
                        // button and cannot be cancelled, so the listener must dismiss it. The
                        // popup is tracked with the package number of the row at mPosition.
                        fun showOpenDialog(title:String, massage:String, right: String,listener: View.OnClickListener) {
                            if (null == mDialog) mDialog = DialogUtil.createSelectorDialog(mActivity)
                            mDialog?.setMessageText(massage)
                            mDialog?.setTitleText(title)
                            mDialog?.setRightText(right)
                            mDialog?.hideLeftButton()
                            mDialog?.setMybtnRightOnClickListener(listener)
                            mDialog?.setCanceledOnTouchOutside(false)
                            mDialog?.setCancelable(false)
                            mDialog?.show()
                            val tracker = OpenBoxTracker()
                            tracker.trackPopup("无接触开箱", 177, massage, "无接触开箱",mPhoneBoxs[mPosition].packageNo)
                        }

                        // A failed query ends the polling, since no further message is posted, and
                        // hides the wait dialog.
                        override fun onFailure(statusCode: Int, content: String?, status: Int) {
                            super.onFailure(statusCode, content, status)
                            hideWaitDialog()
                            CustomToast.showText(context, content)
                        }
                    })
        }

    }

    /**
     * Click time in seconds from nowSeconds; subtracting it from a later reading gives the open
     * duration.
     */
    private var mStartClickTime = 0

    /**
     * elapsedRealtime is counted since boot and does not follow wall-clock changes; for example,
     * 125400 ms becomes 125.
     */
    private fun nowSeconds(): Int = (SystemClock.elapsedRealtime() / 1000).toInt()

    /**
     * Used by the open-info failure handler to fill the empty layout.
     */
    fun getEmptyLayoutEmptyResourceId(): Int {
        return R.mipmap.icon_user_order_contactless_empty
    }

    fun getEmptyLayoutEmptyMsg(): String {
        return "目前还没有待取货的包裹"
    }

    /**
     * Sends fixed business, module and router ids plus the current wall-clock time in
     * milliseconds.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val `object` = JSONObject()
        `object`.put("businessId", 8)
        `object`.put("moduleId", 13)
        `object`.put("routerId", 98)
        `object`.put("timestampNow", System.currentTimeMillis())
        return `object`
    }

}

/*
 * Presents a bottom-sheet list of payment channels and closes as soon as one is picked. The init
 * block builds copyList from fresh OrderPaymentChannelDetailInfo objects and hands it to the
 * adapter. It also sizes the window between 40% and 80% of the screen height. When the user
 * selects a channel, the adapter calls onChange, which looks the channel up in copyList by
 * payTypeId and posts the match on the default EventBus before dismissing.
 */
package com.quarefen.tastyfood.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.kotlin.SelectPayTypeSubmitOrderAdapter
import com.quarefen.tastyfood.bean.OrderPaymentChannelDetailInfo
import com.quarefen.tastyfood.util.DensityUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

class SelectPayTypeSubmitOrderDialog(mContext: Context, mNeedPay: Boolean, mlist: List<OrderPaymentChannelDetailInfo>): Dialog(mContext, R.style.MyBottonAaimDialog), SelectPayTypeSubmitOrderAdapter.OnSelectPayTypeChangeListener {
    private val selectPayTypeChannelList: List<OrderPaymentChannelDetailInfo> = mlist
    private var rootView: View? = LayoutInflater.from(mContext).inflate(R.layout.dialog_submit_order_select_pay_type,null)
    private var closeImage: ImageView = rootView!!.findViewById(R.id.ivClose)
    private var recyclerView = rootView!!.findViewById<RecyclerView>(R.id.recyclerView)
    private var adapter: SelectPayTypeSubmitOrderAdapter = SelectPayTypeSubmitOrderAdapter(mContext,mNeedPay,this)
    /**
     * Holds new objects carrying eight fields of each input channel, so anything the adapter sets
     * on its items touches these copies rather than the caller's objects.
     */
    private var copyList:ArrayList<OrderPaymentChannelDetailInfo> = arrayListOf()

    override fun onChange(paymentChannel: OrderPaymentChannelDetailInfo) {
        // Every channel with a matching payTypeId is posted, and the posted object is the copy,
        // not the caller's original.
        for (payType in copyList){
            if (payType.payTypeId == paymentChannel.payTypeId){
                EventBus.getDefault().post(payType)
                dismiss()
            }
        }
    }

    init {
        for (i:OrderPaymentChannelDetailInfo in selectPayTypeChannelList){
            val origin = OrderPaymentChannelDetailInfo()
            origin.name = i.name
            origin.bankKey = i.bankKey
            origin.ads = i.ads
            origin.payTypeId = i.payTypeId
            origin.picUnionpayUrl = i.picUnionpayUrl
            origin.picUrl = i.picUrl
            origin.sort = i.sort
            origin.isSelected = i.isSelected
            copyList.add(origin)
        }

        setContentView(rootView!!)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        adapter.addAll(copyList)
        closeImage.setOnClickListener { v -> onCloseClick(v) }
        val density = mContext.resources.displayMetrics
        val curHeight = density.heightPixels
        val targetHeight = DensityUtil.dpToPx(mContext.resources, 55.0f)*(selectPayTypeChannelList.size+1)
        // The height is one 55dp row per channel plus one, clamped to 40%–80% of the screen. On a
        // 2000-pixel screen the bounds are 800 and 1600, so a 500-pixel target becomes 800 and a
        // 1900-pixel one becomes 1600.
        val realHeight = if (targetHeight >= curHeight*0.4 && targetHeight.toDouble() <= curHeight*0.8) targetHeight.toDouble() else if (targetHeight<(curHeight*0.4)) curHeight*0.4 else curHeight*0.8

        val window = window
        window?.setGravity(Gravity.BOTTOM)
        var lp:WindowManager.LayoutParams? = null
        if (window != null) {
            lp = window.attributes
        }
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (lp != null) {
            lp.height = realHeight.toInt()
        }
        window?.attributes = lp
    }

    private fun onCloseClick(v: View) {
        this.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

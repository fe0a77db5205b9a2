/*
 * Presents a bottom-sheet picker of the sub-channels taken from every payment channel whose
 * payTypeId is 69, with the order total shown above a submit button. The init block flattens those
 * sub-channels into subChannelList and fills the adapter. It then sizes the window to the row
 * count and preselects the first entry. The adapter reports choices through onChange, which sets
 * selectedSubChannel, and through SubChannelCallBack, which moves the highlight. Submitting posts
 * the chosen sub-channel on the default EventBus and closes the dialog.
 */
package com.quarefen.tastyfood.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.kotlin.SelectDigitalCurrencySubmitOrderAdapter
import com.quarefen.tastyfood.bean.OrderPaymentChannelDetailInfo
import com.quarefen.tastyfood.bean.OrderPaymentSubChannelDetailInfo
import com.quarefen.tastyfood.util.DensityUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

class SelectDigitalCurrencySubmitOrderDialog(mContext: Context, mNeedPay: Boolean, mlist: List<OrderPaymentChannelDetailInfo>, totalMoney:String):Dialog(mContext,R.style.MyBottonAaimDialog), SelectDigitalCurrencySubmitOrderAdapter.OnSelectPayTypeChangeListener {
    private val selectPayTypeChannelList: List<OrderPaymentChannelDetailInfo> = mlist
    private var rootView: View? = LayoutInflater.from(mContext).inflate(R.layout.dialog_submit_order_select_digital_currency, null)
    private var closeImage: ImageView = rootView!!.findViewById(R.id.ivClose)
    private var recyclerView = rootView!!.findViewById<RecyclerView>(R.id.recyclerView)
    private var adapter: SelectDigitalCurrencySubmitOrderAdapter = SelectDigitalCurrencySubmitOrderAdapter(mContext,mNeedPay,this)
    private var submitTV: TextView = rootView!!.findViewById(R.id.tvSubmit)
    /**
     * Flattened sub-channels from all matching channels, in input order; the adapter shows this
     * list and onChange searches it.
     */
    private var subChannelList:ArrayList<OrderPaymentSubChannelDetailInfo> = arrayListOf()
    private var moneyTV = rootView!!.findViewById<TextView>(R.id.tv_money)
    private  var currentChoseItem :OrderPaymentSubChannelDetailInfo?= null    // 当前选中的子渠道
    private  var selectedSubChannel :OrderPaymentSubChannelDetailInfo?= null  // 提交时使用的子渠道

    init {
        // Each matching channel's sub-channels are appended in order, so two matching channels
        // holding 2 and 3 entries give 5 rows.
        for (paymentChannel in selectPayTypeChannelList){
            if (paymentChannel.payTypeId == 69){            //虚拟货币
                val temp = paymentChannel.subChannels
                for (payType in temp){
                    subChannelList.add(payType)
                }
            }
        }
        setContentView(rootView!!)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        adapter!!.addAll(subChannelList)
        closeImage.setOnClickListener { v -> onCloseClick(v) }
        submitTV.setOnClickListener { v -> onSubmitClick(v) }
        moneyTV.text = totalMoney
        val density = mContext.resources.displayMetrics
        val curHeight = density.heightPixels
        // The height allows one 55dp row per sub-channel plus one more row, and 95dp on top; with
        // 3 sub-channels that is four rows and the 95dp. The result is capped at 80% of the screen
        // height, so on a 2000-pixel screen anything above 1600 pixels becomes 1600.
        val targetHeight = DensityUtil.dpToPx(mContext.resources, 55.0f)*(subChannelList.size+1)+ DensityUtil.dpToPx(mContext.resources, 95.0f)
        val realHeight = if (targetHeight>(curHeight*0.8)) (curHeight*0.8).toInt() else targetHeight.toInt()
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
            lp.height = realHeight
        }
        window?.attributes = lp
        // A tap on a row only moves the highlight through currentChoseItem; the value that gets
        // submitted comes from selectedSubChannel, which onChange sets.
        adapter!!.setSubChannelListener(object : SelectDigitalCurrencySubmitOrderAdapter.SubChannelCallBack {
            override fun select(subChannel: OrderPaymentSubChannelDetailInfo) {
                currentChoseItem = subChannel
                currentChoseItem?.let { adapter.setSubChannelSelect(it) }
            }
        })
        // With an empty list nothing is preselected and selectedSubChannel stays null, so submit
        // does nothing but track the click.
        if (subChannelList.size>0){
            currentChoseItem = subChannelList[0]
            selectedSubChannel = subChannelList[0]
            currentChoseItem?.let { adapter.setSubChannelSelect(it) }
        }
    }


    private fun onCloseClick(v: View) {
        this.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onSubmitClick(v: View) {
        val channel = selectedSubChannel
        if (channel != null) {
            // Subscribers to OrderPaymentSubChannelDetailInfo on the default bus receive the
            // selection; the dialog closes only when something was posted.
            EventBus.getDefault().post(channel)
            this.dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Matches by payTypeId rather than by identity, and the loop does not stop at a hit, so when
     * several sub-channels share an id the last one wins.
     */
    override fun onChange(paymentChannel: OrderPaymentSubChannelDetailInfo) {
        for (i in subChannelList){
            if (i.payTypeId==paymentChannel.payTypeId){
                selectedSubChannel = i
            }
        }
    }
}

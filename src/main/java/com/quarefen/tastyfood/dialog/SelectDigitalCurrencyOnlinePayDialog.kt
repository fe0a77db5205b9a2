/*
 * Shows the sub channels of one payment channel as a bottom list and, on submit, asks
 * DigitalCurrencyManager for payment info on the given order. The constructor copies the channel's
 * sub channels into subChannelList and hands them to the adapter. It sizes the window to the item
 * count and preselects the first entry. Taps come back two ways: the SubChannelCallBack moves the
 * highlight, and onChange sets selectedItem, which is what submit sends. Submit needs selectedItem
 * to be set, either by that preselection or by a later onChange.
 */
package com.quarefen.tastyfood.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.kotlin.SelectDigitalCurrencyOnlinePayAdapter
import com.quarefen.tastyfood.bean.OrderPaymentSubChannelDetailInfo
import com.quarefen.tastyfood.bean.PaymentChannelsClass
import com.quarefen.tastyfood.bean.PaymentSubChannelsClass
import com.quarefen.tastyfood.util.DensityUtil
import unnamed.DigitalCurrencyManager

class SelectDigitalCurrencyOnlinePayDialog(
    mContext: Context,
    mNeedPay: Boolean,
    private val mPayMent: PaymentChannelsClass,
    orderGuid: String,
    orderId: Long,
    totalMoney: Double,
    fragment: Fragment
) :
    Dialog(mContext, R.style.MyBottonAaimDialog), SelectDigitalCurrencyOnlinePayAdapter.OnSelectPayTypeChangeListener {

    private val rootView =
        LayoutInflater.from(mContext).inflate(R.layout.dialog_submit_order_select_digital_currency, null)
    private val closeView: ImageView = rootView.findViewById(R.id.ivClose)
    private val recyclerView = rootView.findViewById<RecyclerView>(com.dordavio.share.R.id.recyclerView)
    /**
     * Passing this as the listener routes the adapter's selection changes back into onChange.
     */
    private val adapter: SelectDigitalCurrencyOnlinePayAdapter = SelectDigitalCurrencyOnlinePayAdapter(mContext, mNeedPay, this)
    private val copyList = ArrayList<OrderPaymentSubChannelDetailInfo>()
    private val submitView: TextView = rootView.findViewById(R.id.tvSubmit)

    private val subChannelList = ArrayList<PaymentSubChannelsClass>()

    private val moneyView = rootView.findViewById<TextView>(R.id.tv_money)

    /**
     * Drives only the adapter's highlight. The submit button reads selectedItem instead.
     */
    private var currentSubChannel: PaymentSubChannelsClass? = null

    private var selectedItem: PaymentSubChannelsClass? = null

    init {
        // A null subChannels leaves the list empty, so nothing is preselected and submit sends no
        // request.
        if (mPayMent.subChannels != null) {
            for (subChannel in mPayMent.subChannels!!) {
                subChannelList.add(subChannel)
            }
        }
        setContentView(rootView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        adapter.addAll(subChannelList)

        closeView.setOnClickListener {
            dismiss()
        }

        // The dialog grows with the number of items but never exceeds 80% of the screen height
        val screenHeight = mContext.resources.displayMetrics.heightPixels
        val titleHeight = DensityUtil.dpToPx(mContext.resources, 95f)
        val itemHeight = DensityUtil.dpToPx(mContext.resources, 55.0f)
        // The extra item slot is added to the count. For example, 3 sub channels give 95 + 4 × 55
        // = 315 dp, converted to pixels.
        val dialogHeight = titleHeight + (subChannelList.size + 1) * itemHeight
        // Past the cap, the height is truncated to an Int pixel count of 80% of the screen.
        val dialogFinelHeight = if (dialogHeight > screenHeight * .8) (screenHeight * .8).toInt() else dialogHeight.toInt()
        val window = window
        val params: WindowManager.LayoutParams?
        window?.setGravity(Gravity.BOTTOM)
        params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = dialogFinelHeight
        window?.attributes = params

        moneyView.text = totalMoney.toString()

        submitView.setOnClickListener {
            // With no selection the dialog still closes, without any request.
            if (selectedItem != null) {
                val selectPayTypeId = selectedItem!!.payTypeId

                val digitalCurrencyManager = DigitalCurrencyManager.instance
                // If no manager instance exists, nothing is requested, but the dialog is still
                // dismissed below.
                digitalCurrencyManager?.let {
                    val accessToken = AppContext.getInstance().accessToken
                    val customerGuid = AppContext.getInstance().customerGuid
                    // Pay type 69 is fixed here. Only the chosen sub channel's payTypeId varies
                    // between requests.
                    digitalCurrencyManager.onRequestPayInfo(fragment,
                        accessToken,
                        orderGuid,
                        orderId,
                        totalMoney,
                        customerGuid,
                        69,
                        selectPayTypeId)
                }

            }
            dismiss()
        }
        adapter.setSubChannelListener(object: SelectDigitalCurrencyOnlinePayAdapter.SubChannelCallBack {
            override fun select(subChannel: PaymentSubChannelsClass) {
                currentSubChannel = subChannel
                // The highlight follows the tapped item, but selectedItem is left alone. It
                // changes only through onChange.
                val pscc = currentSubChannel
                pscc?.let {
                    adapter.setSubChannelSelect(it)
                }
            }
        })

        // Preselecting the first item lets submit work without a tap.
        if (subChannelList.size > 0) {
            currentSubChannel = subChannelList[0]
            selectedItem = subChannelList[0]
            currentSubChannel?.run {
                adapter.setSubChannelSelect(this)
            }
        }
    }

    /**
     * Matching is by payTypeId against this dialog's own list. Duplicate ids leave the last match
     * selected, and an unknown id keeps the previous selection.
     */
    override fun onChange(paymentChannel: PaymentSubChannelsClass) {
        for (pscc in subChannelList) {
            if (pscc.payTypeId == paymentChannel.payTypeId) {
                selectedItem = pscc
            }
        }
    }
}

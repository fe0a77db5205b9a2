/*
 * Lets the user pick a sub channel of pay type 69 to recharge an entered amount. On submit it
 * posts the choice on the default EventBus and starts the recharge through
 * DigitalCurrencyPayHelper. The constructor gathers sub channels from every matching PayChannel,
 * fills the adapter and sizes the bottom window from the item count. It then preselects the first
 * entry. Adapter callbacks move the highlight (select) and the submitted item (onChange). Submit
 * does nothing until selectedItem is set.
 */
package com.quarefen.tastyfood.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.kotlin.SelectDigitalCurrencyPayAdapter
import com.quarefen.tastyfood.bean.kotlin.PayChannel
import com.quarefen.tastyfood.bean.kotlin.PaySubChannel
import com.quarefen.tastyfood.util.DensityUtil
import org.greenrobot.eventbus.EventBus
import unnamed.DigitalCurrencyPayHelper

class SelectDigitalCurrencyPayDialog(
    mContext: Context,
    inputMoney: Double,
    mNeedPay: Boolean,
    mlist: List<PayChannel>) :
    Dialog(mContext, R.style.MyBottonAaimDialog), SelectDigitalCurrencyPayAdapter.OnSelectPayTypeChangeListener {

    private val payChannels = mlist

    private val rootView =
        LayoutInflater.from(mContext).inflate(R.layout.dialog_submit_order_select_digital_currency, null)
    private val closeView: ImageView = rootView.findViewById(R.id.ivClose)
    private val recyclerView = rootView.findViewById<RecyclerView>(com.dordavio.share.R.id.recyclerView)
    /**
     * Passing this as the listener means the adapter reports selection changes through onChange.
     */
    private val adapter: SelectDigitalCurrencyPayAdapter = SelectDigitalCurrencyPayAdapter(mContext, mNeedPay, this)
    private val submitView: TextView = rootView.findViewById(R.id.tvSubmit)

    /**
     * Sub channels from several type-69 channels are appended one after another, in list order.
     */
    private val subChannelList = ArrayList<PaySubChannel>()

    private val moneyView = rootView.findViewById<TextView>(R.id.tv_money)

    /**
     * Used for the adapter's highlight only. Submit reads selectedItem.
     */
    private var currentSubChannel: PaySubChannel? = null

    private var selectedItem: PaySubChannel? = null

    init {
        // Only the sub channels of pay type 69 are offered
        for (paych in payChannels) {
            if (paych.payTypeId != null && paych.payTypeId == 69) {
                paych.subChannels?.run {
                    for (subChannel in this) {
                        subChannelList.add(subChannel)
                    }
                }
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
        // For example, 2 sub channels give 95 + 3 × 55 = 260 dp, converted to pixels, before the
        // cap below.
        val dialogHeight = titleHeight + (subChannelList.size + 1) * itemHeight
        val dialogFinelHeight = if (dialogHeight > screenHeight * .8) (screenHeight * .8).toInt() else dialogHeight.toInt()
        val window = window
        val params: WindowManager.LayoutParams?
        window?.setGravity(Gravity.BOTTOM)
        params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = dialogFinelHeight
        window?.attributes = params

        moneyView.text = inputMoney.toString()

        submitView.setOnClickListener {
            // With nothing selected, a tap does nothing, and the dialog stays open because dismiss
            // sits inside this block.
            if (selectedItem != null) {
                // The event is posted before the recharge starts, and subscribers receive the
                // PaySubChannel object itself.
                EventBus.getDefault().post(selectedItem)

                selectedItem?.run {
                    val selectPayTypeId = payTypeId

                    // A null payTypeId still posts the event and closes the dialog, but starts no
                    // recharge.
                    if (selectPayTypeId != null) {
                        val digitalCurrencyPayHelper = DigitalCurrencyPayHelper()
                        // mContext must be an Activity here, or the cast throws
                        // ClassCastException.
                        digitalCurrencyPayHelper.onClickRecharge(mContext as Activity, inputMoney, 69, selectPayTypeId)
                    }
                }
                dismiss()
            }
        }

        adapter.setSubChannelListener(object: SelectDigitalCurrencyPayAdapter.SubChannelCallBack {
            override fun select(subChannel: PaySubChannel) {
                // Updates the highlight only. selectedItem changes through onChange.
                currentSubChannel = subChannel
                val pscc = currentSubChannel
                pscc?.let {
                    adapter.setSubChannelSelect(it)
                }
            }
        })

        // Preselecting the first item makes submit usable without a tap. An empty list leaves
        // submit inert.
        if (subChannelList.size > 0) {
            currentSubChannel = subChannelList[0]
            selectedItem = subChannelList[0]
            currentSubChannel?.run {
                adapter.setSubChannelSelect(this)
            }
        }
    }

    /**
     * The adapter's item is looked up by payTypeId. On duplicates the last match wins, and no
     * match keeps the previous choice.
     */
    override fun onChange(paymentChannel: PaySubChannel) {
        for (pscc in subChannelList) {
            if (pscc.payTypeId == paymentChannel.payTypeId) {
                selectedItem = pscc
            }
        }
    }
}

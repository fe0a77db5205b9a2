/*
 * Shows the payment sub-channels offered at order submission as rows with an icon, a name, an
 * optional bank badge and a check mark. The host marks the chosen channel with
 * setSubChannelSelect, which rebinds every row. Each bind checks a row only when its payTypeId
 * matches the chosen one. When payment is needed, tapping a row rebinds the list and reports the
 * item first to the constructor listener, then to any callback set later. Otherwise rows are
 * dimmed, the check is hidden and no tap handler is attached.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.bean.OrderPaymentSubChannelDetailInfo
import com.quarefen.tastyfood.util.StringUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SelectDigitalCurrencySubmitOrderAdapter(context: Context, private val mNeedPay: Boolean, private val mListener: OnSelectPayTypeChangeListener) : BaseRecyclerAdapter<OrderPaymentSubChannelDetailInfo>(context, 0) {
    private var mCallBack: SubChannelCallBack? = null
    /**
     * Chosen channel, matched by payTypeId only; while null, no row is checked.
     */
    private var mCurrentSubChannel: OrderPaymentSubChannelDetailInfo? = null
    override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_order_digital_currency, parent, false)
        return ViewHolder(view)
    }

    fun setSubChannelListener(callBack: SubChannelCallBack) {
        mCallBack = callBack
    }

    fun setSubChannelSelect(subChannel: OrderPaymentSubChannelDetailInfo) {
        mCurrentSubChannel = subChannel
        notifyDataSetChanged()
    }

    interface SubChannelCallBack {
        fun select(subChannel: OrderPaymentSubChannelDetailInfo)
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, item: OrderPaymentSubChannelDetailInfo?, position: Int) {
        if (null == item || null == holder) {
            return
        }
        val temp = holder as ViewHolder
        temp.tvTitle.text = item.name
        val picUrl = item.picUrl
        // A null or empty URL falls back to the bundled balance icon.
        if (picUrl.isNullOrEmpty()) {
            temp.ivIcon.setImageResource(R.mipmap.icon_balance)
        } else {
            AppContext.loadImageDefault(temp.ivIcon, picUrl)
        }

        if (!StringUtils2.isEmpty(item.picUnionpayUrl)) {
            AppContext.loadImageDefault(temp.ivIconBank, item.picUnionpayUrl)
            temp.ivIconBank.visibility = View.VISIBLE
        } else {
            temp.ivIconBank.visibility = View.GONE
        }
        // mNeedPay is fixed at construction, so every row shares the same enabled or dimmed state.
        if (mNeedPay) {
            temp.ivThirdCheck.visibility = View.VISIBLE
            temp.itemView.alpha = 1f
            temp.ivThirdCheck.isEnabled = true
        } else {
            temp.itemView.alpha = 0.6f
            temp.ivThirdCheck.visibility = View.GONE
            temp.ivThirdCheck.isEnabled = false
        }
        if (mNeedPay) {
            // The tap does not store the item, so the check moves only if a listener passes it
            // back through setSubChannelSelect.
            temp.itemView.setOnClickListener { v ->
                notifyDataSetChanged()
                mListener.onChange(item)
                mCallBack?.select(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        // Set on every bind, so recycled views never keep a stale check.
        temp.ivThirdCheck.setSelected(null != mCurrentSubChannel && mCurrentSubChannel!!.payTypeId == item.payTypeId)
    }

    interface OnSelectPayTypeChangeListener {
        fun onChange(paymentChannel: OrderPaymentSubChannelDetailInfo)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val ivThirdCheck: ImageView = itemView.findViewById(R.id.ivThirdCheck)
        val ivIconBank: ImageView = itemView.findViewById(R.id.ivIconBank)

    }
}

/*
 * Binds a list of payment-channel entries to rows of a recycler list for an order submission
 * screen. Each row shows the channel name, up to two promotional texts, an icon with a local
 * fallback and an optional second bank icon. A single flag passed at construction decides, for
 * every row, whether the check mark is shown and the row is clickable, or the row is dimmed and
 * inert. Clicks go out through the listener interface with the bound item, so the caller handles
 * any selection change.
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
import com.quarefen.tastyfood.bean.OrderPaymentChannelDetailInfo
import com.quarefen.tastyfood.util.StringUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * mNeedPay is fixed for the adapter's lifetime, so every row is either selectable or dimmed, never
 * a mix.
 */
class SelectPayTypeSubmitOrderAdapter(
        context: Context,
        private val mNeedPay: Boolean,
        private val mListener: OnSelectPayTypeChangeListener
) : BaseRecyclerAdapter<OrderPaymentChannelDetailInfo>(context, 0) {

    override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_order_payment_channel, parent, false)
        return ViewHolder(view)
    }

    /**
     * Because holders are recycled, every branch sets the visibility of each optional view
     * explicitly, so a row never keeps views left over from an earlier item.
     */
    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, item: OrderPaymentChannelDetailInfo?, position: Int) {
        if (item != null && holder != null) {
            val viewHolder = holder as ViewHolder
            viewHolder.tvTitle.text = item.name
            if (item.ads != null && item.ads.isNotEmpty()) {
                // Only the first two ads are shown; for example, three ads show ads[0] and ads[1],
                // while one ad shows ads[0] and hides the second text.
                if (item.ads.size >= 2) {
                    viewHolder.tvActive.text = item.ads[0]
                    viewHolder.tvActive.visibility = View.VISIBLE
                    viewHolder.tvActive2.text = item.ads[1]
                    viewHolder.tvActive2.visibility = View.VISIBLE
                } else {
                    viewHolder.tvActive.text = item.ads[0]
                    viewHolder.tvActive.visibility = View.VISIBLE
                    viewHolder.tvActive2.visibility = View.GONE
                }
            } else {
                viewHolder.tvActive.visibility = View.GONE
                viewHolder.tvActive2.visibility = View.GONE
            }
            // A null or empty picture URL falls back to the bundled balance icon instead of
            // loading a remote image.
            if (item.picUrl == null || item.picUrl.isEmpty()) {
                viewHolder.ivIcon.setImageResource(R.mipmap.icon_balance)
            } else {
                AppContext.loadImageDefault(viewHolder.ivIcon, item.picUrl)
            }

            if (StringUtils2.isEmpty(item.picUnionpayUrl)) {
                viewHolder.ivIconBank.visibility = View.GONE
            } else {
                AppContext.loadImageDefault(viewHolder.ivIconBank, item.picUnionpayUrl)
                viewHolder.ivIconBank.visibility = View.VISIBLE
            }

            if (mNeedPay) {
                viewHolder.ivThirdCheck.visibility = View.VISIBLE
                viewHolder.itemView.alpha = 1f
                viewHolder.ivThirdCheck.isEnabled = true
                viewHolder.ivThirdCheck.isSelected = item.isSelected
            } else {
                // In this branch the item's isSelected is never read, and the row is drawn at 60%
                // opacity.
                viewHolder.itemView.alpha = 0.6f
                viewHolder.ivThirdCheck.visibility = View.GONE
                viewHolder.ivThirdCheck.isEnabled = false
            }

            if (mNeedPay) {
                // The listener receives the item bound at this position; the click tracking call
                // runs after the listener returns.
                viewHolder.itemView.setOnClickListener { v ->
                    mListener.onChange(item)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
    }

    interface OnSelectPayTypeChangeListener {
        fun onChange(paymentChannel: OrderPaymentChannelDetailInfo)
    }

    /**
     * Looks up the child views once when the holder is created, so binding does not search the
     * view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val ivThirdCheck: ImageView = itemView.findViewById(R.id.ivThirdCheck)
        val tvActive: TextView = itemView.findViewById(R.id.tvActive)
        val tvActive2: TextView = itemView.findViewById(R.id.tvActive2)
        val ivIconBank: ImageView = itemView.findViewById(R.id.ivIconBank)
    }
}

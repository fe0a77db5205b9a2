/*
 * Shows payment sub-channels as rows with an icon, a title, an optional bank badge and a check
 * mark, and reports taps on them. The constructor flag mNeedPay decides for every row whether it
 * is dimmed or tappable. setSubChannelSelect stores the chosen channel and redraws all rows, and
 * each bind checks the row whose payTypeId matches it. A tap redraws the list, then notifies the
 * constructor listener and, if one is set, the setSubChannelListener callback.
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
import com.quarefen.tastyfood.bean.kotlin.PaySubChannel
import com.quarefen.tastyfood.util.StringUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SelectDigitalCurrencyPayAdapter(context: Context, private val mNeedPay: Boolean, private val mListener: OnSelectPayTypeChangeListener) : BaseRecyclerAdapter<PaySubChannel>(context, 0) {
    interface OnSelectPayTypeChangeListener {
        fun onChange(paymentChannel: PaySubChannel)
    }

    interface SubChannelCallBack {
        fun select(subChannel: PaySubChannel)
    }

    /**
     * Optional second receiver of taps: it stays null until setSubChannelListener is called, and
     * taps skip it while null.
     */
    private var mCallBack: SubChannelCallBack? = null
    fun setSubChannelListener(callBack: SubChannelCallBack) {
        mCallBack = callBack
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView
        val tvTitle: TextView
        val ivThirdCheck: ImageView
        val ivIconBank: ImageView

        init {
            ivIcon = itemView.findViewById(R.id.ivIcon)
            tvTitle = itemView.findViewById(R.id.tvTitle)
            ivThirdCheck = itemView.findViewById(R.id.ivThirdCheck)
            ivIconBank = itemView.findViewById(R.id.ivIconBank)
        }
    }

    /**
     * Matched to rows by payTypeId only, so a different instance with the same id still checks
     * that row.
     */
    private var mCurrentSubChannel: PaySubChannel? = null
    fun setSubChannelSelect(subChannel: PaySubChannel) {
        mCurrentSubChannel = subChannel
        notifyDataSetChanged()
    }

    override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        // Passing the parent with false gives the row the parent's layout params but leaves
        // attaching to RecyclerView.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_order_digital_currency, parent, false)
        return ViewHolder(view)
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, item: PaySubChannel?, position: Int) {
        if (item != null && holder != null) {
            val viewHolder = holder as ViewHolder?
            viewHolder!!.tvTitle.text = item.name
            // A null or empty picUrl falls back to the bundled balance icon.
            if (item.picUrl.isNullOrEmpty()) {
                viewHolder.ivIcon.setImageResource(R.mipmap.icon_balance)
            } else {
                AppContext.loadImageDefault(viewHolder.ivIcon, item.picUrl)
            }

            // Both branches set visibility because a recycled holder keeps the previous row's
            // badge state; GONE also frees its space.
            if (!StringUtils2.isEmpty(item.picUnionpayUrl)) {
                AppContext.loadImageDefault(holder.ivIconBank, item.picUnionpayUrl)
                holder.ivIconBank.setVisibility(View.VISIBLE)
            } else {
                holder.ivIconBank.setVisibility(View.GONE)
            }
            // Without a payment the row is drawn at 60% opacity, and the check mark is hidden and
            // disabled.
            if (mNeedPay) {
                viewHolder.ivThirdCheck.visibility = View.VISIBLE
                viewHolder.itemView.alpha = 1f
                viewHolder.ivThirdCheck.isEnabled = true
            } else {
                viewHolder.itemView.alpha = .6f
                viewHolder.ivThirdCheck.visibility = View.GONE
                viewHolder.ivThirdCheck.isEnabled = false
            }
            if (mNeedPay) {
                viewHolder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
                    notifyDataSetChanged()
                    mListener.onChange(item)
                    if (mCallBack != null) {
                        mCallBack!!.select(item)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                })
            }
            // With no selection the left side is null, so no row with a non-null payTypeId is
            // checked.
            viewHolder.ivThirdCheck.isSelected = mCurrentSubChannel?.payTypeId == item.payTypeId
        }
    }
}

/*
 * Shows payment sub-channels as rows with a name, an icon, an optional second icon and a check
 * mark. When mNeedPay is true, tapping a row passes its item to mListener and to the optional
 * mCallBack and logs an analytics click. When it is false, rows are dimmed and the check mark is
 * hidden. Which row is checked comes from mCurrentSubChannel, matched by payTypeId.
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
import com.quarefen.tastyfood.bean.PaymentSubChannelsClass
import com.quarefen.tastyfood.util.StringUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 提交订单第三方相关支付信息
 */
class SelectDigitalCurrencyOnlinePayAdapter(context: Context, private val mNeedPay: Boolean, private val mListener:OnSelectPayTypeChangeListener) : BaseRecyclerAdapter<PaymentSubChannelsClass>(context, 0) {

    /**
     * Stays null until setSubChannelSelect is called, and while it is null no row is checked.
     */
    private var mCurrentSubChannel:PaymentSubChannelsClass?=null
    private var mCallBack:SubChannelCallBack?=null

    fun setSubChannelListener(callBack: SubChannelCallBack){
        mCallBack = callBack
    }

    fun setSubChannelSelect(subChannel: PaymentSubChannelsClass){
        mCurrentSubChannel = subChannel
        // Rebinds every row so the check mark moves to the row of the new sub-channel.
        notifyDataSetChanged()
    }


    override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_submit_order_digital_currency, parent, false))
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, item: PaymentSubChannelsClass?, position: Int) {
        if (item == null || holder == null) {
            return
        }
        val mHolder = holder as ViewHolder
        mHolder.tvTitle.text = item.name
        val picUrl = item.picUrl
        // A null or empty picUrl falls back to the bundled balance icon.
        if (picUrl.isNullOrEmpty()) {
            mHolder.ivIcon.setImageResource(R.mipmap.icon_balance)
        } else {
            AppContext.loadImageDefault(mHolder.ivIcon, item.picUrl)
        }
        // The second icon is shown only when picUnionpayUrl is non-empty and is removed from
        // layout otherwise.
        if (!StringUtils2.isEmpty(item.picUnionpayUrl)){
            AppContext.loadImageDefault(mHolder.ivIconBank,item.picUnionpayUrl)
            mHolder.ivIconBank.visibility = View.VISIBLE
        }else{
            mHolder.ivIconBank.visibility = View.GONE
        }

        if (mNeedPay) {
            mHolder.ivThirdCheck.visibility = View.VISIBLE
            mHolder.itemView.alpha = 1.0f
            mHolder.ivThirdCheck.setEnabled(true)
        } else {
            // At 0.6 alpha with the check mark gone, the row reads as unavailable.
            mHolder.itemView.alpha = 0.6f
            mHolder.ivThirdCheck.visibility = View.GONE
            mHolder.ivThirdCheck.setEnabled(false)
        }

        if (mNeedPay) {
            mHolder.itemView.setOnClickListener {
                // A click does not set mCurrentSubChannel itself, so the check moves only if a
                // listener calls setSubChannelSelect.
                notifyDataSetChanged()
                mListener.onChange(item)
                mCallBack?.select(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // Matching is by payTypeId, so any row whose payTypeId equals the current sub-channel's is
        // checked, even if it is a different object.
        mHolder.ivThirdCheck.isSelected = mCurrentSubChannel != null && mCurrentSubChannel!!.payTypeId == item.payTypeId
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById<ImageView>(R.id.ivIcon)
        val tvTitle: TextView = itemView.findViewById<TextView>(R.id.tvTitle)
        val ivThirdCheck: ImageView = itemView.findViewById<ImageView>(R.id.ivThirdCheck)
        val ivIconBank:ImageView = itemView.findViewById(R.id.ivIconBank)
    }

    interface OnSelectPayTypeChangeListener {
        fun onChange(paymentChannel: PaymentSubChannelsClass)
    }

    interface SubChannelCallBack{
        fun select(subChannel: PaymentSubChannelsClass)
    }


}

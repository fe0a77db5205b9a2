/*
 * Binds delivery-date rows for order submission, each showing a date plus a morning and an
 * afternoon delivery slot from an OrderDeliveryTimeInfo. For each slot it sets the arrival time,
 * shows the lookup link and tip text when present, and greys the slot out unless canShipping
 * equals CAN_SHIPPING. Tapping a bookable, unselected slot marks it selected, stores it in
 * selectedTime and posts the whole info object on the default EventBus. Tapping a lookup link goes
 * to the OnReportClickListener instead, with 1 for the morning slot and 0 for the afternoon one.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.bean.OrderDeliveryTimeDetailInfo
import com.quarefen.tastyfood.bean.OrderDeliveryTimeInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

class SelectTimeSubmitOrderAdapter(context: Context) :
    BaseRecyclerAdapter<OrderDeliveryTimeInfo>(context, 0) {
    /**
     * Stays null until a listener is set; lookup taps are then ignored apart from tracking.
     */
    var mOnItemClickListener: OnReportClickListener? = null
    /**
     * Only this canShipping value makes a slot selectable; any other value hides its check icon
     * and greys its time.
     */
    private val CAN_SHIPPING = 1

    /**
     * Looks up every row view once, so binding a recycled row does no further findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvWeek: TextView = itemView.findViewById(R.id.tvWeek)
        val tvAmTime: TextView = itemView.findViewById(R.id.tvAmTime)
        val tvPmTime: TextView = itemView.findViewById(R.id.tvPmTime)
        val ivAmCheck: ImageView = itemView.findViewById(R.id.ivAmCheck)
        val ivPmCheck: ImageView = itemView.findViewById(R.id.ivPmCheck)
        val tvAmReason: TextView = itemView.findViewById(R.id.tvAmReason)
        val tvPmReason: TextView = itemView.findViewById(R.id.tvPmReason)
        val vAmClickRect: View = itemView.findViewById(R.id.vAmClickRect)
        val vPmClickRect: View = itemView.findViewById(R.id.vPmClickRect)
        val ivAm_lookup: TextView = itemView.findViewById(R.id.ivAm_lookup)
        val ivPm_lookup: TextView = itemView.findViewById(R.id.ivPm_lookup)
    }

    /**
     * Passes false for attachToRoot so that RecyclerView attaches the row itself.
     */
    override fun onCreateDefaultViewHolder(group: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_layout_submit_order_select_time, group,
                false
            )
        )
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, info: OrderDeliveryTimeInfo?, position: Int) {
        // With a null item or holder the row is left as it was.
        if (info == null || holder == null) {
            return
        }
        // The cast holds because onCreateDefaultViewHolder is the only place holders are made.
        val holder1 = holder as ViewHolder
        holder1.tvDate.text = info.date
        // The two strings are joined with no separator, so any spacing must already be part of the
        // data.
        holder1.tvWeek.text = info.relativeToday + info.week

        val amTime = info.shippingAM
        amTime?.let {
            holder1.tvAmTime.text = it.arrivedTime
            if (it.isShowCheckDelivery) {
                holder1.ivAm_lookup.visibility = View.VISIBLE
            } else {
                holder1.ivAm_lookup.visibility = View.GONE
            }

            // A null or empty tip hides the reason line, and any other text is shown.
            if (it.tip == null || it.tip == "") {
                holder1.tvAmReason.visibility = View.GONE
            } else {
                holder1.tvAmReason.text = it.tip
                holder1.tvAmReason.visibility = View.VISIBLE
            }

            // For example, canShipping 0 gives grey text and no check, while 1 gives dark text and
            // a check whose selected state mirrors isSelected.
            if (it.canShipping != CAN_SHIPPING) {
                holder1.ivAmCheck.visibility = View.GONE
                holder1.tvAmTime.setTextColor(Color.parseColor("#FFBDBDBD"))
            } else {
                holder1.tvAmTime.setTextColor(Color.parseColor("#FF242424"))
                holder1.ivAmCheck.visibility = View.VISIBLE
                holder1.ivAmCheck.isSelected = it.isSelected
            }
            holder1.ivAm_lookup.setOnClickListener { v ->
                mOnItemClickListener?.onClickReport(info, 1)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        val pmTime = info.shippingPM
        pmTime?.let {
            holder1.tvPmTime.text = it.arrivedTime
            if (it.isShowCheckDelivery) {
                holder1.ivPm_lookup.visibility = View.VISIBLE
            } else {
                holder1.ivPm_lookup.visibility = View.GONE
            }

            if (it.tip == null || it.tip == "") {
                holder1.tvPmReason.visibility = View.GONE
            } else {
                holder1.tvPmReason.text = it.tip
                holder1.tvPmReason.visibility = View.VISIBLE
            }

            if (it.canShipping != CAN_SHIPPING) {
                holder1.ivPmCheck.visibility = View.GONE
                holder1.tvPmTime.setTextColor(Color.parseColor("#FFBDBDBD"))
            } else {
                holder1.tvPmTime.setTextColor(Color.parseColor("#FF242424"))
                holder1.ivPmCheck.visibility = View.VISIBLE
                holder1.ivPmCheck.isSelected = it.isSelected
            }
            holder1.ivPm_lookup.setOnClickListener { v ->
                mOnItemClickListener?.onClickReport(info, 0)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        holder1.vAmClickRect.setOnClickListener { v ->
            if (info.shippingAM?.isSelected == false && info.shippingAM?.canShipping == CAN_SHIPPING) {
                info.shippingAM?.isSelected = true
                info.selectedTime = info.shippingAM
                // The whole day object is posted, with selectedTime pointing at the chosen slot.
                EventBus.getDefault().post(info)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        holder1.vPmClickRect.setOnClickListener { v ->
            if (info.shippingPM?.isSelected == false && info.shippingPM?.canShipping == CAN_SHIPPING) {
                info.shippingPM?.isSelected = true
                info.selectedTime = info.shippingPM
                EventBus.getDefault().post(info)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }


    /***
     * 点击“上报”回调
     */
    interface OnReportClickListener {
        /**
         * slot is 1 for the morning lookup link and 0 for the afternoon one.
         */
        fun onClickReport(item: OrderDeliveryTimeInfo, slot: Int)
    }

    /**
     * Same effect as assigning mOnItemClickListener directly; a later call replaces the earlier
     * listener.
     */
    fun setOnReportClickListener(onItemClickListener: OnReportClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}

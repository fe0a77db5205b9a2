/*
 * Binds a pickup card: one PickUpBean becomes a list row showing the station, time, delay note,
 * open-box password or tip, and a nested list of cabinets. onCreateViewHolder inflates the row,
 * and onBindViewHolder fills every view and reattaches every listener from the current item.
 * Actions that need more than this row are passed to the ItemClick callback supplied at
 * construction, while station routing and involved-order screens are opened directly. Each
 * ViewHolder owns its inner MultiTypeAdapter and an expand flag that stays with the holder, not
 * the item, across binds.
 */
package com.quarefen.tastyfood.mvvm.ui.order.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.kotlin.setSpannableText
import com.quarefen.tastyfood.bean.PickUpBean
import com.quarefen.tastyfood.enumeration.UserOrderRequestType
import com.quarefen.tastyfood.fragments.SHStationMapRoutePlanFragment
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderFragment
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.NormalInnerRecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

/**
 * A delegate for a MultiTypeAdapter that renders PickUpBean items; itemClick receives the
 * take-out, pick-by-other and open-box actions.
 */
class PickUpAdapter(private val itemClick:ItemClick) : ItemViewDelegate<PickUpBean, PickUpAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder and read during binding and inside click handlers; it holds
     * the last context passed in and is shared by every holder.
     */
    private var mContext: Context? = null

    /**
     * Every visibility, text and listener is set on each call, because a recycled holder may still
     * show values from an earlier item; each listener captures this call's item.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: PickUpBean) {
        item.orderReceiver?.let {
            holder.tvStation?.text = it.name
        }
        holder.tvTime?.text = item.shippingTime
        // An empty subLabel hides the whole delay block (label, triangle, reason), and a non-empty
        // one shows all three.
        if (StringUtils2.isEmpty(item.subLabel)) {
            holder.tvTimeChange?.visibility = View.GONE
            holder.ivTriangle?.visibility = View.GONE
            holder.tvReason?.visibility = View.GONE
        } else {
            holder.tvTimeChange?.visibility = View.VISIBLE
            holder.ivTriangle?.visibility = View.VISIBLE
            holder.tvReason?.visibility = View.VISIBLE
            holder.tvTimeChange?.text = item.subLabel
            holder.tvReason?.text = item.delayReason
            // The compensation text is highlighted only when it occurs inside delayReason;
            // otherwise the reason is shown as plain text.
            if (!StringUtils2.isEmpty(item.compensation) && item.delayReason?.contains(item.compensation!!) == true) {
                // split the delay reason around the compensation text so it can be highlighted
                val before: String = item.delayReason!!.substring(0, item.delayReason!!.indexOf(item.compensation!!))
                val after: String = item.delayReason!!.substring(item.delayReason!!.indexOf(item.compensation!!))
                // Example: reason "Late due to rain, 5 coupon given" with compensation "5 coupon"
                // gives before "Late due to rain, ", after "5 coupon given", and mid " given".
                var mid: String = after.substring(item.compensation!!.length)
                // The three segments are appended in order at the same 12dp size; only the
                // compensation segment gets a different colour.
                val builder = SpannableStringBuilder()
                    .setSpannableText(before, DensityUtil.dp2px(12f).toInt(), Color.parseColor("#8a8a8a"))
                    .setSpannableText(item.compensation!!, DensityUtil.dp2px(12f).toInt(), Color.parseColor("#00ad17"))
                    .setSpannableText(mid, DensityUtil.dp2px(12f).toInt(), Color.parseColor("#8a8a8a"))
                holder.tvReason?.text = builder
            } else {
                holder.tvReason?.text = item.delayReason
            }
        }
        // The four open-box views are shown or hidden together, driven only by remoteControl.
        if (item.remoteControl!!) {
            holder.tvOpenBoxTitle?.visibility = View.VISIBLE
            holder.tvGotoOpenBox?.visibility = View.VISIBLE
            holder.tvOpenBoxTip?.visibility = View.VISIBLE
            holder.vOpenBoxDiv?.visibility = View.VISIBLE
        } else {
            holder.tvOpenBoxTitle?.visibility = View.GONE
            holder.tvGotoOpenBox?.visibility = View.GONE
            holder.tvOpenBoxTip?.visibility = View.GONE
            holder.vOpenBoxDiv?.visibility = View.GONE
        }
        if (item.showInvolvedOrders!!) {
            holder.tvInvolveOrder?.visibility = View.VISIBLE
        } else {
            holder.tvInvolveOrder?.visibility = View.GONE
        }
        if (item.showPickByOther!!) {
            holder.tvOtherGetSth?.visibility = View.VISIBLE
        } else {
            holder.tvOtherGetSth?.visibility = View.GONE
        }
        if (item.showConfirm!!) {
            holder.tvConfirm?.visibility = View.VISIBLE
        } else {
            holder.tvConfirm?.visibility = View.GONE
        }
        // The nested cabinet list is only set up when there is at least one cabinet, and emptied
        // otherwise. A fresh CabinetAndBoxAdapter is created on each bind and starts from this
        // holder's current isShowGood.
        if (item.cabinets != null && item.cabinets!!.size > 0) {
            // The layout manager and adapter are assigned again on each bind, so a holder that
            // previously had an empty list also ends up fully set up.
            holder.rvCabinetBox?.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            holder.rvCabinetBox?.adapter = holder.mCabinetBoxAdapter
            holder.cabinetAndBoxAdapter = CabinetAndBoxAdapter(holder.isShowGood,item.orderReceiver?.shareStation)
            // Registers the delegate just created for CabinetsBean, so the inner rows are drawn
            // with this bind's expand state and shareStation value.
            holder.mCabinetBoxAdapter.register(PickUpBean.CabinetsBean::class.java, holder.cabinetAndBoxAdapter!!)
            holder.mCabinetBoxAdapter.items = item.cabinets ?: ArrayList<PickUpBean.CabinetsBean>()
            holder.mCabinetBoxAdapter.notifyDataSetChanged()
        } else {
            // Clearing the items stops a recycled holder from still showing the previous item's
            // cabinets.
            holder.mCabinetBoxAdapter.items = ArrayList<PickUpBean.CabinetsBean>()
            holder.mCabinetBoxAdapter.notifyDataSetChanged()
        }
        // Flips the holder's flag, swaps the arrow and tells the current inner adapter; because
        // the flag lives on the holder, the next item bound here starts in the same state.
        holder.vListClick?.setOnClickListener {
            holder.isShowGood = !holder.isShowGood!!
            if (holder.isShowGood!!) {
                holder.ivArrow?.setImageResource(R.mipmap.arrow_up)
            } else {
                holder.ivArrow?.setImageResource(R.mipmap.arrow_down)
            }
            holder.cabinetAndBoxAdapter?.setGoodShow(holder.isShowGood!!)
        }
        // Keeps the arrow in step with the holder's flag on bind, before any click.
        if (holder.isShowGood!!) {
            holder.ivArrow?.setImageResource(R.mipmap.arrow_up)
        } else {
            holder.ivArrow?.setImageResource(R.mipmap.arrow_down)
        }
        holder.tvTimeChange?.setOnClickListener {
        }
        // Both this view and tvOrderDetail open the same involved-order screen with the item's
        // city and orderIds.
        holder.tvInvolveOrder?.setOnClickListener {
            UserOrderFragment.showInvolve(mContext, "\u6d89\u53ca\u8ba2\u5355", UserOrderRequestType.UN_ZITI.value(), item.city, item.orderIds)
        }
        holder.tvOrderDetail?.setOnClickListener {
            UserOrderFragment.showInvolve(mContext, "\u6d89\u53ca\u8ba2\u5355", UserOrderRequestType.UN_ZITI.value(), item.city, item.orderIds)
        }
        // tvOrderDetail only appears when isHasNext is true.
        if (item.isHasNext) {
            holder.tvOrderDetail?.visibility = View.VISIBLE
        } else {
            holder.tvOrderDetail?.visibility = View.GONE
        }
        // Attaches a componentId property to the view for the analytics SDK; a JSONException from
        // put is caught and printed, and the properties are still set.
        holder.tvOtherGetSth?.let {
            val jsonOtherGetSth = JSONObject()
            try {
                jsonOtherGetSth.put("componentId",62)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            SensorsDataAPI.sharedInstance().setViewProperties(it,jsonOtherGetSth)
        }
        // Does nothing when orderReceiver is null; otherwise passes the receiver's id along with
        // the order and ship-time fields.
        holder.tvOtherGetSth?.setOnClickListener {
            item.orderReceiver?.let {
                itemClick.otherGetSth(item.orderIds,item.shipTimeSlot,item.shipTime,it.id)
            }
        }
        // Collects packNos from each cabinet, treating null cabinets as empty; when no cabinets
        // exist, takeOut is never called.
        holder.tvConfirm?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val packageNos = ArrayList<String>()
                for (cabinet in item.cabinets.orEmpty()) {
                    packageNos.add(cabinet.packNos)
                }
                if (packageNos.size > 0)
                    itemClick.takeOut(packageNos)
            }
        })
        // Exactly one of the two blocks is visible: an empty tip shows the password block filled
        // from the item, and any tip shows the tip block instead.
        if (StringUtils2.isEmpty(item.tip)) {
            holder.clOpenBox?.visibility = View.VISIBLE
            holder.clTip?.visibility = View.GONE
            holder.tvPasswordTitle?.text = item.passwordTitle
            holder.tvPassword?.text = item.password
            holder.tvPasswordTip?.text = item.passwordTip
        } else {
            holder.clOpenBox?.visibility = View.GONE
            holder.clTip?.visibility = View.VISIBLE
            holder.tvTip?.text = item.tip
        }
        // Starts route planning from the receiver's coordinates, name, address, id and city; with
        // no receiver, the tap does nothing.
        holder.vStationClick?.setOnClickListener {
            item.orderReceiver?.let {
                SHStationMapRoutePlanFragment.startRoutePlan(mContext, it.latitude, it.longitude, it.name, it.address, it.id, it.city)
            }
        }
        holder.tvGotoOpenBox?.let {
            val jsonOpenBox = JSONObject()
            try {
                jsonOpenBox.put("componentId",61)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            SensorsDataAPI.sharedInstance().setViewProperties(it,jsonOpenBox)
        }
        // Hands the whole receiver to the host together with the order ids and ship-time fields;
        // with no receiver, the tap does nothing.
        holder.tvGotoOpenBox?.setOnClickListener (View.OnClickListener {
            item.orderReceiver?.let {
                itemClick.location(it,item.orderIds,item.shipTime,item.shipTimeSlot)
            }
        })
    }

    /**
     * Inflates with attachToRoot false, since RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        mContext = context
        val view = LayoutInflater.from(context).inflate(R.layout.item_pick_up, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks up the views once per holder; each one is nullable, so a view missing from the layout
     * is skipped by the ?. calls during binding.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvStation: TextView? = itemView.findViewById(R.id.tvStation)
        val tvTime: TextView? = itemView.findViewById(R.id.tvTime)
        val tvTimeChange: TextView? = itemView.findViewById(R.id.tvTimeChange)
        val ivTriangle: ImageView? = itemView.findViewById(R.id.ivTriangle)
        val tvReason: TextView? = itemView.findViewById(R.id.tvReason)
        val tvOpenBoxTitle: TextView? = itemView.findViewById(R.id.tvOpenBoxTitle)
        val tvGotoOpenBox: TextView? = itemView.findViewById(R.id.tvGotoOpenBox)
        val tvOpenBoxTip: TextView? = itemView.findViewById(R.id.tvOpenBoxTip)
        val vOpenBoxDiv: View? = itemView.findViewById(R.id.vOpenBoxDiv)
        val tvPasswordTitle: TextView? = itemView.findViewById(R.id.tvPasswordTitle)
        val tvPassword: TextView? = itemView.findViewById(R.id.tvPassword)
        val tvPasswordTip: TextView? = itemView.findViewById(R.id.tvPasswordTip)
        val rvCabinetBox: NormalInnerRecyclerView? = itemView.findViewById(R.id.rvCabinetBox)
        val tvInvolveOrder: TextView? = itemView.findViewById(R.id.tvInvolveOrder)
        val tvOtherGetSth: TextView? = itemView.findViewById(R.id.tvOtherGetSth)
        val ivArrow: ImageView? = itemView.findViewById(R.id.ivArrow)
        val vListClick: View? = itemView.findViewById(R.id.vListClick)
        val tvConfirm: TextView? = itemView.findViewById(R.id.tvConfirm)
        val clTip: ConstraintLayout? = itemView.findViewById(R.id.clTip)
        val tvTip: TextView? = itemView.findViewById(R.id.tvTip)
        val clOpenBox: ConstraintLayout? = itemView.findViewById(R.id.clOpenBox)
        val vStationClick: View? = itemView.findViewById(R.id.vStationClick)
        val tvOrderDetail: TextView? = itemView.findViewById(R.id.tvOrderDetail)
        /**
         * One inner adapter per holder, kept for the holder's lifetime and reused across binds.
         */
        val mCabinetBoxAdapter: MultiTypeAdapter = MultiTypeAdapter()
        var cabinetAndBoxAdapter: CabinetAndBoxAdapter? = null
        /**
         * Starts true, so a new holder shows its cabinet goods expanded with the up arrow.
         */
        var isShowGood: Boolean? = true
    }

    /**
     * Implemented by the host, which carries out the actions this row cannot complete by itself.
     */
    interface ItemClick{
        fun takeOut(packageNos: ArrayList<String>)
        fun otherGetSth(orderIds: List<Long>, shipTimeSlot: String?, shipTime: String?, id: Int)
        fun location(orderReceiver: PickUpBean.OrderReceiverBean, orderIds: List<Long>, shipTime: String?, shipTimeSlot: String?)
    }
}

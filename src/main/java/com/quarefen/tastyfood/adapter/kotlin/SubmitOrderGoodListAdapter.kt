/*
 * Binds each SubmitOrderGoodInfo to one row of a RecyclerView list built on
 * BaseGeneralRecyclerAdapter. onCreateDefaultViewHolder inflates the item layout and wraps it in
 * ViewHolder, which finds its views once. onBindDefaultViewHolder then fills those views from the
 * item. Optional texts and labels are shown or hidden on every bind, because a recycled row keeps
 * the visibility its previous item left.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter
import com.quarefen.tastyfood.bean.SubmitOrderGoodInfo
import com.quarefen.tastyfood.util.StringUtils2

/**
 * 结算清单 送货清单列表的适配器
 */
class SubmitOrderGoodListAdapter (callback: BaseGeneralRecyclerAdapter.Callback): BaseGeneralRecyclerAdapter<SubmitOrderGoodInfo>(callback, 0) {

    /**
     * attachToRoot is false so that RecyclerView itself adds the row to parent.
     */
    override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_order_good,parent,false)
        return ViewHolder(view)
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, info: SubmitOrderGoodInfo?, position: Int) {
        // A null holder or item leaves the row unbound; the cast below assumes every holder came
        // from onCreateDefaultViewHolder.
        if (holder == null ||  info == null) return
        holder as ViewHolder

        // pictureUrl is a template whose {height} placeholder is filled with 300 before loading,
        // with default_goods shown meanwhile; a null URL sets default_goods directly.
        if (info.pictureUrl != null) {
            AppContext.loadImageWithPlaceholder(
                holder.ivIcon,
                info.pictureUrl.replace("{height}","300"),
                R.mipmap.default_goods,
                mContext)
        } else {
            holder.ivIcon.setImageResource(R.mipmap.default_goods)
        }

        holder.tvName.text = info.name
        // Only null hides the tip, so an empty name shows an empty visible tip, unlike the reason
        // and coupon texts, which hide on both null and empty.
        if (info.promotionTypeName != null) {
            holder.tvTip.visibility = View.VISIBLE
            holder.tvTip.text = info.promotionTypeName
        } else {
            holder.tvTip.visibility = View.GONE
        }

        if  (info.cannotShippingReason != null && info.cannotShippingReason != "") {
            holder.tvCutData.visibility = View.VISIBLE
            holder.tvCutData.text = info.cannotShippingReason
        } else {
            holder.tvCutData.visibility = View.GONE
        }

        // Standard goods show price per their own unit, others per 500g; the large split price
        // uses price for standard goods and unitPrice otherwise, while tvPrice shows price in both
        // cases.
        var sprice = 0.0;
        if (info.isStandard) {
            sprice = info.price
            holder.tvPrice.text = "¥" + StringUtils2.formatDouble(info.price) +  "/"  + info.unit
        } else {
            sprice = info.unitPrice
            holder.tvPrice.text = "¥" + StringUtils2.formatDouble(info.price) +  "/500g"
        }

        // Splits the formatted number at the point, so if it reads "12.50", tvUnitPrice gets "12."
        // and tvUnitPrice1 gets "50".
        val prices = StringUtils2.formatDouble(sprice).split(".")
        holder.tvUnitPrice.text =  prices[0] + "."
        holder.tvUnitPrice1.text = prices[1]

        holder.tvGoodCount.text = "x" + info.quantity

        //满减标签
        if (info.isShowMaxLabel) {
            holder.tvMax.visibility = View.VISIBLE
        } else {
            holder.tvMax.visibility = View.GONE
        }
        if (info.cannotUseUnlimitedCouponTip != null && info.cannotUseUnlimitedCouponTip != "") {
            holder.tvCouponLimit.visibility = View.VISIBLE
            holder.tvCouponLimit.text = info.cannotUseUnlimitedCouponTip
        } else {
            holder.tvCouponLimit.visibility = View.GONE
        }

    }


    /**
     * All views are looked up once here, so binding a recycled row repeats no findViewById.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)

        /**
         * This id comes from the com.dordavio.share resources, not this module's R.
         */
        val ivIcon: ImageView = itemView.findViewById(com.dordavio.share.R.id.ivIcon)
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        var tvUnitPrice: TextView = itemView.findViewById(R.id.tvUnitPrice)
        var tvUnitPrice1: TextView = itemView.findViewById(R.id.tvUnitPrice1)
        var tvMax: TextView = itemView.findViewById(R.id.tvMax)
        var tvGoodCount: TextView = itemView.findViewById(R.id.tvGoodCount)
        var tvTip: TextView = itemView.findViewById(R.id.tvTip)
        var tvCutData: TextView = itemView.findViewById(R.id.tvCutData)
        val tvCouponLimit: TextView = itemView.findViewById(R.id.tvCouponLimit)
    }


}

/*
 * Renders one block of a goods detail page that holds a horizontal row of coupons and a vertical
 * list of at most two promotions. The block always has one item, laid out by the LayoutHelper
 * passed in, and setData swaps the CouponAndPromotion and rebinds it. Each bind builds new child
 * adapters, hides the coupon row when there are no coupons, and shows the spacer only when both
 * lists have entries. Taps on the coupon count or on a promotion call gotoCoupon, while a receive
 * tap on a claimable coupon goes to the coupon listener.
 */
package com.quarefen.tastyfood.adapter.goodsview2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.GoodsDetail.CouponAndPromotion
import com.quarefen.tastyfood.callback.OnCouponClickListener
import com.quarefen.tastyfood.interf.GoodViewVerticalAction
import com.quarefen.tastyfood.util.SensorHelperOfGoods
import com.quarefen.tastyfood.widget.deco.HorizontalDecoration
import com.quarefen.tastyfood.widget.deco.VerticalDecoration

class GoodsDetailPromotionAdapter3(
    private val mContext: Context,
    private val mLayoutHelper: LayoutHelper,
    private var mData: CouponAndPromotion?,
    private val mClickListener: GoodViewVerticalAction?,
    private val mOnCouponClickListener: OnCouponClickListener?,
) : DelegateAdapter.Adapter<GoodsDetailPromotionAdapter3.ViewHolder>() {

    /**
     * Replaced on every bind, so it holds the adapter of the most recently bound holder.
     */
    var couponAdapter: GoodsDetailCouponItemAdapter3? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_coupon_promotion, parent, false))
    }

    fun setData(data: CouponAndPromotion?) {
        mData = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A fresh adapter per bind; the click listener below reads coupons back from this same
        // instance.
        couponAdapter = GoodsDetailCouponItemAdapter3()
        holder.rvCoupon.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // Holders are reused, so without this check each rebind would add another decoration and
        // widen the spacing.
        if (holder.rvCoupon.itemDecorationCount < 1) {
            holder.rvCoupon.addItemDecoration(HorizontalDecoration(6))
        }
        holder.rvCoupon.adapter = couponAdapter
        couponAdapter?.setOnItemChildClickListener { _, view, pos ->
            when (view.id) {
                R.id.tvReceive -> {
                    // The coupon is looked up by its index in the horizontal list, and only a
                    // coupon whose canReceive is true is reported.
                    val coupon = couponAdapter?.getItem(pos)
                    if (coupon?.canReceive == true) {
                        // Passes the position of this block, not pos, the coupon's index in the
                        // row.
                        mOnCouponClickListener?.onCouponClick(coupon, position)
                    }
                }
            }
        }

        //优惠信息
        val adapter = GoodsDetailPromotionItemAdapter3(mData?.coupons?.couponList?.toList()?.isNullOrEmpty() ?: true)
        // The promotion adapter created just above is told whether the coupon list is null or
        // empty.
        holder.rvPromotion.layoutManager = LinearLayoutManager(mContext)
        if (holder.rvPromotion.itemDecorationCount < 1) {
            holder.rvPromotion.addItemDecoration(VerticalDecoration(15))
        }
        holder.rvPromotion.adapter = adapter

        mData?.run {
            holder.tvCouponCount.text = coupons?.totalDescription.toString()
            val couponList = coupons?.couponList?.toList()
            // With no coupons the whole coupon row is hidden; otherwise the adapter gets a mutable
            // copy of the list.
            if (couponList.isNullOrEmpty()) {
                holder.layoutCoupon.visibility = View.GONE
            } else {
                holder.layoutCoupon.visibility = View.VISIBLE
                couponAdapter?.setNewData(couponList.toMutableList())
            }
            var promotionList = promotions?.toList()
            // rvPromotion is made visible only here, so an empty or null list leaves its
            // visibility as it was.
            if (!promotionList.isNullOrEmpty()) {
                holder.rvPromotion.visibility = View.VISIBLE
                // Caps the list at two entries: with 5 promotions, subList(0, 2) keeps items 0 and
                // 1.
                if (promotionList.size > 2) {
                    promotionList = promotionList.subList(0, 2)
                }
            }
            adapter.setNewData(promotionList)

            // The spacer separates the two sections, so it is shown only when both lists have
            // items.
            holder.space.visibility =  if (couponList.isNullOrEmpty() || promotionList.isNullOrEmpty()) View.GONE else View.VISIBLE
        } ?: run {
            // Without data there is nothing to separate
            holder.space.visibility = View.GONE
        }
        // Both the coupon count and any promotion row lead to the same gotoCoupon action.
        holder.tvCouponCount.setOnClickListener { onGotoCoupon(it) }
        SensorHelperOfGoods.setComponentViewProperties(holder.tvCouponCount, 19)
        adapter.setOnItemClickListener { _, view, _ -> onGotoCoupon(view) }
    }

    private fun onGotoCoupon(view: View) {
        mClickListener?.gotoCoupon()
    }

    /**
     * The whole block is a single item; the two lists live in nested RecyclerViews.
     */
    override fun getItemCount() = 1

    override fun getItemViewType(position: Int): Int {
        return 102
    }

    /**
     * Looks up the block's views once per inflated layout so each rebind can reuse them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(com.dordavio.zui.R.id.tvTitle)
        var layoutCoupon: ViewGroup = itemView.findViewById(R.id.layoutCoupon)
        var rvCoupon: RecyclerView = itemView.findViewById(R.id.rvCoupon)
        var tvCouponCount: TextView = itemView.findViewById(R.id.tvCouponCount)
        var rvPromotion: RecyclerView = itemView.findViewById(R.id.rvPromotion)
        var space : Space = itemView.findViewById(R.id.space)
    }
}

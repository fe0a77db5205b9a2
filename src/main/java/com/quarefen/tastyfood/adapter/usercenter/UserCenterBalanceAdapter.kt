/*
 * Fills one account row per UserCenterUserInfo in dataSource with the formatted balance, the
 * coupon count and the point total. It wires the four blocks to the matching UserCenterListener
 * callbacks; the pay block shows no value.
 */
package com.quarefen.tastyfood.adapter.usercenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.base.adapter.BaseDelegateAdapter
import com.quarefen.tastyfood.bean.UserCenterUserInfo
import com.quarefen.tastyfood.databinding.LayoutUserCenterUserAccountInfoBinding
import com.quarefen.tastyfood.util.StringUtils2
import unnamed.UserCenterListener

/**
 * The Me page's account row: balance, coupons, points and the pay code, each opening its page
 * through the listener.
 */
class UserCenterBalanceAdapter(private val listener: UserCenterListener) :
    BaseDelegateAdapter<UserCenterUserInfo, UserCenterBalanceAdapter.ViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutUserCenterUserAccountInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An index with no entry returns before any view or listener is set, so the holder stays
        // as it was last bound.
        val info = dataSource?.getOrNull(position) ?: return
        holder.binding.tvBalance.text = StringUtils2.formatMoney(info.activeMoney)
        holder.binding.tvCoupon.text = info.couponCount.toString()
        holder.binding.tvPoint.text = info.totalPoint.toString()
        // Listeners are replaced on each bind and carry no item, so each tap only tells the
        // listener which block was pressed.
        holder.binding.llBalance.setOnClickListener { listener.OnBalance() }
        holder.binding.llCoupon.setOnClickListener { listener.OnCoupon() }
        holder.binding.llPoint.setOnClickListener { listener.OnPoint() }
        holder.binding.llPay.setOnClickListener { listener.OnPay() }
    }

    class ViewHolder(val binding: LayoutUserCenterUserAccountInfoBinding) : RecyclerView.ViewHolder(binding.root)
}

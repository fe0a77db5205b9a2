package com.quarefen.tastyfood.adapter.usercenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.base.adapter.BaseDelegateAdapter
import com.quarefen.tastyfood.bean.UserCenterOrderInfo
import com.quarefen.tastyfood.databinding.LayoutUserCenterOrderBinding
import unnamed.UserCenterListener

/**
 * "我的订单" on the Me page: the order states with their counts, each opening its list through the
 * listener.
 */
class UserCenterOrderInfoAdapter(private val listener: UserCenterListener) :
    BaseDelegateAdapter<UserCenterOrderInfo, UserCenterOrderInfoAdapter.ViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutUserCenterOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = dataSource?.getOrNull(position) ?: return
        val b = holder.binding
        showCount(b.tvWaitPayCount, info.waitPay)
        showCount(b.tvWaitDispatchingCount, info.waitDispatching)
        showCount(b.tvWaitPickUpCount, info.waitPickUp)
        showCount(b.tvWaitEvaluateCount, info.waitEvaluate)
        b.rlWaitPay.setOnClickListener { listener.OnWaitPay() }
        b.rlWaitDispatching.setOnClickListener { listener.OnWaitDispatching() }
        b.rlWaitPickUp.setOnClickListener { listener.OnWaitPickUp() }
        b.rlWaitEvaluate.setOnClickListener { listener.OnWaitEvaluate() }
        b.rlSalesReturn.setOnClickListener { listener.OnSalesReturn() }
        b.vAllOrderRect.setOnClickListener { listener.OnAllOrderRect() }
    }

    /**
     * Called when the Me page is hidden or stopped, to drop what the order card posted to run
     * later; the card turns no pages of its order banner on its own, so nothing is pending.
     */
    fun moveRunnable() {
    }

    private fun showCount(view: TextView, count: Int) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        view.text = if (count > 99) "99+" else count.toString()
    }

    class ViewHolder(val binding: LayoutUserCenterOrderBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows the recommended goods as a single outer row whose inner RecyclerView holds a two-column
 * staggered grid backed by one UsercenterGoodsAdapter kept for the adapter's lifetime. errCode
 * hides or shows the section on every bind. The grid is only reloaded from recommendCode, hasMore
 * and dataSource while needBindViewHolder is true, and that bind lowers the flag again, so new
 * data needs the flag raised before the next notify.
 */
package com.quarefen.tastyfood.adapter.usercenter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.adapter.UserCenterStaggeredItemDecoration
import com.quarefen.tastyfood.base.adapter.BaseDelegateAdapter
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.databinding.LayoutUsercenterRecommendBinding

/**
 * "猜你喜欢" at the bottom of the Me page: one row hosting the recommended goods in a two-column
 * grid, rebound only when needBindViewHolder is set; a non-zero errCode hides it.
 */
class UserCenterRecommendAdapter(val activity: Activity) :
    BaseDelegateAdapter<Goods, UserCenterRecommendAdapter.ViewHolder>() {

    var recommendCode: String = ""
    var errCode = 0
    var needBindViewHolder = false
    var hasMore = false

    private val goodsAdapter = UsercenterGoodsAdapter(activity, 3)

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    /**
     * The count is fixed at one whatever dataSource holds, even when it is empty or null, because
     * the whole list lives inside the nested grid rather than as rows of this adapter.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutUsercenterRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Visibility is set before the flag check, so a changed errCode takes effect on any bind,
        // including binds that skip the reload.
        holder.binding.linRecommend.visibility = if (errCode != 0) View.GONE else View.VISIBLE
        if (!needBindViewHolder) {
            return
        }
        holder.binding.recommendBottom.visibility = if (hasMore) View.GONE else View.VISIBLE
        holder.binding.rvrecommend.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        holder.binding.rvrecommend.adapter = goodsAdapter
        // A recycled or rebound holder keeps its decoration, so this check stops a second
        // UserCenterStaggeredItemDecoration from doubling the spacing.
        if (holder.binding.rvrecommend.itemDecorationCount == 0) {
            holder.binding.rvrecommend.addItemDecoration(UserCenterStaggeredItemDecoration())
        }
        goodsAdapter.setRecommendCode(recommendCode)
        // Clearing before addData replaces the grid's contents instead of appending to them.
        // Lowering the flag afterwards makes scroll-driven rebinds leave the grid untouched.
        goodsAdapter.clear()
        goodsAdapter.addData(dataSource)
        needBindViewHolder = false
    }

    class ViewHolder(val binding: LayoutUsercenterRecommendBinding) : RecyclerView.ViewHolder(binding.root)
}

package com.quarefen.tastyfood.adapter.kotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.bean.SimilaryProduct
import com.quarefen.tastyfood.databinding.ItemListSmsProductBinding
import com.quarefen.tastyfood.util.StringUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Similar goods shown under a sold-out cart item: a horizontal row of picture and price, each item
 * itemWidth pixels wide.
 */
class CarShowSmsProductAdapter(
    private val context: Context,
    private val products: List<SimilaryProduct.RecommendsBean>?,
    private val itemWidth: Float,
    private val listener: OnSelectOnClickListener
) : RecyclerView.Adapter<CarShowSmsProductAdapter.ViewHolder>() {

    interface OnSelectOnClickListener {
        fun itemClick(bean: SimilaryProduct.RecommendsBean)

        fun onMore()
    }

    override fun getItemCount(): Int = products?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemListSmsProductBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = products?.getOrNull(position) ?: return
        if (itemWidth > 0) {
            holder.binding.llGood.layoutParams = holder.binding.llGood.layoutParams.apply { width = itemWidth.toInt() }
        }
        AppContext.loadImage(holder.binding.ivGood, bean.pictureUrl)
        holder.binding.tvPrice.text = "¥" + StringUtils2.formatPrice(bean.periodMoney.toDouble())
        holder.binding.root.setOnClickListener { v ->
            listener.itemClick(bean)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    class ViewHolder(val binding: ItemListSmsProductBinding) : RecyclerView.ViewHolder(binding.root)
}

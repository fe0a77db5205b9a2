package com.quarefen.tastyfood.adapter.kotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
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
) : BaseAdapter() {

    interface OnSelectOnClickListener {
        fun itemClick(bean: SimilaryProduct.RecommendsBean)

        fun onMore()
    }

    override fun getCount(): Int = products?.size ?: 0

    override fun getItem(position: Int): Any? = products?.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    // The cart row shows these goods in a GridView, so this is a list adapter that reuses the
    // binding it keeps as the row's tag.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = (convertView?.tag as? ItemListSmsProductBinding)
            ?: ItemListSmsProductBinding.inflate(LayoutInflater.from(context), parent, false).also { it.root.tag = it }
        val bean = products?.getOrNull(position) ?: return binding.root
        if (itemWidth > 0) {
            binding.llGood.layoutParams = binding.llGood.layoutParams.apply { width = itemWidth.toInt() }
        }
        AppContext.loadImage(binding.ivGood, bean.pictureUrl)
        binding.tvPrice.text = "¥" + StringUtils2.formatPrice(bean.periodMoney.toDouble())
        binding.root.setOnClickListener { v ->
            listener.itemClick(bean)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        return binding.root
    }
}

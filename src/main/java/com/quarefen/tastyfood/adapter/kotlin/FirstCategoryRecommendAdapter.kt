/*
 * Puts every recommended category into one flex-box row as a plain TextView; the row is built on
 * bind and kept until init is cleared. Taps go to the WnjxClickListener when one is set. The
 * section takes one item whenever dataSource has any entries and none otherwise.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.quarefen.tastyfood.base.adapter.BaseDelegateAdapter
import com.quarefen.tastyfood.bean.kotlin.CategoryWntjBean
import com.quarefen.tastyfood.databinding.RecyclerItemFirstCategoryWntjBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * "为你推荐": the recommended categories as one wrapping row of names.
 */
class FirstCategoryRecommendAdapter : BaseDelegateAdapter<CategoryWntjBean, FirstCategoryRecommendAdapter.ViewHolder>() {

    interface WnjxClickListener {
        fun onItemClicked(item: CategoryWntjBean?)
    }

    private var clickListener: WnjxClickListener? = null

    /**
     * True while the names shown are those of the current data; cleared when new data arrives so
     * the row is rebuilt on the next bind.
     */
    private var init = false

    fun setClickListener(clickListener: WnjxClickListener?) {
        this.clickListener = clickListener
    }

    fun setInit(init: Boolean) {
        this.init = init
    }

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun getItemCount(): Int = if (dataSource.isNullOrEmpty()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RecyclerItemFirstCategoryWntjBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skipping needs both conditions. A freshly created holder has no children yet, so it is
        // filled even while init is true. After changing the data, the caller must call
        // setInit(false) for an already filled row to be rebuilt.
        if (init && holder.binding.flexBoxLayout.childCount > 0) {
            return
        }
        holder.binding.flexBoxLayout.removeAllViews()
        dataSource?.forEach { item ->
            val tag = TextView(holder.itemView.context)
            tag.text = item.name
            // The padding is in raw pixels (24 left and right, 12 top and bottom), so the tag
            // spacing varies with screen density.
            tag.setPadding(24, 12, 24, 12)
            tag.setOnClickListener { v ->
                clickListener?.onItemClicked(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            holder.binding.flexBoxLayout.addView(tag)
        }
        init = true
    }

    class ViewHolder(val binding: RecyclerItemFirstCategoryWntjBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Lays the categories out in a three-column grid and reports clicks through a
 * CategoryClickListener set with setClickListener. When no listener is set, taps only reach the
 * Sensors tracking. Each bind reads the entry at the holder's position from dataSource, so a
 * padded list of seven categories plus two nulls fills three full rows.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.base.adapter.BaseDelegateAdapter
import com.quarefen.tastyfood.bean.FirstCategory
import com.quarefen.tastyfood.databinding.RecyclerItemFirstCategoryNormalBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * All first-level categories, three a row, each with its picture and name. Null entries pad the
 * last row; they show nothing and take no clicks.
 */
class FirstCategoryNormalAdapter : BaseDelegateAdapter<FirstCategory?, FirstCategoryNormalAdapter.ViewHolder>() {

    interface CategoryClickListener {
        fun onItemClicked(category: FirstCategory, index: Int)
    }

    /**
     * The click lambda reads this field when the tap happens, not at bind time, so a listener set
     * after binding still receives taps on rows already shown.
     */
    private var clickListener: CategoryClickListener? = null

    fun setClickListener(clickListener: CategoryClickListener?) {
        this.clickListener = clickListener
    }

    override fun onCreateLayoutHelper(): LayoutHelper = GridLayoutHelper(3)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RecyclerItemFirstCategoryNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = dataSource?.getOrNull(position)
        // A missing or null entry hides the cell but keeps its space in the grid. It also clears
        // the listener, so a recycled cell cannot fire its previous category.
        if (category == null) {
            holder.binding.root.visibility = View.INVISIBLE
            holder.binding.root.setOnClickListener(null)
            return
        }
        holder.binding.root.visibility = View.VISIBLE
        holder.binding.name.text = category.name
        AppContext.loadImage(holder.binding.icon, category.pictureUrl)
        holder.binding.root.setOnClickListener { v ->
            // The position in this section (the padded list): adapterPosition counts the sections above.
            clickListener?.onItemClicked(category, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    class ViewHolder(val binding: RecyclerItemFirstCategoryNormalBinding) : RecyclerView.ViewHolder(binding.root)
}

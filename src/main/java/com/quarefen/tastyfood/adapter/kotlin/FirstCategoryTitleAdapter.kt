/*
 * Shows one heading per string of dataSource in a single column, and a missing entry shows as
 * empty text. The divider flag is shared by all headings of this adapter.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.base.adapter.BaseDelegateAdapter
import com.quarefen.tastyfood.databinding.RecyclerItemFirstCategoryTitleBinding

/**
 * Section heading of the first-level category page ("为你推荐", "全部类目"), with an optional divider
 * above it.
 */
class FirstCategoryTitleAdapter : BaseDelegateAdapter<String, FirstCategoryTitleAdapter.ViewHolder>() {

    /**
     * Applies to every heading this adapter binds. The setter does not notify, so a change shows
     * only on rows bound afterwards.
     */
    private var hasDivider = false

    fun setHasDivider(hasDivider: Boolean) {
        this.hasDivider = hasDivider
    }

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RecyclerItemFirstCategoryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.titleName.text = dataSource?.getOrNull(position) ?: ""
        // Set on each bind rather than once, because a recycled holder may carry the other
        // visibility.
        holder.binding.titleDivider.visibility = if (hasDivider) View.VISIBLE else View.GONE
    }

    class ViewHolder(val binding: RecyclerItemFirstCategoryTitleBinding) : RecyclerView.ViewHolder(binding.root)
}

package com.quarefen.tastyfood.adapter.kotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.bean.KeywordCallback
import com.quarefen.tastyfood.databinding.ItemSearchConditionBinding

/**
 * The brand and category chips offered for a searched keyword; the selected chip shows its
 * selection background and a bold name. Clicks reach the page through setOnItemClickListener.
 */
class SearchAdapter(context: Context) : BaseRecyclerAdapter<KeywordCallback>(context, 0) {

    class ViewHolder(val binding: ItemSearchConditionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemSearchConditionBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, item: KeywordCallback?, position: Int) {
        if (holder !is ViewHolder || item == null) return
        holder.binding.tvName.text = item.name
        holder.binding.tvName.paint.isFakeBoldText = item.isSelected
        holder.binding.bgSelect.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        holder.binding.tvName.invalidate()
    }
}

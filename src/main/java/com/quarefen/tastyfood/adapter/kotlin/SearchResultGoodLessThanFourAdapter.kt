package com.quarefen.tastyfood.adapter.kotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.adapter.SearchResultGoodAdapter
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.databinding.ListCellSearchResultGoodLessThanFourLayoutBinding
import unnamed.GoodsAddListener

/**
 * A short search result (four goods at most) as one row of the page's delegate list, so that the
 * recommendations can follow it. The goods are shown by a SearchResultGoodAdapter in the row's
 * own list; they are the page's goods objects, so a change the page makes to them shows on the
 * next bind.
 */
class SearchResultGoodLessThanFourAdapter(
    products: List<Goods>,
    val context: Context,
    config: BaseGeneralRecyclerAdapter.AdapterConfig,
    goodsAddAction: GoodsAddListener,
    getStateGoods: SearchResultGoodAdapter.GetStateGoods,
    searchKey: String?
) : CarDelegateAdapter.Adapter<SearchResultGoodLessThanFourAdapter.ViewHolder>() {

    private val goodsAdapter = SearchResultGoodAdapter(config, goodsAddAction, getStateGoods, searchKey)

    init {
        goodsAdapter.setSearchKey(searchKey)
        goodsAdapter.addAll(products)
    }

    class ViewHolder(val binding: ListCellSearchResultGoodLessThanFourLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ListCellSearchResultGoodLessThanFourLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
        holder.binding.recyclerView.isNestedScrollingEnabled = false
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.binding.recyclerView.adapter !== goodsAdapter) {
            holder.binding.recyclerView.adapter = goodsAdapter
        } else {
            goodsAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }

    // Its own type: the page's delegate adapter keeps sub-adapters' item types as they are.
    override fun getItemViewType(position: Int): Int {
        return 202
    }
}

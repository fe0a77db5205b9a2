package com.quarefen.tastyfood.adapter.kotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter
import com.quarefen.tastyfood.databinding.ListCellSearchResultGoodEmptyLayoutBinding

/**
 * The one row a search result page shows above its recommendations when the search found no goods.
 */
class SearchResultGoodEmptyAdapter(val context: Context) :
    CarDelegateAdapter.Adapter<SearchResultGoodEmptyAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListCellSearchResultGoodEmptyLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListCellSearchResultGoodEmptyLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }

    // Its own type: the page's delegate adapter keeps sub-adapters' item types as they are.
    override fun getItemViewType(position: Int): Int {
        return 201
    }
}

/*
 * Fills the similar-products section when its data arrives. For a non-empty list it shows the
 * container, calls the fragment's showSimilar and sets up a horizontal RecyclerView with a new
 * adapter holding the items. A null or empty list leaves the section unchanged.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.goodsview2.SimilaryProduceSubAdapter2
import com.quarefen.tastyfood.bean.SimilarProductList

/**
 * 同类商品数据回调：列表非空时展示同类商品推荐区域。
 */
internal class SimilarProductsLoadedCallback(
    private val fragment: KtGoodsFragment2,
) : (SimilarProductList) -> Unit {

    override fun invoke(it: SimilarProductList) {
        val list = it.list
        if (list != null && list.isNotEmpty()) {
            // The non-null assertions throw if the fragment has no view or the layout lacks these
            // ids, so this must run while the view exists.
            fragment.view?.findViewById<LinearLayout>(
                R.id.llShowSimli
            )!!.visibility = View.VISIBLE
            fragment.showSimilar()
            fragment.view?.findViewById<RecyclerView>(
                R.id.mRecycleSimalrity
            )!!.layoutManager = LinearLayoutManager(
                fragment.requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false,
            )
            // A new adapter is built on each call from the fragment's addICONCar and
            // recommendCode, replacing any earlier one.
            val adapter = SimilaryProduceSubAdapter2(
                fragment.requireContext(),
                fragment.addICONCar,
                fragment.recommendCode,
            )
            fragment.view?.findViewById<RecyclerView>(
                R.id.mRecycleSimalrity
            )!!.adapter = adapter
            // Items are added only after the adapter is attached to the RecyclerView.
            adapter.addAll(list)
        }
    }
}

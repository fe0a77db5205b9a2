/*
 * Base for home-floor delegate adapters. Subclasses fill newDataSource through clearData and
 * addDataList, and the item count follows the list's size. onBindViewHolder looks up the item by
 * position and calls onBindViewHolderSuccess only when one is found, so subclasses override that
 * method. View types come from getViewType, which is 0 unless overridden.
 */
package com.quarefen.tastyfood.adapter.home.kotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.quarefen.tastyfood.AppContext
import unnamed.HomeFloorClickListener

/**
 * Delegate adapter of a home floor: holds the floor's items in newDataSource and binds each present
 * item through onBindViewHolderSuccess.
 */
abstract class BaseDelegateAdapter<VH : RecyclerView.ViewHolder, T> : DelegateAdapter.Adapter<VH>() {

    /**
     * Neither clearData nor addDataList notifies the adapter, so callers must call a notify method
     * afterwards for rows to change.
     */
    val newDataSource: ArrayList<T> = ArrayList()

    protected var helper: LayoutHelper? = null

    /**
     * Application context, read once when the adapter is built. It is typed nullable.
     */
    protected val context: Context? = AppContext.getAppContext()

    /**
     * The setter gets its own JVM name so it doesn't clash with setOnItemClickedListener below,
     * which Java callers use.
     */
    @set:JvmName("assignOnItemClickedListener")
    var onItemClickedListener: HomeFloorClickListener? = null

    fun setOnItemClickedListener(listener: HomeFloorClickListener?) {
        onItemClickedListener = listener
    }

    fun clearData() {
        newDataSource.clear()
    }

    /**
     * A null list adds nothing. New items go after the ones already held.
     */
    fun addDataList(list: List<T>?) {
        if (list != null) {
            newDataSource.addAll(list)
        }
    }

    protected fun getRootView(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    open fun getViewType(position: Int): Int = 0

    override fun getItemViewType(position: Int): Int = getViewType(position)

    override fun getItemCount(): Int = newDataSource.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Returns early past the end of the list or on a null item. For example, the list [a,
        // null] binds only position 0.
        val item = newDataSource.getOrNull(position) ?: return
        onBindViewHolderSuccess(holder, position, item)
    }

    open fun onBindViewHolderSuccess(holder: VH, position: Int, item: T) {
    }
}

/*
 * Base for vlayout delegate adapters that keeps items in a list and reports its size as the item
 * count, leaving view binding to subclasses. The mutators only change the list and do not notify
 * the adapter.
 */
package com.quarefen.tastyfood.base.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.quarefen.tastyfood.base.BaseApplication

abstract class BaseDelegateAdapter<D, T : RecyclerView.ViewHolder>
    : DelegateAdapter.Adapter<T>() {

    protected val mContext: Context

    protected var dataSource: ArrayList<D>? = arrayListOf()
        protected set

    init {
        mContext = BaseApplication.context() as Context
    }


    open fun addData(d: D?) {
        if (d != null) {
            dataSource?.add(d)
        }
    }

    /**
     * Removes the first equal element only, and a null argument is ignored.
     */
    open fun removeData(d: D?) {
        if (d != null) {
            dataSource?.remove(d)
        }
    }

    open fun addDataAll(ds: List<D>?) {
        if (ds != null) {
            dataSource?.addAll(ds)
        }
    }

    open fun clear() {
        dataSource?.clear()
    }

    override fun getItemCount(): Int {
        return if (dataSource == null) 0 else dataSource?.size!!
    }

}

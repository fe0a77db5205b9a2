/*
 * Binds a list of SubmitOrderGoodInfo items to rows that each show a rounded goods picture,
 * inflating the same cell layout whatever the view type. Every row shows a gap view except the
 * last one, so spacing appears only between pictures.
 */
package com.quarefen.tastyfood.adapter.goodsview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.bean.SubmitOrderGoodInfo

class SubmitOrderPlatformAdapter(context: Context?) : BaseRecyclerAdapter<SubmitOrderGoodInfo>(context, 0) {

    override fun onCreateDefaultViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_submit_order_good, parent, false)
        )
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, info: SubmitOrderGoodInfo?, position: Int) {
        // The cast relies on every holder coming from onCreateDefaultViewHolder; any other holder
        // type would throw ClassCastException.
        val viewHolder = holder as ViewHolder
        info?.also {
            // Both branches set visibility because recycled holders keep their old state; with 3
            // items, position 2 hides vGap while 0 and 1 show it.
            if (position == count - 1) {
                viewHolder.vGap.visibility = View.GONE
            } else {
                viewHolder.vGap.visibility = View.VISIBLE
            }
            // The "{height}" token in pictureUrl is replaced with "100" before loading, and
            // default_goods is passed along as the drawable argument.
            AppContext.loadRoundedImage(
                viewHolder.ivGood,
                it.pictureUrl.replace("{height}", "100"),
                R.mipmap.default_goods,
                mContext
            )
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGood: ImageView = itemView.findViewById(R.id.ivGood)
        val vGap: View = itemView.findViewById(R.id.vGap)
    }
}

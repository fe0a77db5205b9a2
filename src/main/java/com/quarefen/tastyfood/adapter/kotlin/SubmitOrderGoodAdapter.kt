package com.quarefen.tastyfood.adapter.kotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.bean.OrderDefaultInfo

/**
 * The order page's row of goods pictures when more than one product is ordered: each cell shows
 * one cart item's picture, with a gap after every cell but the last.
 */
class SubmitOrderGoodAdapter(context: Context?) : BaseRecyclerAdapter<OrderDefaultInfo.CartItems>(context, 0) {

    override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_submit_order_good, parent, false))
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, item: OrderDefaultInfo.CartItems?, position: Int) {
        val viewHolder = holder as ViewHolder
        item?.also {
            viewHolder.vGap.visibility = if (position == count - 1) View.GONE else View.VISIBLE
            AppContext.displaySizedImage(viewHolder.ivGood, it.productInfo.pictureId, 300, mContext)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGood: ImageView = itemView.findViewById(R.id.ivGood)
        val vGap: View = itemView.findViewById(R.id.vGap)
    }
}

/*
 * Draws each discount line of an order as a multitype ItemViewDelegate. A holder is inflated from
 * the shared left-right text layout, and each bind puts the line's title and content into its two
 * text views.
 */
package com.quarefen.tastyfood.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.UserOrderBean

/**
 * One promotion of an order's discount (OrderPromotionDialog): its title and the amount it took off.
 */
class PromotionAdapter : ItemViewDelegate<UserOrderBean.LinesBean, PromotionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_left_right_text, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: UserOrderBean.LinesBean) {
        holder.tvTitle?.text = item.title
        holder.tvMoney?.text = item.content
        // The shared layout has a help icon that promotion lines never use, so it is hidden on
        // every bind.
        holder.ivHelp?.visibility = View.GONE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable lookups: a bind skips any view the layout lacks instead of failing.
         */
        val tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
        val ivHelp: ImageView? = itemView.findViewById(R.id.ivHelp)
        val tvMoney: TextView? = itemView.findViewById(R.id.tvMoney)
    }
}

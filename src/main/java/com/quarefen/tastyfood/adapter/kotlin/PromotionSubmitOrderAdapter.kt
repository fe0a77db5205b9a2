/*
 * Keeps its own list of OrderPromotionInfo and shows each one as a left-and-right text row. The
 * activity name goes on the left, and on the right the discount, formatted by
 * StringUtils2.formatMoney and prefixed with "-¥".
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.OrderPromotionInfo
import com.quarefen.tastyfood.util.StringUtils2

/**
 * The promotions of an order being submitted (SubmitOrderPromotionDialog): each one's name and the
 * amount it took off.
 */
class PromotionSubmitOrderAdapter(private val context: Context) :
    RecyclerView.Adapter<PromotionSubmitOrderAdapter.ViewHolder>() {

    private val items = ArrayList<OrderPromotionInfo>()

    /**
     * Appends without clearing, so passing the same promotions twice lists them twice;
     * notifyDataSetChanged then redraws every row.
     */
    fun addAll(list: List<OrderPromotionInfo>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_left_right_text, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.tvTitle?.text = item.activityName
        holder.tvMoney?.text = "-¥${StringUtils2.formatMoney(item.activityPromotionAmount)}"
        holder.ivHelp?.visibility = View.GONE
    }

    /**
     * The views are looked up as nullable, so a layout lacking one of these ids leaves that field
     * null and binding skips it. The help icon is always hidden by this adapter.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
        val ivHelp: ImageView? = itemView.findViewById(R.id.ivHelp)
        val tvMoney: TextView? = itemView.findViewById(R.id.tvMoney)
    }
}

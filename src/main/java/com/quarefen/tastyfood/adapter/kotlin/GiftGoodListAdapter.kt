/*
 * Shows gift goods as RecyclerView rows with a rounded picture, a name and up to two prices, and
 * passes each row tap to the listener given at construction. Until updateList is called the
 * adapter reports zero items. onCreateViewHolder inflates the row layout, ViewHolder looks up its
 * views once, and onBindViewHolder fills them for each position, handing the price text to
 * initPrice.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.GiftGoodBean
import com.quarefen.tastyfood.util.StringUtils2

class GiftGoodListAdapter(private val context: Context, private val listener: OnItemClickListener) : RecyclerView.Adapter<GiftGoodListAdapter.ViewHolder>() {
    private var goods: ArrayList<GiftGoodBean>? = null
    interface OnItemClickListener {
        fun onClick(data: GiftGoodBean?)
    }

    override fun getItemCount(): Int {
        return goods?.size ?: 0
    }

    /**
     * Stores the caller's list as the backing list and rebinds every row, because no item-level
     * change is computed.
     */
    fun updateList(list: ArrayList<GiftGoodBean>) {
        this.goods = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflator = LayoutInflater.from(parent.context)
        val view = inflator.inflate(R.layout.item_gift_good, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val bean = goods?.get(position)
        bean?.let {
            // The "{height}" placeholder in the URL is filled with 300; with no URL the default
            // picture is shown.
            if (it.pictureUrl == null) vh.ivIcon.setImageResource(R.mipmap.default_goods)
            it.pictureUrl?.let { imageUrl->
                AppContext.loadRoundedImageWithCorner(vh.ivIcon, imageUrl.replace("{height}","300"), R.mipmap.default_goods, context,8)
            }
            vh.tvName.text = it.name
            // Rows are recycled, so the second price is hidden first; otherwise a previous item's
            // struck-through price would stay visible when this item has only one price.
            vh.tvUnitPrice1.visibility = View.GONE
            initPrice(it, vh)
            vh.item.setOnClickListener{
                // Sends the bean this row was bound with.
                listener.onClick(bean)
            }
        }
    }
    /**
     * Clears the price views first so a recycled row with no prices shows blank. For a price list
     * of 12.5 and 20.0, the main price shows 12.5 formatted and the second view shows "¥" plus
     * 20.0 formatted, struck through. A null price counts as 0.0, and entries after the second are
     * ignored.
     */
    private fun initPrice(bean:GiftGoodBean? = null, holder: ViewHolder){
        StringUtils2.resetTextStyle(holder.tvUnitPrice1)
        holder.tvUnitPrice.text = ""
        if (bean != null) {
            if (bean.priceList.isNullOrEmpty()) return
            val firstPrice = bean.priceList?.getOrNull(0)
            if (firstPrice != null){
                holder.tvUnitPrice.text = StringUtils2.formatPrice(firstPrice.price ?: 0.0)
            }
            val secondPrice = bean.priceList?.getOrNull(1)
            if (secondPrice != null){
                holder.tvUnitPrice1.visibility = View.VISIBLE
                holder.tvUnitPrice1.text = "¥"+StringUtils2.formatPrice(secondPrice.price?:0.0)
                StringUtils2.applyStrikeThrough(holder.tvUnitPrice1)
            }
        }
    }
    private fun handleFirstPrice(dto: GiftGoodBean.PriceListDTO, bean: GiftGoodBean, holder: ViewHolder) {
    }

    /**
     * Finds each child view once per inflated row, so binding does not search the layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(com.dordavio.share.R.id.ivIcon)
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvUnitPrice: TextView = itemView.findViewById(R.id.tvUnitPrice)
        var tvUnitPrice1: TextView = itemView.findViewById(R.id.tvUnitPrice1)
        var item:LinearLayout = itemView.findViewById(R.id.item)
    }
}

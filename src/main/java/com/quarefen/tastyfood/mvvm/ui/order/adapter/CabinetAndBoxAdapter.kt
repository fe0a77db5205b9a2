/*
 * Binds one pickup cabinet entry into an item_cabinet_box row of a MultiType list, showing its
 * location, package numbers, an optional type label and a grid of product images. Two constructor
 * flags control visibility. The goods flag can be changed later through setGoodShow, which redraws
 * every row. The context captured when a holder is created is later passed to the grid adapter
 * during binding.
 */
package com.quarefen.tastyfood.mvvm.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.widget.OrderUnZiTiListBoxInfoGoodsAdapter
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.bean.PickUpBean
import com.quarefen.tastyfood.bean.UserOrderBean
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.NoScrollGridView

class CabinetAndBoxAdapter(
        showGood: Boolean?,
        shareStation: Boolean?
) : ItemViewDelegate<PickUpBean.CabinetsBean, CabinetAndBoxAdapter.ViewHolder>() {

    private var mContext: Context? = null
    /**
     * Nullable as passed in, but onBindViewHolder unwraps it with !!, so it must be non-null
     * before any row binds.
     */
    private var isShowgood: Boolean?
    private val shareStation: Boolean

    init {
        this.isShowgood = showGood
        // A null flag counts as false, which keeps the code label hidden.
        this.shareStation = shareStation ?: false
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        // Kept for onBindViewHolder, which hands it to the grid adapter; RecyclerView always
        // creates a holder before binding it.
        this.mContext = context
        val view = LayoutInflater.from(context).inflate(R.layout.item_cabinet_box, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PickUpBean.CabinetsBean) {
        if (shareStation) {
            holder.tvCode?.visibility = View.VISIBLE
        } else {
            holder.tvCode?.visibility = View.GONE
        }

        holder.tvPackage?.text = "包裹号 ${item.packNos}"
        holder.tvCabinetBox?.text = item.location

        // The package number and the product grid are shown or hidden as a pair.
        if (isShowgood!!) {
            holder.tvPackage?.visibility = View.VISIBLE
            holder.gvProduct?.visibility = View.VISIBLE
        } else {
            holder.tvPackage?.visibility = View.GONE
            holder.gvProduct?.visibility = View.GONE
        }

        // With no type name the label becomes INVISIBLE and keeps its space, while the dot is GONE
        // and takes none.
        if (StringUtils2.isEmpty(item.typeName)) {
            holder.vPoint?.visibility = View.GONE
            holder.tvProperty?.visibility = View.INVISIBLE
        } else {
            holder.vPoint?.visibility = View.VISIBLE
            holder.tvProperty?.text = item.typeName
            holder.tvProperty?.visibility = View.VISIBLE
        }

        // Only the first row gets 62dp of right padding; every other row resets it to zero because
        // a recycled holder keeps whatever padding it had before.
        if (holder.adapterPosition == 0) {
            holder.tvCabinetBox?.setPadding(0, 0, DensityUtil.dp2px(62f).toInt(), 0)
        } else {
            holder.tvCabinetBox?.setPadding(0, 0, 0, 0)
        }

        // Each product becomes a Goods carrying only its picture URL and status; an empty
        // productInfos yields an empty grid.
        val list=ArrayList<Goods>()
        item.productInfos.forEach {
            list.add(Goods().apply {
                this.image=it.pictureUrl
                productVariantStatus=it.status
            })
        }
        // A new grid adapter is built on every bind rather than updating the previous one.
        holder.gvProduct?.adapter = OrderUnZiTiListBoxInfoGoodsAdapter(mContext, list)
    }

    /**
     * Calling notifyDataSetChanged on the owning adapter rebinds all rows, so the new flag takes
     * effect immediately.
     */
    fun setGoodShow(showGood: Boolean) {
        isShowgood = showGood
        adapter.notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvProperty: TextView? = itemView.findViewById(R.id.tvProperty)
        val tvCabinetBox: TextView? = itemView.findViewById(R.id.tvCabinetBox)
        val tvPackage: TextView? = itemView.findViewById(R.id.tvPackage)
        val gvProduct: NoScrollGridView? = itemView.findViewById(R.id.gvProduct)
        val vPoint: View? = itemView.findViewById(R.id.vPoint)
        val tvCode: TextView? = itemView.findViewById(R.id.tvCode)
    }
}

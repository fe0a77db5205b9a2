/*
 * Binds the coupon list passed in at construction to rows inflated from item_home_dialog_coupon,
 * using the given context for inflation. The list is held as given, so whoever changes it must
 * also call the RecyclerView notify methods.
 */
package com.quarefen.tastyfood.main.home.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.kotlin.CouponInfo

/**
 * The coupon rows of the home coupon pop-up (CouponDialog): one row per coupon, showing its name;
 * a tap hands that name to the listener.
 */
class CouponDialogAdapter(
    private val data: List<CouponInfo>,
    private val context: Context,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<CouponDialogAdapter.Holder>() {

    interface OnItemClickListener {
        fun onClick(name: String)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCouponName: TextView = view.findViewById(R.id.tvCouponName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.item_home_dialog_coupon, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A coupon without a name shows and reports an empty string, so the listener never
        // receives null.
        val name = data[position].couponName ?: ""
        holder.tvCouponName.text = name
        // The listener is set on every bind, so a recycled row reports the name of the coupon it
        // now shows.
        holder.itemView.setOnClickListener { listener.onClick(name) }
    }

    /**
     * The row count follows the list's current size.
     */
    override fun getItemCount(): Int = data.size
}

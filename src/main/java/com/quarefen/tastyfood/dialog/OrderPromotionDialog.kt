/*
 * Shows a centered dialog listing an order's promotion lines and the amount taken off, closed by
 * the OK button. The constructor binds each LinesBean in details through PromotionAdapter in a
 * vertical list and writes replace after a fixed prefix into tvMoney.
 */
package com.quarefen.tastyfood.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.PromotionAdapter
import com.quarefen.tastyfood.bean.UserOrderBean

class OrderPromotionDialog(mContext: Context, details: List<UserOrderBean.LinesBean>, replace: String) : Dialog(mContext, R.style.MyDialog) {
    private val mRootView: View =LayoutInflater.from(mContext).inflate(R.layout.dialog_order_promotion,null)
    /**
     * This id comes from com.dordavio.share.R; if the layout lacks it, recyclerView is null and the
     * list is skipped.
     */
    private val recyclerView: RecyclerView? = mRootView.findViewById<RecyclerView>(com.dordavio.share.R.id.recyclerView)
    private val tvMoney: TextView? = mRootView.findViewById<TextView>(R.id.tvMoney)
    private val tvOk: TextView? = mRootView.findViewById<TextView>(R.id.tvOk)
    private val mPromotionAdapter = MultiTypeAdapter()//促销列表adapter

    init {
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dialogWindow = window
        dialogWindow?.setGravity(Gravity.CENTER)
        setContentView(mRootView, params)
        // Each view is looked up as nullable and used through safe calls, so a layout missing tvOk
        // or tvMoney still builds the dialog without that part.
        tvOk?.setOnClickListener(){
            dismiss()
        }
        recyclerView?.layoutManager= LinearLayoutManager(mContext)
        recyclerView?.adapter=mPromotionAdapter
        // The LinesBean type is registered before items are assigned, so every entry in details is
        // bound by PromotionAdapter; an empty list leaves the list blank.
        mPromotionAdapter.register(UserOrderBean.LinesBean::class.java,PromotionAdapter())
        mPromotionAdapter.items=details
        // replace is inserted unchanged, so a value of "5" shows as 已减5.
        tvMoney?.text="已减$replace"

    }

}

/*
 * Shows a centred dialog listing the order's promotions and, when a discount amount is given, the
 * amount saved; the OK button closes it and records the click with Sensors analytics.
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

import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.kotlin.PromotionSubmitOrderAdapter
import com.quarefen.tastyfood.bean.OrderPromotionInfo
import com.quarefen.tastyfood.util.StringUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SubmitOrderPromotionDialog(mContext: Context, list: List<OrderPromotionInfo>, mDiscountMoney: Double?): Dialog(mContext, R.style.MyDialog){
    private var rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_submit_order_promotion, null)
    private var recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    private var moneyTV: TextView = rootView.findViewById(R.id.tvMoney)
    private var okTV: TextView = rootView.findViewById(R.id.tvOk)
    private var adapter: PromotionSubmitOrderAdapter = PromotionSubmitOrderAdapter(mContext)
    init {
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val window = window
        window?.setGravity(Gravity.CENTER)

        // The content view is given MATCH_PARENT in both directions, so it fills the dialog
        // window.
        setContentView(rootView, params)
        okTV.setOnClickListener {
            v -> onOkClick(v)
        }
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter
        adapter.addAll(list)
        // A null discount leaves tvMoney with whatever the layout defines; otherwise the view
        // shows the prefixed amount formatted by StringUtils2.formatMoney.
        if (mDiscountMoney != null){
            moneyTV.text = "已减¥${StringUtils2.formatMoney(mDiscountMoney)}"
        }
    }

    private fun onOkClick(v: View) {
        // Closing is the only action here; the promotions list is display-only and nothing is
        // posted back to the caller.
        this.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

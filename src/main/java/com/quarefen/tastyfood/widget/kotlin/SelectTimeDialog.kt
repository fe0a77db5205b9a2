/*
 * Bottom-styled dialog for picking a delivery date and time. Its init inflates
 * pop_goods_selecttime and binds the close icon, the date and time lists and the confirm button.
 * It then starts the shipping-time request for workStationId with the stored tokens.
 */
package com.quarefen.tastyfood.widget.kotlin

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests

/**
 * 选择时间弹窗
 */
class SelectTimeDialog(context: Context, workStationId: Int) : Dialog(context, R.style.MyBottonAaimDialog) {

    /**
     * Each of these four views is assigned only in init, from the inflated layout.
     */
    private var ivClose: ImageView
    private var rvDate: RecyclerView
    private var rvTime: RecyclerView
    private var btOk: Button


    //获取配送时间回调
    private val callBack: ApiCallback = object : ApiCallback() {
        override fun onSuccess(data: String) {

        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_goods_selecttime, null)
        setContentView(view)
        ivClose = view.findViewById(R.id.ivClose)
        rvDate = view.findViewById(R.id.rvDate)
        rvTime = view.findViewById(R.id.rvTime)
        btOk = view.findViewById(R.id.btOk)


        //申请网络
        ApiRequests.requestOrderShippingTime(context, callBack, AppContext.instance.accessToken2, AppContext.instance.customerGuid2, workStationId)
    }

}

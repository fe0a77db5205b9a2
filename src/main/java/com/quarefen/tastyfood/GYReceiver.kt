/*
 * Receives the GY SDK's callbacks for the initialization result, errors and the issued gyUid,
 * passing each to the superclass first and then logging it under one debug tag.
 */
package com.quarefen.tastyfood

import android.content.Context
import com.g.gysdk.GYResponse
import com.g.gysdk.GyMessageReceiver
import com.quarefen.tastyfood.util.LogUtil

public class GYReceiver : GyMessageReceiver() {

    private val TAG = "GYSDK"

    override fun onInit(context: Context?, result: Boolean) {
        super.onInit(context, result)

        LogUtil.d(TAG, "个验SDK初始化结果：$result")
    }

    override fun onError(context: Context?, response: GYResponse?) {
        super.onError(context, response)

        LogUtil.d(TAG, "个验SDK初始化失败：${response?.msg?.toString()}")
    }

    override fun onGyUidReceived(context: Context?, gyUid: String?) {
        super.onGyUidReceived(context, gyUid)

        // A null gyUid prints as the text "null" in this template.
        LogUtil.d(TAG, "个验SDK返回的gyUid：$gyUid")
    }

}

/*
 * Receives the advertisement-slot response, logs the raw JSON, parses it with GsonUtils2 into a
 * list of AdvertisementBanner and logs that list.
 */
package com.quarefen.tastyfood.fragments

import android.util.Log
import com.quarefen.tastyfood.api.CallBack
import com.quarefen.tastyfood.bean.AdvertisementBanner
import com.quarefen.tastyfood.util.GsonUtils2

class BannerCallBack : CallBack() {
    override fun onFailure(errorNo: Int, message: String?) {}
    override fun onSuccess(data: String?) {
        Log.i("广告位接口", "data = $data")
        val bannerInfoList: List<AdvertisementBanner?>? =
            GsonUtils2.fromJsonArray(AdvertisementBanner::class.java, data)
        Log.i("广告位接口", "bannerInfoList = $bannerInfoList")
    }
}

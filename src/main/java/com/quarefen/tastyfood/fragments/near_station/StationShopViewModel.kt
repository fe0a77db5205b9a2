/*
 * Fetches a station's nearby shop and its share images. Each method passes one
 * STATION_SHOP_API_SERVICE call and a LiveData to request, and observers read each result as a
 * ResultState from the matching field.
 */
package com.quarefen.tastyfood.fragments.near_station

import androidx.lifecycle.MutableLiveData
import com.quarefen.tastyfood.bean.StationSharePicInfo
import com.quarefen.tastyfood.bean.StationShop
import com.quarefen.tastyfood.mvvm.ext.request
import com.quarefen.tastyfood.mvvm.network.api.STATION_SHOP_API_SERVICE
import com.quarefen.tastyfood.mvvm.viewmodel.base.BaseViewModel
import com.toastfood.freshmall.network.result.ResultState

class StationShopViewModel : BaseViewModel() {

    /**
     * Filled only by getSharePictureToChat; it holds share picture info rather than a plain URL.
     */
    var shareMiniProgram = MutableLiveData<ResultState<StationSharePicInfo>>()

    /**
     * Filled by getSharePicture with a String result.
     */
    var shareUrl = MutableLiveData<ResultState<String>>()
    var station_shop = MutableLiveData<ResultState<StationShop>>()

    /**
     * The id is a String here, while both share methods take an Int.
     */
    fun getNearByShop(id: String) {
        request(
            { STATION_SHOP_API_SERVICE.getNearByShop(id) },
            station_shop
        )
    }

    fun getSharePicture(id: Int) {
        request(
            { STATION_SHOP_API_SERVICE.getSharePicture(id) },
            shareUrl
        )
    }

    /**
     * 站点分享商家的图片
     */
    fun getSharePictureToChat(id: Int) {
        request(
            { STATION_SHOP_API_SERVICE.getSharePictureToChat(id) },
            shareMiniProgram
        )
    }
}

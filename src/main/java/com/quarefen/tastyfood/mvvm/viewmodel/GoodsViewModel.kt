/*
 * Each public method builds a lambda that calls GOODS_API_SERVICE with its arguments and passes
 * it, with the LiveData holder for that endpoint, to the request helper. Screens observe these
 * holders for ResultState values. The only state is the holders themselves, so calls can come in
 * any order, and calling a method again targets the same holder as before.
 */
package com.quarefen.tastyfood.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarefen.tastyfood.bean.GoodsDetail
import com.quarefen.tastyfood.bean.GoodsList
import com.quarefen.tastyfood.bean.GoodsOfRecommend
import com.quarefen.tastyfood.bean.GoodsSpu
import com.quarefen.tastyfood.bean.ProductRelateSaleInfo
import com.quarefen.tastyfood.bean.SimilarProductList
import com.quarefen.tastyfood.bean.SubscribleList
import com.quarefen.tastyfood.mvvm.ext.request
import com.quarefen.tastyfood.mvvm.network.api.GOODS_API_SERVICE
import com.quarefen.tastyfood.mvvm.network.body.FavBody
import com.quarefen.tastyfood.mvvm.network.body.SsuIdsBody
import com.quarefen.tastyfood.mvvm.viewmodel.base.BaseViewModel
import com.toastfood.freshmall.network.result.ResultState

class GoodsViewModel : BaseViewModel() {

    /**
     * These first six holders are var, so assigning a new MutableLiveData would leave existing
     * observers attached to the old object; the holders from recommendForYou on are val.
     */
    var goodsDetail2: MutableLiveData<ResultState<GoodsDetail>> = MutableLiveData()
    var addGoodsFav: MutableLiveData<ResultState<String>> = MutableLiveData()
    var removeGoodsFav: MutableLiveData<ResultState<String>> = MutableLiveData()
    var goodsSubscribeState: MutableLiveData<ResultState<SubscribleList>> = MutableLiveData()
    /**
     * appointData and cancelappointData carry ResultState<Any>, so observers must cast or ignore
     * the payload themselves.
     */
    var appointData: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var cancelappointData: MutableLiveData<ResultState<Any>> = MutableLiveData()


    val recommendForYou: MutableLiveData<ResultState<List<GoodsOfRecommend>>> = MutableLiveData()


    val guessYourWish: MutableLiveData<ResultState<GoodsList>> = MutableLiveData()

    val relatedSaleInfo: MutableLiveData<ResultState<ProductRelateSaleInfo>> = MutableLiveData()
    val similarGoods: MutableLiveData<ResultState<SimilarProductList>> = MutableLiveData()
    val goodsSKU: MutableLiveData<ResultState<List<GoodsSpu>>> = MutableLiveData()


    fun requestGoodsDetail2(productId: Int) {
        request({ GOODS_API_SERVICE.getGoodsDetail2(productId) }, goodsDetail2)
    }

    /**
     * Adding and removing a favourite build the same FavBody from the same two ids but report to
     * separate holders, so observers can tell the two outcomes apart.
     */
    fun requestAddGoodsFav(sourceType: Int, productVariantId: Int) {
        request(
            { GOODS_API_SERVICE.addGoodsFavor(FavBody(sourceType, productVariantId)) },
            addGoodsFav
        )
    }

    fun requestRemoveGoodsFav(sourceType: Int, productVariantId: Int) {
        request(
            { GOODS_API_SERVICE.removeGoodsFavor(FavBody(sourceType, productVariantId)) },
            removeGoodsFav
        )
    }

    /**
     * All ids travel as one string inside SsuIdsBody; nothing here checks or splits its format.
     */
    fun requestGoodsSubscribeState(productIdListStr: String) {
        request(
            { GOODS_API_SERVICE.getGoodsSubscribeState(SsuIdsBody(productIdListStr)) },
            goodsSubscribeState
        )
    }

    /**
     * productId is a String here, while the detail, recommendation and related-sale calls take it
     * as an Int.
     */
    fun goodsAppoint(productId: String) {
        request(
            { GOODS_API_SERVICE.goodsAppoint(productId) },
            appointData
        )
    }

    fun goodsCancelAppoint(productId: String) {
        request(
            { GOODS_API_SERVICE.goodsCancelAppoint(productId) },
            cancelappointData
        )
    }

    /**
     * sourceType is a String here, while the favourite calls take it as an Int.
     */
    fun requestRecommendGoods2(productId: Int, sourceType: String) {
        request({ GOODS_API_SERVICE.getRecommendGoods2(productId, sourceType) }, recommendForYou)
    }


    fun requestGuessYourWish(productId: Int, customerGuid: String) {
        request({ GOODS_API_SERVICE.getGussYourWish(productId, customerGuid) }, guessYourWish)
    }


    fun requestRelatedSale(productId: Int) {
        request({ GOODS_API_SERVICE.getRelatedSale(productId) }, relatedSaleInfo)
    }

    /**
     * customerguid may be null and is forwarded as is; pageIndex and pageSize go to the service
     * unchanged, so the caller tracks paging, and every page reports to the single similarGoods
     * holder.
     */
    fun requestSimilarGoods(pid: Int,
                            pageIndex: Int,
                            pageSize: Int,
                            customerguid: String?) {
        request(
            { GOODS_API_SERVICE.getSimilarGoods(pid, pageIndex, pageSize, customerguid) },
            similarGoods
        )
    }

    /**
     * Takes an SPU id rather than a product id and reports a list of GoodsSpu.
     */
    fun requestGoodsSKU(spuId: Int) {
        request({ GOODS_API_SERVICE.getGoodsSKU(spuId) }, goodsSKU)
    }

}

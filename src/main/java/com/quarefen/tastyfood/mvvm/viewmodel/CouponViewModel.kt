/*
 * Each request writes its outcome into its own ResultState LiveData. Drawing a tapped coupon and
 * loading a product's coupon info use suspending CouponApiService calls run through the request
 * helper. Both batch draws share receiveByBatch on the callback API and differ only in the
 * LiveData they post to, so an observer can tell the cart path from the direct-buy path. The plain
 * LiveData fields from coupon to productOrder take part in no request here.
 */
package com.quarefen.tastyfood.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import unnamed.AccountHelper
import com.quarefen.tastyfood.bean.GoodsDetail
import com.quarefen.tastyfood.bean.ProductAddCart
import com.quarefen.tastyfood.bean.ProductCouponInfo
import com.quarefen.tastyfood.mvvm.ext.request
import com.quarefen.tastyfood.mvvm.network.api.COUPON_API_SERVICE
import com.quarefen.tastyfood.mvvm.network.body.DrawCouponBody
import com.quarefen.tastyfood.mvvm.network.result.ApiResponse
import com.quarefen.tastyfood.mvvm.network.result.MyExceptionHandle
import com.quarefen.tastyfood.mvvm.viewmodel.base.BaseViewModel
import com.toastfood.freshmall.network.result.AppException
import com.toastfood.freshmall.network.result.ErrorInfo
import com.toastfood.freshmall.network.result.ResultState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Coupons of the goods page: drawing the coupon the user taps, and drawing a batch before an item
 * goes to the cart (autoDrawCoupon) or to direct buying (autoDrawCouponForDirectBuy). The items to
 * add wait in products, goodsCount and productOrder until the draw has answered.
 */
class CouponViewModel : BaseViewModel() {

    val couponInfo: MutableLiveData<ResultState<ProductCouponInfo>> = MutableLiveData()
    val drawCoupon: MutableLiveData<ResultState<String>> = MutableLiveData()
    val autoDrawCoupon: MutableLiveData<ResultState<String>> = MutableLiveData()
    val autoDrawCouponForDirectBuy: MutableLiveData<ResultState<String>> = MutableLiveData()

    val coupon: MutableLiveData<GoodsDetail.CouponAndPromotion.Coupon> = MutableLiveData()
    val couponPosition: MutableLiveData<Int> = MutableLiveData()
    val products: MutableLiveData<List<ProductAddCart>> = MutableLiveData()
    val goodsCount: MutableLiveData<Int> = MutableLiveData()
    val productOrder: MutableLiveData<Int> = MutableLiveData()

    fun requestDrawCoupon(coupon: GoodsDetail.CouponAndPromotion.Coupon) {
        // CouponApiService is a Java interface: its suspending calls take the continuation last.
        request({
            // The lambda receives the current continuation; the Java call either returns
            // COROUTINE_SUSPENDED and resumes it later, or returns the response at once, which
            // becomes the block's ApiResponse result.
            suspendCoroutineUninterceptedOrReturn<ApiResponse<String>> {
                // Only the tapped coupon's couponBatch is sent.
                COUPON_API_SERVICE.drawCoupon(DrawCouponBody(coupon.couponBatch), it)
            }
        }, drawCoupon)
    }

    fun requestCouponInfo(ssuId: Int) {
        request({
            suspendCoroutineUninterceptedOrReturn<ApiResponse<ProductCouponInfo>> {
                // The customerGuid is read when the request is made, so the info is for the user
                // logged in at that moment.
                COUPON_API_SERVICE.getGoodsCouponInfo(ssuId, AccountHelper.getUser().customerGuid, it)
            }
        }, couponInfo)
    }

    fun requestAutoDrawCoupon(batchSafeId: Any) {
        receiveByBatch(batchSafeId, autoDrawCoupon)
    }

    fun requestAutoDrawCouponForDirectBuy(batchSafeId: Any) {
        receiveByBatch(batchSafeId, autoDrawCouponForDirectBuy)
    }

    /**
     * Shared by both batch draws; batchSafeId goes through untyped as Any.
     */
    private fun receiveByBatch(batchSafeId: Any, state: MutableLiveData<ResultState<String>>) {
        ApiRequests.receiveCouponByBatch(batchSafeId, object : ApiCallback() {
            override fun onSuccess(resList: String?) {
                // postValue works from whatever thread the callback runs on; a null body becomes
                // an empty string, so Success always carries a value.
                state.postValue(ResultState.Success(resList ?: ""))
            }

            override fun onFailure(errCode: Int, exMessage: String?, httpCode: Int) {
                // The error code and message are wrapped in an AppException with no cause and
                // normalised by MyExceptionHandle before posting; a null message becomes empty.
                state.postValue(ResultState.Error(
                    MyExceptionHandle.handleException(AppException(ErrorInfo(errCode, exMessage ?: ""), null))))
            }
        })
    }
}

package com.quarefen.tastyfood.mvvm.network.api;

import com.quarefen.tastyfood.bean.ProductCouponInfo;
import com.quarefen.tastyfood.mvvm.network.body.DrawCouponBody;
import com.quarefen.tastyfood.mvvm.network.result.ApiResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 获取优惠券信息的接口
 */
public interface CouponApiService {

    //领取优惠券
    @POST("coupons/receiveCoupon")
    Object drawCoupon(@Body DrawCouponBody body, Continuation<? super ApiResponse<String>> onResult);

    //获取商品对应的优惠券
    @GET("coupons/productCouponInfo?SourceType=5")
    Object getGoodsCouponInfo(@Query("ssuId") int ssuId, @Query("CustomerGuid") String customerGuid, Continuation<? super ApiResponse<ProductCouponInfo>> onResult);
}

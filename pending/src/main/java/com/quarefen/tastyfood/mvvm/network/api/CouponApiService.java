package com.quarefen.tastyfood.mvvm.network.api;

import com.quarefen.tastyfood.bean.ProductCouponInfo;
import com.quarefen.tastyfood.mvvm.network.body.DrawCouponBody;
import com.quarefen.tastyfood.mvvm.network.result.ApiResponse;

import kotlin.coroutines.Continuation;

import unnamed.BodyParam;
import unnamed.GET;
import unnamed.POST;
import unnamed.QueryParam;

/**
 * 获取优惠券信息的接口
 */
public interface CouponApiService {

    //领取优惠券
    @POST("coupons/receiveCoupon")
    Object drawCoupon(@BodyParam DrawCouponBody body, Continuation<? super ApiResponse<String>> onResult);

    //获取商品对应的优惠券
    @GET("coupons/productCouponInfo?SourceType=5")
    Object getGoodsCouponInfo(@QueryParam("ssuId") int ssuId, @QueryParam("CustomerGuid") String customerGuid, Continuation<? super ApiResponse<ProductCouponInfo>> onResult);
}

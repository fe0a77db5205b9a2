/*
 * Holds coupon data in public fields: a coupon list, a tip string and a boxed Boolean that is null
 * when absent.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;

/**
 * @描述： 商品详情加入购物车优惠券信息实体类
 */
public class ProductCouponInfo {
    public ArrayList<productCanReceiveCoupons> CouponList;
    public String CannotUseUnlimitedCouponTip;
    public Boolean CanUseUnlimitedCoupon;
}

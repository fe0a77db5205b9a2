/*
 * Holds a cart payload under lower-camel field names: money totals, free-shipping state, customer
 * identity, a tip string, grouped activities, one current activity, coupon display fields and gift
 * data. Unlike UserCart it derives nothing; its members are plain accessors apart from toString
 * and the event-type constants. GiftBean pairs a current activity with a list of gift entries and
 * is reached through getGifts, so gift data sits one level below the cart.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 用户购物车的完整信息
 */

public class UserCartNew extends Entity {

    /**
     * Defaults to -1, matching EVENT_TYPE_NULL, so no event type is set until setEventType runs.
     */
    private int eventType = -1;
    /**
     * maxMark and the fields below have no initializers, so they read as false, 0 or null until
     * filled by a setter or deserialization.
     */
    boolean maxMark;
    //用户的唯一ID
    int customerId;
    //用户的访问ID
    String customerGuid;
    //用户的等级
    double customerRank;
    //所有购买产品的总金额
    double totalAmt;
    //满减的金额
    double discountAmt;
    //去掉其他优惠，当前购物车需要支付的最终金额
    double reduceAmt;
    //是否可以包邮
    boolean freeShipping;
    //包邮还差的钱
    double freeShippingNeedAmt;
    //购物车3个以上的凑单返回文字
    String tip;
    int totalQuantity;
    /**
     * The element type is spelled like the field; in declarations and generic arguments Java
     * resolves that name as a type, so the two do not clash.
     */
    List<groupedActivitys> groupedActivitys;
    CartPromotionActivityNew activity;


    /**
     * These coupon and display fields mirror those on UserCart but are left out of toString.
     */
    boolean couponBottomTipShow;
    long couponId;
    double  couponAmount;
    String couponTopTitle;
    String couponBottomTip;
    String couponName;
    long couponBatchId;
    boolean showCouponTitle;
    double reduceAndCoupon;
    double cartMoney;
    String couponButtonTitle;
    int couponCount;
    String couponRoute;
    /**
     * Gift data wrapped in the inner GiftBean; also left out of toString.
     */
    GiftBean gifts;

    /**
     * Same three values as the constants on UserCart, so an event type can be checked against the
     * same numbers in either class.
     */
    public static final int EVENT_TYPE_UserSubmitOrderFragment = 1000;
    public static final int EVENT_TYPE_UserSubmitOrderGoodsListFragment = 1001;
    public static final int EVENT_TYPE_NULL = -1;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getCouponRoute() {
        return couponRoute;
    }

    public void setCouponRoute(String couponRoute) {
        this.couponRoute = couponRoute;
    }

    public GiftBean getGifts(){
        return gifts;
    }

    public void setGifts(GiftBean gifts){
        this.gifts=gifts;
    }
    /**
     * A non-static inner class, so each instance belongs to an enclosing UserCartNew and code
     * outside it has to create one through an outer instance.
     */
    public class GiftBean{
        CartPromotionActivityNew current;

        /**
         * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances.
         */
        ArrayList<GiftAllBean> gifts;

        public CartPromotionActivityNew getCurrent() {
            return current;
        }

        public void setCurrent(CartPromotionActivityNew current) {
            this.current = current;
        }

        public ArrayList<GiftAllBean> getGifts() {
            return gifts;
        }

        public void setGifts(ArrayList<GiftAllBean> gifts) {
            this.gifts = gifts;
        }
    }

    /**
     * The primitive field is boxed on return, so this never yields null; an unset batch id reads
     * as 0.
     */
    public Long getCouponBatchId() {
        return couponBatchId;
    }

    public void setCouponBatchId(long  couponBatchId) {
        this.couponBatchId = couponBatchId;
    }

    public boolean isShowCouponTitle() {
        return showCouponTitle;
    }

    public void setShowCouponTitle(boolean showCouponTitle) {
        this.showCouponTitle = showCouponTitle;
    }
    /**
     * Returns the primitive directly, unlike getCouponBatchId, which boxes its value.
     */
    public long getCouponId() {
        return couponId;
    }
    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponTopTitle() {
        return couponTopTitle;
    }

    public void setCouponTopTitle(String couponTopTitle) {
        this.couponTopTitle = couponTopTitle;
    }


    public boolean isCouponBottomTipShow() {
        return couponBottomTipShow;
    }

    public void setCouponBottomTipShow(boolean couponBottomTipShow) {
        this.couponBottomTipShow = couponBottomTipShow;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public String getCouponBottomTip() {
        return couponBottomTip;
    }

    public void setCouponBottomTip(String couponBottomTip) {
        this.couponBottomTip = couponBottomTip;
    }

    public String getCouponButtonTitle() {
        return couponButtonTitle;
    }

    public void setCouponButtonTitle(String couponButtonTitle) {
        this.couponButtonTitle = couponButtonTitle;
    }

    public double getReduceAndCoupon() {
        return reduceAndCoupon;
    }

    public void setReduceAndCoupon(double reduceAndCoupon) {
        this.reduceAndCoupon = reduceAndCoupon;
    }

    public double getCartMoney() {
        return cartMoney;
    }

    public void setCartMoney(double cartMoney) {
        this.cartMoney = cartMoney;
    }

    public CartPromotionActivityNew getActivity() {
        return activity;
    }

    public void setActivity(CartPromotionActivityNew activity) {
        this.activity = activity;
    }

    public boolean isMaxMark() {
        return maxMark;
    }

    public void setMaxMark(boolean maxMark) {
        this.maxMark = maxMark;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerGuid() {
        return customerGuid;
    }

    public void setCustomerGuid(String customerGuid) {
        this.customerGuid = customerGuid;
    }

    public double getCustomerRank() {
        return customerRank;
    }

    public void setCustomerRank(double customerRank) {
        this.customerRank = customerRank;
    }

    public double getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public double getDiscountAmt() {
        return discountAmt;
    }

    public void setDiscountAmt(double discountAmt) {
        this.discountAmt = discountAmt;
    }

    public double getReduceAmt() {
        return reduceAmt;
    }

    public void setReduceAmt(double reduceAmt) {
        this.reduceAmt = reduceAmt;
    }

    public boolean isFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public double getFreeShippingNeedAmt() {
        return freeShippingNeedAmt;
    }

    public void setFreeShippingNeedAmt(double freeShippingNeedAmt) {
        this.freeShippingNeedAmt = freeShippingNeedAmt;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<groupedActivitys> getGroupedActivitys() {
        return groupedActivitys;
    }

    public void setGroupedActivitys(List<groupedActivitys> groupedActivitys) {
        this.groupedActivitys = groupedActivitys;
    }

    /**
     * Prints identity, money, tip, quantity and the two activity members; the list and the
     * activity appear through their own toString, a null one prints as null, and coupon and gift
     * fields are omitted.
     */
    @Override
    public String toString() {
        return "UserCartNew{" +
                "eventType=" + eventType +
                ", maxMark=" + maxMark +
                ", customerId=" + customerId +
                ", customerGuid='" + customerGuid + '\'' +
                ", customerRank=" + customerRank +
                ", totalAmt=" + totalAmt +
                ", discountAmt=" + discountAmt +
                ", reduceAmt=" + reduceAmt +
                ", freeShipping=" + freeShipping +
                ", freeShippingNeedAmt=" + freeShippingNeedAmt +
                ", tip='" + tip + '\'' +
                ", totalQuantity=" + totalQuantity +
                ", groupedActivitys=" + groupedActivitys +
                ", activity=" + activity +
                '}';
    }

}

/*
 * Holds an order's amounts, an address, its promotion and product lists, two tips, and a set of
 * flags that tell which order options apply. Every field is a plain value with a getter and a
 * setter. No method computes one amount from another, so any link between totalAmt, discountAmt,
 * reduceAmt and cartMoney has to come from whoever fills the object.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class DefaultOrderInfo extends Entity {

    /**
     * flag and uniqueId are stored as given, and no code in this class reads flag to choose
     * anything.
     */
    private int flag;
    private String uniqueId;
    /**
     * All four amounts are doubles, with no rounding or validation here.
     */
    private double reduceAmt;
    private double totalAmt;
    private double discountAmt;
    private double cartMoney;
    /**
     * Typed as Object, so these two fields accept any value; callers must check the actual type
     * before casting.
     */
    private Object workStationId;
    private Object workStationName;
    /**
     * Null until set; nothing ties addressInfo to supportAddress, so each one is set on its own.
     */
    private SubmitOrderAddressInfo addressInfo;
    /**
     * Each support flag is an independent boolean that defaults to false; none is derived from the
     * other flags or from the amounts.
     */
    private boolean supportAddress;
    private boolean supportCoupon;
    private boolean supportPoint;
    private boolean supportCard;
    private boolean supportBalancePay;
    private boolean supportOnlinePay;
    private boolean supportShippingTime;
    /**
     * cartTip is an Object while orderTip is a String, so only orderTip can be read as text
     * without a type check.
     */
    private Object cartTip;
    private String orderTip;
    /**
     * Both lists are null until set, and their getters return the stored list itself, so callers
     * that edit a returned list change this object.
     */
    private List<OrderPromotionInfo> activities;
    private List<SubmitOrderGoodInfo> products;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * 可优惠金额
     */
    public double getReduceAmt() {
        return reduceAmt;
    }

    public void setReduceAmt(double reduceAmt) {
        this.reduceAmt = reduceAmt;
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

    public double getCartMoney() {
        return cartMoney;
    }

    public void setCartMoney(double cartMoney) {
        this.cartMoney = cartMoney;
    }

    public List<OrderPromotionInfo> getActivities() {
        return activities;
    }

    public void setActivities(List<OrderPromotionInfo> activities) {
        this.activities = activities;
    }

    public Object getWorkStationId() {
        return workStationId;
    }

    public void setWorkStationId(Object workStationId) {
        this.workStationId = workStationId;
    }

    public Object getWorkStationName() {
        return workStationName;
    }

    public void setWorkStationName(Object workStationName) {
        this.workStationName = workStationName;
    }

    public SubmitOrderAddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(SubmitOrderAddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public boolean isSupportAddress() {
        return supportAddress;
    }

    public void setSupportAddress(boolean supportAddress) {
        this.supportAddress = supportAddress;
    }

    public boolean isSupportCoupon() {
        return supportCoupon;
    }

    public void setSupportCoupon(boolean supportCoupon) {
        this.supportCoupon = supportCoupon;
    }

    public boolean isSupportPoint() {
        return supportPoint;
    }

    public void setSupportPoint(boolean supportPoint) {
        this.supportPoint = supportPoint;
    }

    public boolean isSupportCard() {
        return supportCard;
    }

    public void setSupportCard(boolean supportCard) {
        this.supportCard = supportCard;
    }

    public boolean isSupportBalancePay() {
        return supportBalancePay;
    }

    public void setSupportBalancePay(boolean supportBalancePay) {
        this.supportBalancePay = supportBalancePay;
    }

    public boolean isSupportOnlinePay() {
        return supportOnlinePay;
    }

    public void setSupportOnlinePay(boolean supportOnlinePay) {
        this.supportOnlinePay = supportOnlinePay;
    }

    public boolean isSupportShippingTime() {
        return supportShippingTime;
    }

    public void setSupportShippingTime(boolean supportShippingTime) {
        this.supportShippingTime = supportShippingTime;
    }

    public Object getCartTip() {
        return cartTip;
    }

    public void setCartTip(Object cartTip) {
        this.cartTip = cartTip;
    }

    public String getOrderTip() {
        return orderTip;
    }

    public void setOrderTip(String orderTip) {
        this.orderTip = orderTip;
    }

    public List<SubmitOrderGoodInfo> getProducts() {
        return products;
    }

    public void setProducts(List<SubmitOrderGoodInfo> products) {
        this.products = products;
    }

}

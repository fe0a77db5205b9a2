/*
 * Carries the options and amounts for an order's payment step. Support flags report which features
 * apply: address, coupon, points, card, balance, online payment and delivery time. Alongside them
 * sit the available cards and coupons, the totals and freight, a channel list, and point-usage
 * data. Every field has a plain getter and setter with no validation, so nulls and zero values
 * pass through unchanged. The support flags default to false, which the field comments read as
 * unsupported, until something sets them.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class PayInfo {
    private boolean supportAddress;//是否支持地址 false 为不支持
    private boolean supportCoupon;//是否支持优惠劵 false 为不支持
    private boolean supportPoint;//是否支持乐活币 false 为不支持
    private boolean supportCard;//是否支持乐活卡 false 为不支持
    private boolean supportBalancePay;//是否支持余额/充值余额支付 false 为不支持
    private boolean supportOnlinePay;//是否支持线上支付 false 为不支持
    private boolean supportShippingTime;//是否支持配送时间 false 为不支持
    /**
     * Typed as Object, so callers must check the runtime type before using it; it is null when
     * absent.
     */
    private Object overdueTip;//过期提示
    /**
     * Both lists are stored by reference exactly as passed to their setters, so later changes to a
     * passed list show through getCards and getCouponInfos.
     */
    private List<OrderPayCardInfo> cards;//乐活卡信息
    private List<OrderPayCouponInfo> couponInfos;//优惠劵信息
    private OrderPayTotalInfo orderPayPre;//订单支付费用
    private OrderPayFrightInfo orderFright;//订单支付运费
    /**
     * Kept as a double, so amounts can carry binary floating-point rounding; it defaults to 0.0.
     */
    private double activeMoney;//获得余额活动余额

    private int totalPoint;//积分总数
    /**
     * No code here ties this value to totalPoint; any limit comes from whoever sets it.
     */
    private int canUsePoint;//可使用积分
    /**
     * Set independently of supportPoint; nothing in this class derives one flag from the other.
     */
    private boolean pointCanUse;//积分是否可用
    private String pointDescription;//积分描述
    /**
     * Null until setPointRules runs, so code that loops over it must guard for null.
     */
    private List<String> pointRules;//积分规则列表
    private String pointDeductDescription;//积分提示框上的信息

    public OrderPaymentChannelInfo getPaymentChannelAndAd() {
        return paymentChannelAndAd;
    }

    public void setPaymentChannelAndAd(
        OrderPaymentChannelInfo paymentChannelAndAd) {
        this.paymentChannelAndAd = paymentChannelAndAd;
    }

    /**
     * Like the other object fields, this stays null until setPaymentChannelAndAd is called.
     */
    private OrderPaymentChannelInfo paymentChannelAndAd;//支付列表和广告


    public OrderPayFrightInfo getOrderFright() {
        return orderFright;
    }

    public void setOrderFright(OrderPayFrightInfo orderFright) {
        this.orderFright = orderFright;
    }

    public OrderPayTotalInfo getOrderPayPre() {
        return orderPayPre;
    }

    public void setOrderPayPre(OrderPayTotalInfo orderPayPre) {
        this.orderPayPre = orderPayPre;
    }

    public double getActiveMoney() {
        return activeMoney;
    }

    public void setActiveMoney(double activeMoney) {
        this.activeMoney = activeMoney;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public int getCanUsePoint() {
        return canUsePoint;
    }

    public void setCanUsePoint(int canUsePoint) {
        this.canUsePoint = canUsePoint;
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

    public Object getOverdueTip() {
        return overdueTip;
    }

    public void setOverdueTip(Object overdueTip) {
        this.overdueTip = overdueTip;
    }

    public List<OrderPayCardInfo> getCards() {
        return cards;
    }

    public void setCards(List<OrderPayCardInfo> cards) {
        this.cards = cards;
    }

    public List<OrderPayCouponInfo> getCouponInfos() {
        return couponInfos;
    }

    public void setCouponInfos(List<OrderPayCouponInfo> couponInfos) {
        this.couponInfos = couponInfos;
    }

    public List<String> getPointRules() {
        return pointRules;
    }

    public void setPointRules(List<String> pointRules) {
        this.pointRules = pointRules;
    }

    public String getPointDescription() {
        return pointDescription;
    }

    public void setPointDescription(String pointDescription) {
        this.pointDescription = pointDescription;
    }

    public boolean isPointCanUse() {
        return pointCanUse;
    }

    public void setPointCanUse(boolean pointCanUse) {
        this.pointCanUse = pointCanUse;
    }

    public String getPointDeductDescription() {
        return pointDeductDescription;
    }

    public void setPointDeductDescription(String pointDeductDescription) {
        this.pointDeductDescription = pointDeductDescription;
    }
}

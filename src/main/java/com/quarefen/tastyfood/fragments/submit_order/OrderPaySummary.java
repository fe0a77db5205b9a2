/*
 * Holds the state of an order's payment step (amounts, balance, coupons, gift cards and payment
 * channels) and works out how much of the total the balance covers and what is left to pay.
 * Channel choice lives in the isSelected flags of the channels list. setSelectedChannel rewrites
 * those flags, and getSelectedChannel reads them back, falling back to a stored channel or to a
 * default with payTypeId -1. getCashPayAmount applies the balance only when that -1 default is the
 * active channel, and getUnpaidAmount subtracts its result from totalAmount.
 */
package com.quarefen.tastyfood.fragments.submit_order;

import com.quarefen.tastyfood.bean.OrderPayCardInfo;
import com.quarefen.tastyfood.bean.OrderPayCouponInfo;
import com.quarefen.tastyfood.bean.OrderPayFrightInfo;
import com.quarefen.tastyfood.bean.OrderPaymentChannelDetailInfo;
import com.quarefen.tastyfood.util.DecimalUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderPaySummary {

    public static final int PAY_MODE_0 = 0;
    public static final int PAY_MODE_1 = 1;
    public static final int PAY_MODE_2 = 2;
    public static final int PAY_MODE_3 = 3;
    public static final int PAY_MODE_4 = 4;


    /**
     * Cache of the last channel returned or set. getSelectedChannel overwrites it with the flagged
     * list entry, so after setSelectedChannel it can change from the object passed in to the
     * matching element of channels.
     */
    private OrderPaymentChannelDetailInfo selectedChannel;

    /**
     * Stored as given with no range check, and no code here ties it to the channels or coupons
     * lists.
     */
    private int selectedIndex = 0;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 余额是否足够
     */
    public boolean isBalanceSufficient() {
        // Compares the raw balance with totalAmount without rounding or looking at the selected
        // channel, so an equal balance counts: balance 50.0 against total 50.0 gives true.
        return balance >= totalAmount;
    }

    /**
     * 默认支付方式(payTypeId 为 -1)下由余额抵扣的金额
     */
    public double getCashPayAmount() {
        // The negated comparison returns 0 for a NaN total as well as for zero or negative totals.
        if (!(totalAmount > 0)) {
            return 0;
        }

        // Balance is used only under the -1 default; if a real channel is flagged in channels,
        // none of the total is taken from the balance. This call may also create and store that
        // default.
        if (getSelectedChannel().getPayTypeId() != -1) {
            return 0;
        }
        // Partial cover: total 50 and balance 30 return 30, unrounded, and getUnpaidAmount then
        // gives 20. A balance of -5 counts as nothing, which leaves 50 unpaid.
        if (balance < totalAmount) {
            if (isBalanceNegative()) {
                return 0;
            }
            return balance;
        }
        // Full cover: balance 80 and total 50 return 50.00, so getUnpaidAmount yields 0.
        return DecimalUtils.roundToTwoDecimals(totalAmount);
    }

    /**
     * 余额是否为负数
     */
    public boolean isBalanceNegative() {
        return balance < 0;
    }

    /**
     * 获取可用的优惠券信息
     */
    public List<OrderPayCouponInfo> getUsableCoupons() {
        // Always a new list, empty when coupons is null or empty, so callers can add to or remove
        // from it without changing coupons itself.
        List<OrderPayCouponInfo> sdkCanBeUsedCoupons = new ArrayList<>();
        if (null != this.coupons && !this.coupons.isEmpty()) {
            for (OrderPayCouponInfo payCouponInfo : this.coupons) {
                if (payCouponInfo.isCanUse()) {
                    sdkCanBeUsedCoupons.add(payCouponInfo);
                }
            }
        }
        return sdkCanBeUsedCoupons;
    }

    private OrderPaymentChannelDetailInfo fallbackChannel;

    /**
     * 获取支付方式，未选择时返回 payTypeId 为 -1 的默认支付方式
     */
    public OrderPaymentChannelDetailInfo getSelectedChannel() {
        if (channels != null && !channels.isEmpty()) {
            for (OrderPaymentChannelDetailInfo paymentChannelDetailInfo : channels) {
                // The first flagged entry wins, and any later flagged entries are ignored.
                if (paymentChannelDetailInfo.isSelected()) {
                    selectedChannel = paymentChannelDetailInfo;
                    break;
                }
            }
        }
        // Reached when nothing is flagged. The previously stored channel is kept, and only if none
        // exists is a -1 default built and stored, so repeated calls return the same default
        // instance.
        if (selectedChannel == null) {
            selectedChannel = new OrderPaymentChannelDetailInfo();
            selectedChannel.setPayTypeId(-1);
        }
        return selectedChannel;
    }

    public void setSelectedChannel(OrderPaymentChannelDetailInfo selectedChannel) {
        if (channels != null && !channels.isEmpty()) {
            for (OrderPaymentChannelDetailInfo paymentChannelDetailInfo : channels) {
                // Every flag is cleared first and then set on each entry whose payTypeId equals
                // the argument's. Several entries sharing a payTypeId all become selected, and a
                // null argument leaves none selected.
                paymentChannelDetailInfo.setSelected(false);
                if (selectedChannel != null && selectedChannel.getPayTypeId() == paymentChannelDetailInfo.getPayTypeId()) {
                    paymentChannelDetailInfo.setSelected(true);
                }
            }
        }
        // Stores the argument itself even when no list entry matched. After a null, the next
        // getSelectedChannel falls back to the -1 default if nothing is flagged.
        this.selectedChannel = selectedChannel;
    }

    /**
     * 订单总金额减去余额抵扣后的待支付金额
     */
    public double getUnpaidAmount() {
        // Rounds the difference of two doubles to two decimals, so 50 minus 30 is reported as
        // 20.00.
        return DecimalUtils.roundToTwoDecimals(totalAmount - getCashPayAmount());
    }

    public List<OrderPaymentChannelDetailInfo> getChannels() {
        return channels;
    }

    public void setChannels(List<OrderPaymentChannelDetailInfo> channels) {
        this.channels = channels;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public OrderPayFrightInfo getFreightInfo() {
        return freightInfo;
    }

    public void setFreightInfo(OrderPayFrightInfo freightInfo) {
        this.freightInfo = freightInfo;
    }

    public double getBalanceDeduction() {
        return balanceDeduction;
    }

    public void setBalanceDeduction(double balanceDeduction) {
        this.balanceDeduction = balanceDeduction;
    }

    public double getGiftCardDeduction() {
        return giftCardDeduction;
    }

    public void setGiftCardDeduction(double giftCardDeduction) {
        this.giftCardDeduction = giftCardDeduction;
    }

    /**
     * Tests cashBalance, not balance, and zero or negative values give false.
     */
    public boolean hasCashBalance() {
        return cashBalance > 0;
    }

    public void setBalanceEnabled(boolean balanceEnabled) {
        this.balanceEnabled = balanceEnabled;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getCardCount() {
        return cardCount;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(double cashBalance) {
        this.cashBalance = cashBalance;
    }

    public List<OrderPayCouponInfo> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<OrderPayCouponInfo> coupons) {
        this.coupons = coupons;
    }

    private OrderPayCouponInfo checkedCoupon;

    public OrderPayCouponInfo getCheckedCoupon() {
        // Reset on every call, so a coupon unchecked since the last call is not returned. The
        // result is the first checked coupon, or null.
        checkedCoupon = null;
        if (coupons != null && !coupons.isEmpty()) {
            for (OrderPayCouponInfo payCouponInfo : coupons) {
                if (payCouponInfo.isChecked()) {
                    checkedCoupon = payCouponInfo;
                    break;
                }
            }
        }
        return checkedCoupon;
    }

    public List<OrderPayCardInfo> getCards() {
        return cards;
    }

    public void setCards(List<OrderPayCardInfo> cards) {
        this.cards = cards;
    }

    public List<OrderPayCardInfo> getGiftCards() {
        return giftCards;
    }

    public void setGiftCards(List<OrderPayCardInfo> giftCards) {
        this.giftCards = giftCards;
    }


    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }


    /**
     * Kept apart from the -1 default, and getSelectedChannel never consults this field when
     * nothing is flagged.
     */
    public OrderPaymentChannelDetailInfo getFallbackChannel() {
        return fallbackChannel;
    }

    public void setFallbackChannel(OrderPaymentChannelDetailInfo fallbackChannel) {
        this.fallbackChannel = fallbackChannel;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public double getPointsAmount() {
        return pointsAmount;
    }

    public void setPointsAmount(double pointsAmount) {
        this.pointsAmount = pointsAmount;
    }

    private double totalAmount; // 订单总金额
    private double shippingFee; // 运费
    private double balanceDeduction; // 余额累计减免金额
    private boolean balanceEnabled; // 是否需要使用余额

    private double giftCardDeduction; // 礼品卡累计减免金额
    private double cashBalance; // 用于累计支付的余额
    private double balance; // 余额
    private int couponCount;
    private int cardCount;

    private List<OrderPayCouponInfo> coupons; // 优惠券列表
    private List<OrderPayCardInfo> cards;  // 礼品卡列表
    private List<OrderPayCardInfo> giftCards;  // 礼品卡列表
    private List<OrderPaymentChannelDetailInfo> channels; // 支付方式列表

    private String note;

    private double pointsAmount;

    private int deliveryType;// 配送方式

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Stored by reference, so the list the caller passes in is the same one getTags returns.
     */
    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    private String extraNote;

    public String getExtraNote() {
        return extraNote;
    }

    public void setExtraNote(String extraNote) {
        this.extraNote = extraNote;
    }

    /**
     * Set and read only through its accessors, and no amount or channel logic in this class
     * depends on it.
     */
    private boolean agreed;

    public boolean isAgreed() {
        return agreed;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    /**
     * Backs getFreightInfo and setFreightInfo above, and it stays null until set.
     */
    private OrderPayFrightInfo freightInfo;

}

/*
 * Holds one checkout's amounts, fees, coupons, payment channels and flags, and works out how much
 * of the total the stored balance covers. getUsedAmount reads totalAmount, balanceAmount and
 * useBalance, and isFullyPaid and getRemainingAmount both build on its result. Channel selection
 * lives both in the isSelected flags of the channel list and in the selectedChannel field, and the
 * two channel accessors keep these in step. The remaining members are getters and setters that
 * store input without checking it.
 */
package unnamed;

import com.quarefen.tastyfood.bean.OrderPayCouponInfo;
import com.quarefen.tastyfood.bean.OrderPayFrightInfo;
import com.quarefen.tastyfood.bean.OrderPaymentChannelDetailInfo;
import com.quarefen.tastyfood.util.DecimalUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentSummary {

    /**
     * Intended values for selectedIndex; the setter does not check against them, so any int is
     * stored.
     */
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;


    //0现金支付，1优惠券支付 2积分支付 3储值支付 4储值支付+线上支付
    private int selectedIndex = MODE_0;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex(){
        return this.selectedIndex;
    }

    /**
     * A total of 0 counts as fully paid even with useBalance false, since 0 >= 0; a total of 50
     * with useBalance false does not.
     */
    public boolean isFullyPaid() {
        return getUsedAmount() >= totalAmount;
    }

    /**
     * Never exceeds totalAmount. With useBalance true and a total of 80: a balance of 30 returns
     * 30 unrounded, 100 returns 80 rounded to two decimals, and -5 returns 0. It returns 0 when
     * useBalance is false or the total is 0 or less.
     */
    public double getUsedAmount() {
        //当使用余额作为支付方式时
        if (totalAmount > 0 && useBalance) {

            //当总余额小于商品总额时
            if (balanceAmount < totalAmount) {
                if (isNegativeBalance()) {
                    return 0;
                } else {
                    return balanceAmount;
                }
            }

            //当总余额大于等于商品总额时
            return DecimalUtils.roundToTwoDecimals(totalAmount);
        } else {
            return 0;
        }
    }

    /**
     * Lets getUsedAmount treat a negative balance as covering nothing.
     */
    public boolean isNegativeBalance() {
        return balanceAmount < 0;
    }

    /**
     * 总的商品金额
     */
    private double totalAmount;

    /**
     * 实际商品原价
     */
    private double originalAmount;

    /**
     * 之前的运费模版信息
     */
    private OrderPayFrightInfo freightInfo;

    /**
     * 运费
     */
    private double shippingFee;

    /**
     * 服务费
     */
    private double serviceFee;


    /**
     * 消耗的积分
     */
    private int pointsUsed;

    /**
     * 积分抵消的金额
     */
    private double pointsAmount;

    /**
     * 优惠券
     */
    private List<OrderPayCouponInfo> coupons;


    /**
     * 余额多少
     */
    private double balanceAmount;

    /**
     * 支付方式
     */
    private OrderPaymentChannelDetailInfo defaultChannel;

    /**
     * 赠送礼物
     */
    private int giftCount;

    /**
     * 备注
     */
    private String remark;

    /**
     * 活动抵消的金额
     */
    private double promotionAmount;
    /**
     * 配送类型 2 配送 1 自提
     */
    private int deliveryType;

    /**
     * 警告信息列表
     */
    private List<String> warnings;

    //支付渠道详情列表
    private List<OrderPaymentChannelDetailInfo> channels;

    //当前选中的支付方式
    private OrderPaymentChannelDetailInfo selectedChannel;


    //配送到施工地美容院、本店自提
    private String title;

    //是否需要发票
    private boolean invoiceRequired;

    /**
     * Gates getUsedAmount; while false, the balance covers nothing whatever balanceAmount holds.
     */
    private boolean useBalance;


    /**
     * Example: a total of 80 with a balance of 30 leaves 50; with useBalance false the whole total
     * remains.
     */
    public double getRemainingAmount() {
        return DecimalUtils.roundToTwoDecimals(totalAmount - getUsedAmount());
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

    public double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public OrderPayFrightInfo getFreightInfo() {
        return freightInfo;
    }

    public void setFreightInfo(OrderPayFrightInfo freightInfo) {
        this.freightInfo = freightInfo;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * Strictly positive, so a zero or negative amount counts as none.
     */
    public boolean hasPointsAmount() {
        return pointsAmount > 0;
    }

    public int getPointsUsed() {
        return pointsUsed;
    }

    public void setPointsUsed(int pointsUsed) {
        this.pointsUsed = pointsUsed;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public double getPointsAmount() {
        return pointsAmount;
    }

    public void setPointsAmount(double pointsAmount) {
        this.pointsAmount = pointsAmount;
    }

    public List<OrderPayCouponInfo> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<OrderPayCouponInfo> coupons) {
        this.coupons = coupons;
    }

    /**
     * Returns the first coupon, in list order, whose isChecked is true, or null when the list is
     * null, empty or has no checked coupon.
     */
    public OrderPayCouponInfo getCheckedCoupon() {
        if (coupons != null && !coupons.isEmpty()) {
            for (OrderPayCouponInfo coupon :
                    coupons) {
                if (coupon.isChecked()) {
                    return coupon;
                }
            }
        }
        return null;
    }

    /**
     * Refreshes selectedChannel from the first channel flagged as selected. When none is flagged
     * the field keeps its last value; if that is null an empty OrderPaymentChannelDetailInfo is
     * created and stored, so the result is never null and repeated calls return that same object.
     */
    public OrderPaymentChannelDetailInfo getSelectedChannel() {
        // 2:微信支付  4：支付宝支付
        if (channels != null && !channels.isEmpty()) {
            for (OrderPaymentChannelDetailInfo channelDetailInfo : channels) {
                if (channelDetailInfo.isSelected()) {
                    selectedChannel = channelDetailInfo;
                    break;
                }
            }
        }

        if (selectedChannel == null) {
            selectedChannel = new OrderPaymentChannelDetailInfo();
        }

        return selectedChannel;
    }

    /**
     * Unflags every channel, then flags each one whose payTypeId equals the argument's. The
     * argument is stored as given even if it is not in the list, and null leaves every channel
     * unflagged.
     */
    public void setSelectedChannel(OrderPaymentChannelDetailInfo channelDetailInfo) {
        if (channels != null && !channels.isEmpty()) {
            for (OrderPaymentChannelDetailInfo channel : channels) {
                channel.setSelected(false);
                if (channelDetailInfo != null && channelDetailInfo.getPayTypeId() == channel.getPayTypeId()) {
                    channel.setSelected(true);
                }
            }
        }
        this.selectedChannel = channelDetailInfo;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public OrderPaymentChannelDetailInfo getDefaultChannel() {
        return defaultChannel;
    }

    public void setDefaultChannel(OrderPaymentChannelDetailInfo defaultChannel) {
        this.defaultChannel = defaultChannel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 活动商品抵消的金额
     *
     * @return
     */
    public double getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(double promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public List<String> getWarnings() {
        return warnings;
    }

    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isInvoiceRequired() {
        return invoiceRequired;
    }

    public void setInvoiceRequired(boolean invoiceRequired) {
        this.invoiceRequired = invoiceRequired;
    }

    public boolean isUseBalance() {
        return useBalance;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
    }

    /**
     * Builds a new list on each call, so changing it does not alter coupons; it is empty, never
     * null, when there are no coupons or none passes isCanUse.
     */
    public List<OrderPayCouponInfo> getUsableCoupons() {
        List<OrderPayCouponInfo> usableCoupons = new ArrayList<>();
        if (coupons == null || coupons.isEmpty()) {
            return usableCoupons;
        }
        for (OrderPayCouponInfo couponInfo : coupons) {
            if (couponInfo.isCanUse()) {
                usableCoupons.add(couponInfo);
            }
        }

        return usableCoupons;

    }
}

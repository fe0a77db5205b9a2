/*
 * Pairs one recharge amount with the RechargeActivity that applies to it. The activity is null
 * until set, and the amount is 0 when unset.
 */
package com.quarefen.tastyfood.bean;

public class RechargeAmtInfos extends Entity {
    /**
     * 充值金额
     */
    private double Amount;
    /**
     * 活动信息
     */
    private RechargeActivity ActivityInfo;

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public RechargeActivity getActivityInfo() {
        return ActivityInfo;
    }

    public void setActivityInfo(RechargeActivity activityInfo) {
        ActivityInfo = activityInfo;
    }
}

/*
 * Gathers the outcome of handling one request: changed info, a point compensation, a coupon
 * compensation and a RorCResult return info. Object fields are null and PointCompensate is 0 when
 * the data leaves them out, so readers check each part before use.
 */
package com.quarefen.tastyfood.bean;

public class RorCHandleResult extends Entity{
    /**
     * The field shares its name with its type; in expressions the bare name ChangeInfo means this
     * field, since a variable obscures a type of the same name.
     */
    private ChangeInfo ChangeInfo; //更改的信息
    private int PointCompensate; //积分赠送
    private RorCCouponCompensate CouponCompensate; //优惠券赠送
    private RorCResult ReturnInfo;//双倍赠送的信息


    public ChangeInfo getChangeInfo() {
        return ChangeInfo;
    }

    public void setChangeInfo(ChangeInfo changeInfo) {
        ChangeInfo = changeInfo;
    }

    public int getPointCompensate() {
        return PointCompensate;
    }

    public void setPointCompensate(int pointCompensate) {
        PointCompensate = pointCompensate;
    }

    public RorCCouponCompensate getCouponCompensate() {
        return CouponCompensate;
    }

    public void setCouponCompensate(RorCCouponCompensate couponCompensate) {
        CouponCompensate = couponCompensate;
    }

    public RorCResult getReturnInfo() {
        return ReturnInfo;
    }

    public void setReturnInfo(RorCResult returnInfo) {
        ReturnInfo = returnInfo;
    }
}

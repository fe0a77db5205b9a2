/*
 * Holds one row of the order page's coupon list. The values that describe the coupon are read-only
 * except Id. CanNotUseTitle, FirstDisenable, selected and showDetail have setters, so the page can
 * mark a row after the list has been loaded. Nothing in this class works out whether a coupon can
 * be used; CanUse and CanMessage are returned exactly as they were filled.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * A coupon offered on the order page's coupon list: amount, condition, scope and time, and why it cannot be used; the first one that cannot be used carries the title above them. Selected and show-detail are the page's own marks.
 */
public class SubmitOrderSelectCouponInfo extends Entity {
    private int Id;
    private String Code;
    private String Name;
    private String CouponName;
    private String CouponTypeTag;
    private int BatchId;
    private double Amount;
    private double LimitMinMoney;
    /**
     * LackMoney is a String, unlike the double Amount and LimitMinMoney, so a caller that wants to
     * do arithmetic on it must parse it first.
     */
    private String LackMoney;
    private String BeginTime;
    private String EndTime;
    private int DurationStatus;
    private boolean CanUse;
    private String CanMessage;
    /**
     * Unlike the coupon's own details, these two fields have setters, so the page can write the
     * unusable-group title onto whichever row it picks.
     */
    private String CanNotUseTitle;
    private boolean FirstDisenable;
    private String CategorysType;
    private String SourceType;
    /**
     * These list fields start as null by Java default and stay null unless filled. Their getters
     * return the held reference, so callers must check for null, and any change made to a returned
     * list is seen through this object.
     */
    private List<Integer> LimitSourceTypes;
    private String WorkStationDescription;
    private List<WorkStationAddressInfo> WorkstationAddressInfos;
    private boolean FreightCoupon;
    private boolean MaxMark;
    /**
     * selected and showDetail start false by Java default and change only through their setters;
     * for example, setSelected(true) marks a row as chosen.
     */
    private boolean selected;
    private boolean showDetail;

    public int getId() {
        return Id;
    }

    /**
     * Id is the only coupon detail with a setter, so a caller can change which coupon this row
     * refers to.
     */
    public void setId(int value) {
        this.Id = value;
    }

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public String getCouponName() {
        return CouponName;
    }

    public String getCouponTypeTag() {
        return CouponTypeTag;
    }

    public int getBatchId() {
        return BatchId;
    }

    public double getAmount() {
        return Amount;
    }

    public double getLimitMinMoney() {
        return LimitMinMoney;
    }

    public String getLackMoney() {
        return LackMoney;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getDurationStatus() {
        return DurationStatus;
    }

    public boolean isCanUse() {
        return CanUse;
    }

    public String getCanMessage() {
        return CanMessage;
    }

    public String getCanNotUseTitle() {
        return CanNotUseTitle;
    }

    public void setCanNotUseTitle(String canNotUseTitle) {
        CanNotUseTitle = canNotUseTitle;
    }

    public boolean isFirstDisenable() {
        return FirstDisenable;
    }

    public void setFirstDisenable(boolean firstDisenable) {
        FirstDisenable = firstDisenable;
    }

    public String getCategorysType() {
        return CategorysType;
    }

    public String getSourceType() {
        return SourceType;
    }

    public List<Integer> getLimitSourceTypes() {
        return LimitSourceTypes;
    }

    public String getWorkStationDescription() {
        return WorkStationDescription;
    }

    public List<WorkStationAddressInfo> getWorkstationAddressInfos() {
        return WorkstationAddressInfos;
    }

    public boolean isFreightCoupon() {
        return FreightCoupon;
    }

    public boolean isMaxMark() {
        return MaxMark;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        this.selected = value;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean value) {
        this.showDetail = value;
    }
}

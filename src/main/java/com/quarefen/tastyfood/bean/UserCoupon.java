/*
 * Holds one of the user's coupons. Its details are read through getters, and Id is the only one of
 * them with a setter. Four page marks, selected, isDefault, ISShowDetails and hasLimitShow, each
 * have a setter so the order page can change them after loading. Any field not filled keeps its
 * Java default: 0, false or null.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * One of the user's coupons: its amount and limits, when it can be used, and why it can't; selected, default and show-details are the order page's own marks.
 */
public class UserCoupon extends Entity {
    private int Id;
    private String Code;
    private String Name;
    private String CouponName;
    private String CouponTypeTag;
    private int BatchId;
    private double Amount;
    private double LimitMinMoney;
    /**
     * LackMoney is a boxed Double, so getLackMoney can return null. Unboxing it into a double
     * without a null check throws a NullPointerException.
     */
    private Double LackMoney;
    private String BeginTime;
    private String EndTime;
    private int Status;
    private int DurationStatus;
    private boolean WillExpire;
    private boolean CanUse;
    private String CanMessage;
    private String CategorysType;
    private String SourceType;
    /**
     * LimitSourceTypes, LimitIds and WorkstationAddressInfos start as null. Their getters return
     * the held list, so callers must check for null, and any change made to a returned list is
     * seen through this object.
     */
    private List<Integer> LimitSourceTypes;
    private int LimitType;
    private List<Integer> LimitIds;
    private String WorkStationDescription;
    private List<WorkStationAddressInfo> WorkstationAddressInfos;
    /**
     * CityLimit is paired with two texts, CityLimitMessage and CityLimitDialog. No rule in this
     * class links the flag to either text being present.
     */
    private boolean CityLimit;
    private String CityLimitMessage;
    private String CityLimitDialog;
    private boolean FreightCoupon;
    private boolean MaxMark;
    private boolean NewCustomerMark;
    private String NewCustomerJumpUrl;
    private int OrderId;
    private boolean selected;
    /**
     * The field named isDefault is read through isDefault() and written through setDefault(), so
     * JavaBeans-style tools see a property named "default" rather than "isDefault".
     */
    private boolean isDefault;
    /**
     * ISShowDetails is read through isISShowDetails() and written through setISShowDetails(). Like
     * hasLimitShow, it starts false and changes only through its setter.
     */
    private boolean ISShowDetails;
    private boolean hasLimitShow;

    public int getId() {
        return Id;
    }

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

    public Double getLackMoney() {
        return LackMoney;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getStatus() {
        return Status;
    }

    public int getDurationStatus() {
        return DurationStatus;
    }

    public boolean isWillExpire() {
        return WillExpire;
    }

    public boolean isCanUse() {
        return CanUse;
    }

    public String getCanMessage() {
        return CanMessage;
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

    public int getLimitType() {
        return LimitType;
    }

    public List<Integer> getLimitIds() {
        return LimitIds;
    }

    public String getWorkStationDescription() {
        return WorkStationDescription;
    }

    public List<WorkStationAddressInfo> getWorkstationAddressInfos() {
        return WorkstationAddressInfos;
    }

    public boolean isCityLimit() {
        return CityLimit;
    }

    public String getCityLimitMessage() {
        return CityLimitMessage;
    }

    public String getCityLimitDialog() {
        return CityLimitDialog;
    }

    public boolean isFreightCoupon() {
        return FreightCoupon;
    }

    public boolean isMaxMark() {
        return MaxMark;
    }

    public boolean isNewCustomerMark() {
        return NewCustomerMark;
    }

    public String getNewCustomerJumpUrl() {
        return NewCustomerJumpUrl;
    }

    public int getOrderId() {
        return OrderId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        this.selected = value;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean value) {
        this.isDefault = value;
    }

    public boolean isISShowDetails() {
        return ISShowDetails;
    }

    public void setISShowDetails(boolean value) {
        this.ISShowDetails = value;
    }

    public boolean isHasLimitShow() {
        return hasLimitShow;
    }

    public void setHasLimitShow(boolean value) {
        this.hasLimitShow = value;
    }
}

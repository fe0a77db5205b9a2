/*
 * Holds one product's display data as a mutable bean: picture, route and labels, selling texts,
 * several price figures, stock and shelf flags, and a list position. Every getter returns its
 * field exactly as the matching setter stored it, with no checks or derived values, so any
 * validation falls to callers. The class extends Entity and also implements Parcelable through
 * describeContents and writeToParcel.
 */
package com.quarefen.tastyfood.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BrowserRecoredGood extends Entity implements Parcelable {

    /**
     * Label dimensions as floats, 0f until set; the class only stores them and never checks their
     * sign or range.
     */
    private float businessTypeLabelHeight;
    private float businessTypeLabelWidth;
    /**
     * Starts at 1000 rather than 0, so an item whose setBizType is never called reports business
     * type 1000.
     */
    private int bizType = 1000;
    private String route;
    private String pictureUrl;
    private String businessTypeLabel;
    /**
     * Defaults to true, so an item counts as on the shelf until setUpperShelves(false) is called.
     */
    private boolean upperShelves = true;
    private boolean subscribe;// 是否是预订
    private String sellPoint;
    private String promotionLabel;
    private String boughtInfo;
    private boolean soldOut;// 缺货

    private boolean load = false;// 是否加载过
    private String pictureIds;
    /**
     * Primitive doubles, so an unset price reads 0.0 and cannot be told apart from a real zero
     * price.
     */
    private double unitPeriodMoney;
    private double periodMoney;
    private String priceName;
    private double defaultMoney;
    /**
     * This and the next field are boxed Double, unlike the prices above, so they stay null when
     * unset; assigning that null to a double unboxes it and throws NullPointerException.
     */
    private Double maxPeriodMoney;
    private Double maxUnitPeriodMoney;

    /**
     * Defaults to 0, which is also a valid first index, so a 0 here does not show that setPosition
     * was called.
     */
    private int position;
    private String name;
    private int ssuId;
    private boolean standard;
    private String pvStandard;
    private int weight;
    private String unit;

    /**
     * Leaves every field at its declared default: bizType 1000, upperShelves true, load false,
     * other numbers zero, other booleans false, and the Strings and the two Double fields null.
     */
    public BrowserRecoredGood() {

    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public float getBusinessTypeLabelHeight() {
        return businessTypeLabelHeight;
    }

    public void setBusinessTypeLabelHeight(float businessTypeLabelHeight) {
        this.businessTypeLabelHeight = businessTypeLabelHeight;
    }

    public float getBusinessTypeLabelWidth() {
        return businessTypeLabelWidth;
    }

    public void setBusinessTypeLabelWidth(float businessTypeLabelWidth) {
        this.businessTypeLabelWidth = businessTypeLabelWidth;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getBusinessTypeLabel() {
        return businessTypeLabel;
    }

    public void setBusinessTypeLabel(String businessTypeLabel) {
        this.businessTypeLabel = businessTypeLabel;
    }

    public int getSsuId() {
        return ssuId;
    }

    public void setSsuId(int ssuId) {
        this.ssuId = ssuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isStandard() {
        return standard;
    }

    public void setStandard(boolean standard) {
        this.standard = standard;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getPvStandard() {
        return pvStandard;
    }

    public void setPvStandard(String pvStandard) {
        this.pvStandard = pvStandard;
    }

    public String getPictureIds() {
        return pictureIds;
    }

    public void setPictureIds(String pictureIds) {
        this.pictureIds = pictureIds;
    }

    public double getUnitPeriodMoney() {
        return unitPeriodMoney;
    }

    public void setUnitPeriodMoney(double unitPeriodMoney) {
        this.unitPeriodMoney = unitPeriodMoney;
    }

    public double getPeriodMoney() {
        return periodMoney;
    }

    public void setPeriodMoney(double periodMoney) {
        this.periodMoney = periodMoney;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public double getDefaultMoney() {
        return defaultMoney;
    }

    public void setDefaultMoney(double defaultMoney) {
        this.defaultMoney = defaultMoney;
    }

    /**
     * Returns null when setMaxPeriodMoney was never called or was passed null; check before
     * unboxing.
     */
    public Double getMaxPeriodMoney() {
        return maxPeriodMoney;
    }

    public void setMaxPeriodMoney(Double maxPeriodMoney) {
        this.maxPeriodMoney = maxPeriodMoney;
    }

    /**
     * Same rule as getMaxPeriodMoney: null unless a non-null value was set.
     */
    public Double getMaxUnitPeriodMoney() {
        return maxUnitPeriodMoney;
    }

    public void setMaxUnitPeriodMoney(Double maxUnitPeriodMoney) {
        this.maxUnitPeriodMoney = maxUnitPeriodMoney;
    }

    public boolean isSoldOut() {
        return soldOut;
    }

    public void setSoldOut(boolean soldOut) {
        this.soldOut = soldOut;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    public String getPromotionLabel() {
        return promotionLabel;
    }

    public void setPromotionLabel(String promotionLabel) {
        this.promotionLabel = promotionLabel;
    }

    public boolean isSubscribe() {
        return subscribe;// 是否是预订
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public boolean isLoad() {
        return load;
    }

    public void setLoad(boolean load) {
        this.load = load;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isUpperShelves() {
        return upperShelves;
    }

    public void setUpperShelves(boolean upperShelves) {
        this.upperShelves = upperShelves;
    }

    public String getBoughtInfo() {
        return boughtInfo;
    }

    public void setBoughtInfo(String boughtInfo) {
        this.boughtInfo = boughtInfo;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    /**
     * Returning 0 tells Android the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}

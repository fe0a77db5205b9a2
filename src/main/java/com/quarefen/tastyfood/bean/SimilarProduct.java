/*
 * Carries one entry in a list of similar products: ids, stock and publish flags, price amounts,
 * and picture, route and label data. Each field has a plain getter/setter pair with no validation,
 * except NewPriceList, which has only a getter. Most fields up to MaxMark have no access modifier,
 * so classes in this package can also read or change them directly. toString prints only that
 * first block of fields.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class SimilarProduct extends Entity {

    /**
     * Fields from here through MaxMark, except the private MaxPeriodMoney, are package-private, so
     * same-package code can bypass the accessors and write them directly.
     */
    int IconStatus;
    boolean IsFreeze;
    int StockQty;
    String AddCartTip;
    boolean Published;
    int ProductId;
    int ProductVariantId;
    String ProductName;
    boolean Standard;
    String Unit;
    double Weight;
    String PvStandard;
    int PictureId;
    double UnitPeriodMoney;
    double PeriodMoney;
    double DefaultMoney;
    String PriceName;
    private double MaxPeriodMoney;
    double MaxUnitPeriodMoney;
    boolean MaxMark;
    private String PictureUrl;
    private String PromotionText;
    /**
     * Only a getter is declared, and this class never assigns the list, so it reads as null unless
     * something sets the private field outside the normal accessors.
     */
    private List<NewPrice2> NewPriceList;
    private String Route;
    private String BusinessTypeLabel;
    private String BoughtInfo;
    private float BusinessTypeLabelHeight;
    private float BusinessTypeLabelWidth;

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    public int getIconStatus() {
        return IconStatus;
    }

    public void setIconStatus(int iconStatus) {
        IconStatus = iconStatus;
    }

    /**
     * Reads IsFreeze, but the accessor pair drops the Is prefix, so accessor-based tools see a
     * property named freeze rather than IsFreeze.
     */
    public boolean isFreeze() {
        return IsFreeze;
    }

    public void setFreeze(boolean freeze) {
        IsFreeze = freeze;
    }

    public int getStockQty() {
        return StockQty;
    }

    public void setStockQty(int stockQty) {
        StockQty = stockQty;
    }

    public String getAddCartTip() {
        return AddCartTip;
    }

    public void setAddCartTip(String addCartTip) {
        AddCartTip = addCartTip;
    }

    public boolean isPublished() {
        return Published;
    }

    public void setPublished(boolean published) {
        Published = published;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public int getProductVariantId() {
        return ProductVariantId;
    }

    public void setProductVariantId(int productVariantId) {
        ProductVariantId = productVariantId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public boolean isStandard() {
        return Standard;
    }

    public void setStandard(boolean standard) {
        Standard = standard;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public double getWeight() {
        return Weight;
    }

    /**
     * Takes an int and widens it into the double field, so a weight set through here is always
     * whole: 3 is stored as 3.0, while the getter returns a double.
     */
    public void setWeight(int weight) {
        Weight = weight;
    }

    public String getPvStandard() {
        return PvStandard;
    }

    public void setPvStandard(String pvStandard) {
        PvStandard = pvStandard;
    }

    public int getPictureId() {
        return PictureId;
    }

    public void setPictureId(int pictureId) {
        PictureId = pictureId;
    }

    public double getUnitPeriodMoney() {
        return UnitPeriodMoney;
    }

    public void setUnitPeriodMoney(double unitPeriodMoney) {
        UnitPeriodMoney = unitPeriodMoney;
    }

    public double getPeriodMoney() {
        return PeriodMoney;
    }

    public void setPeriodMoney(double periodMoney) {
        PeriodMoney = periodMoney;
    }

    public double getDefaultMoney() {
        return DefaultMoney;
    }

    public void setDefaultMoney(double defaultMoney) {
        DefaultMoney = defaultMoney;
    }

    public String getPriceName() {
        return PriceName;
    }

    public void setPriceName(String priceName) {
        PriceName = priceName;
    }

    public double getMaxUnitPeriodMoney() {
        return MaxUnitPeriodMoney;
    }

    public void setMaxUnitPeriodMoney(double maxUnitPeriodMoney) {
        MaxUnitPeriodMoney = maxUnitPeriodMoney;
    }

    public boolean isMaxMark() {
        return MaxMark;
    }

    public void setMaxMark(boolean maxMark) {
        MaxMark = maxMark;
    }

    @Override
    public String toString() {
        // Covers only IconStatus through MaxMark and skips MaxPeriodMoney, so PictureUrl,
        // PromotionText, NewPriceList, Route, the label fields, BoughtInfo and BizType never
        // appear in the output.
        return "SimilarProduct{" +
                "IconStatus=" + IconStatus +
                ", IsFreeze=" + IsFreeze +
                ", StockQty=" + StockQty +
                ", AddCartTip='" + AddCartTip + '\'' +
                ", Published=" + Published +
                ", ProductId=" + ProductId +
                ", ProductVariantId=" + ProductVariantId +
                ", ProductName='" + ProductName + '\'' +
                ", Standard=" + Standard +
                ", Unit='" + Unit + '\'' +
                ", Weight=" + Weight +
                ", PvStandard='" + PvStandard + '\'' +
                ", PictureId=" + PictureId +
                ", UnitPeriodMoney=" + UnitPeriodMoney +
                ", PeriodMoney=" + PeriodMoney +
                ", DefaultMoney=" + DefaultMoney +
                ", PriceName='" + PriceName + '\'' +
                ", MaxUnitPeriodMoney=" + MaxUnitPeriodMoney +
                ", MaxMark=" + MaxMark +

                '}';
    }

    public String getPromotionText() {
        return PromotionText;
    }

    public void setPromotionText(String promotionText) {
        PromotionText = promotionText;
    }


    public double getMaxPeriodMoney() {
        return MaxPeriodMoney;
    }

    public void setMaxPeriodMoney(double maxPeriodMoney) {
        MaxPeriodMoney = maxPeriodMoney;
    }

    public String getRoute() {
        return Route;
    }

    public void setRoute(String route) {
        Route = route;
    }

    public String getBusinessTypeLabel() {
        return BusinessTypeLabel;
    }

    public void setBusinessTypeLabel(String businessTypeLabel) {
        BusinessTypeLabel = businessTypeLabel;
    }

    /**
     * Label height and width are floats here but ints in SimilaryProduct.RecommendsBean, so
     * copying between the two needs a cast that drops the fraction, for example 12.7f becomes 12.
     */
    public float getBusinessTypeLabelHeight() {
        return BusinessTypeLabelHeight;
    }

    public void setBusinessTypeLabelHeight(float businessTypeLabelHeight) {
        BusinessTypeLabelHeight = businessTypeLabelHeight;
    }

    public float getBusinessTypeLabelWidth() {
        return BusinessTypeLabelWidth;
    }

    public void setBusinessTypeLabelWidth(float businessTypeLabelWidth) {
        BusinessTypeLabelWidth = businessTypeLabelWidth;
    }

    public String getBoughtInfo() {
        return BoughtInfo;
    }

    public void setBoughtInfo(String boughtInfo) {
        BoughtInfo = boughtInfo;
    }
    /**
     * Field initializers run at construction even though this one is declared after the methods,
     * so each new instance starts with BizType 1000 until setBizType changes it.
     */
    private int BizType = 1000;

    public int getBizType() {
        return BizType;
    }

    public void setBizType(int bizType) {
        BizType = bizType;
    }

    public List<NewPrice2> getNewPriceList() {
        return NewPriceList;
    }
}

/*
 * Describes one product in a regular-purchase list: its id, name, route and picture, quantity,
 * unit, weight and standard text, a set of price figures (unit and period money, first-order limit
 * prices, a default price and maximum prices), display labels with a label size, sale and state
 * flags, a bought-info text and a business type. Every price is stored as received; no method
 * computes or compares one from another. The subscribe and load flags are plain booleans set
 * through setters like the rest.
 */
package com.quarefen.tastyfood.bean;

public class RegularPurchaseListDTO extends Entity{

    /**
     * 是否是商品组合
     */
    private boolean ProductGroup;
    private String Route;
    private int Quantity;
    private int ProductId;
    private String ProductName;
    private boolean Standard;
    private String Unit;
    private int Weight;
    private String PvStandard;
    private int PictureId;
    /**
     * SalesQuantityStart and LimitAmount default to 0 when unset, and nothing here checks Quantity
     * against either of them.
     */
    private int SalesQuantityStart;
    private int LimitAmount;

    /**
     * Prices are binary doubles, so sums drift: 0.1 + 0.2 gives 0.30000000000000004, and totals
     * shown to users need rounding or BigDecimal.
     */
    private double UnitPeriodMoney;
    private double LimitUnitPrice;//首单单行记录特价
    private double PeriodMoney;
    private double LimitPrice; //首单特价
    private double DefaultMoney; //默认单价
    private String PriceName;
    private String SellPoint ;
    private String AddCartTip;
    private String ActivityLabel;
    private String BusinessTypeLabel;
    /**
     * Width and height carry no unit in this class and read as 0 when unset.
     */
    private float BusinessTypeLabelWidth;
    private float BusinessTypeLabelHeight;
    private String BoughtInfo;

    /**
     * Starts at 1000 rather than 0, so an object whose data never sets it reports 1000.
     */
    private int BizType = 1000;

    /**
     * The getter and setter sit above the field they use, which Java allows; PictureUrl is kept
     * apart from PictureId and neither is derived from the other.
     */
    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    private String PictureUrl;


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

    /**
     * MaxMark and the two max money fields are stored independently; nothing here keeps them
     * consistent with each other or with PeriodMoney.
     */
    private boolean MaxMark;
    private double MaxPeriodMoney;
    private double MaxUnitPeriodMoney;
    private boolean SoldOut;
    private boolean Published;
    /**
     * Spelled in lower case unlike the other fields; both start false.
     */
    private boolean subscribe;
    private boolean load;

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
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

    public int getWeight() {
        return Weight;
    }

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

    public double getMaxPeriodMoney() {
        return MaxPeriodMoney;
    }

    public void setMaxPeriodMoney(double maxPeriodMoney) {
        MaxPeriodMoney = maxPeriodMoney;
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

    public String getActivityLabel() {
        return ActivityLabel;
    }

    public void setActivityLabel(String activityLabel) {
        ActivityLabel = activityLabel;
    }

    public String getSellPoint() {
        return SellPoint;
    }

    public void setSellPoint(String sellPoint) {
        SellPoint = sellPoint;
    }

    public boolean isSoldOut() {
        return SoldOut;
    }

    public void setSoldOut(boolean soldOut) {
        SoldOut = soldOut;
    }

    public boolean isPublished() {
        return Published;
    }

    public void setPublished(boolean published) {
        Published = published;
    }

    /**
     * Declared to return Object though the field is a String, so callers need a cast to use String
     * methods; the value is null until set.
     */
    public Object getAddCartTip() {
        return AddCartTip;
    }

    public void setAddCartTip(String addCartTip) {
        AddCartTip = addCartTip;
    }

    public double getLimitUnitPrice() {
        return LimitUnitPrice;
    }

    public void setLimitUnitPrice(double limitUnitPrice) {
        LimitUnitPrice = limitUnitPrice;
    }

    public double getLimitPrice() {
        return LimitPrice;
    }

    public void setLimitPrice(double limitPrice) {
        LimitPrice = limitPrice;
    }

    public int getLimitAmount() {
        return LimitAmount;
    }

    public void setLimitAmount(int limitAmount) {
        LimitAmount = limitAmount;
    }

    public int getSalesQuantityStart() {
        return SalesQuantityStart;
    }

    public void setSalesQuantityStart(int salesQuantityStart) {
        SalesQuantityStart = salesQuantityStart;
    }

    public boolean isProductGroup() {
        return ProductGroup;
    }

    public void setProductGroup(boolean productGroup) {
        ProductGroup = productGroup;
    }

    public boolean isSubscribe() {
        return subscribe;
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

    public String getBoughtInfo() {
        return BoughtInfo;
    }

    public void setBoughtInfo(String boughtInfo) {
        BoughtInfo = boughtInfo;
    }

    public int getBizType() {
        return BizType;
    }

    public void setBizType(int bizType) {
        BizType = bizType;
    }
}

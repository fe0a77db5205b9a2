/*
 * Flash-sale product data: ids, name, picture, unit and weight text, three prices as doubles, a
 * discount text, stock, status, a time value and two flags. Only the dummy mark has a setter, so a
 * padding entry is an object with dummy set and every other field at its default: null text, 0
 * numbers and false flags.
 */
package com.quarefen.tastyfood.bean;

/**
 * A product of a flash sale; dummy entries pad the list and are not opened.
 */
public class FlashSale extends Entity {
    private int ProductId;
    private String ProductName;
    private int PictureId;
    private String Image;
    private String Unit;
    private String Weight;
    /**
     * The three prices are doubles, so binary rounding applies; format them for display and don't
     * compare them for exact equality.
     */
    private double PeriodMoney;
    private double MaxPeriodMoney;
    private double DefaultMoney;
    private String Discount;
    private int StockQty;
    private int Status;
    /**
     * Time is a long with no unit attached here, so any countdown built on it must know which unit
     * the data uses.
     */
    private long Time;
    private boolean IsStandard;
    private boolean MaxMark;
    private boolean dummy;

    public int getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public int getPictureId() {
        return PictureId;
    }

    public String getImage() {
        return Image;
    }

    public String getUnit() {
        return Unit;
    }

    public String getWeight() {
        return Weight;
    }

    public double getPeriodMoney() {
        return PeriodMoney;
    }

    public double getMaxPeriodMoney() {
        return MaxPeriodMoney;
    }

    public double getDefaultMoney() {
        return DefaultMoney;
    }

    public String getDiscount() {
        return Discount;
    }

    public int getStockQty() {
        return StockQty;
    }

    public int getStatus() {
        return Status;
    }

    public long getTime() {
        return Time;
    }

    public boolean isStandard() {
        return IsStandard;
    }

    public boolean isMaxMark() {
        return MaxMark;
    }

    public boolean isDummy() {
        return dummy;
    }

    public void setDummy(boolean value) {
        this.dummy = value;
    }
}

/*
 * Holds one home floor entry as read-only data, with fields for both kinds of entry. A picture
 * advertisement uses its url, image, size, location, label picture, link and showing window. A
 * product uses its ids, name, picture id, unit, weight, price name and several prices. No field
 * here records which kind an entry is, and fields left unset keep null, 0 or false.
 */
package com.quarefen.tastyfood.bean;

/**
 * An entry of a home page floor: a picture advertisement (with its link and showing time) or a product.
 */
public class HomeFloorItem extends Entity {
    private String Url;
    private String Image;
    private String PictureSize;
    private String PicLocation;
    private String LabelIamge;
    private int LinkType;
    private String LinkContent;
    /**
     * Begin and end times are kept as the raw strings given; this class neither parses nor
     * compares them, so an entry past its end time is still returned as it is.
     */
    private String AdvertBeginTime;
    private String AdvertEndTime;
    private int ProductId;
    private int ProductVariantId;
    private String ProductName;
    private int PictureId;
    private String Unit;
    private String Weight;
    private String PvStandard;
    private String PriceName;
    /**
     * The prices are plain doubles, with no currency or rounding applied here; an unset one reads
     * 0.0, the same as a price of zero.
     */
    private double PRICE;
    private double PeriodMoney;
    private double DefaultMoney;
    private double UnitPeriodMoney;
    private double MaxUnitPeriodMoney;
    private boolean IsStandard;
    private boolean MaxMark;

    public String getUrl() {
        return Url;
    }

    public String getImage() {
        return Image;
    }

    public String getPicLocation() {
        return PicLocation;
    }

    public String getPictureSize() {
        return PictureSize;
    }

    public String getLabelIamge() {
        return LabelIamge;
    }

    public int getLinkType() {
        return LinkType;
    }

    public String getLinkContent() {
        return LinkContent;
    }

    public String getAdvertBeginTime() {
        return AdvertBeginTime;
    }

    public String getAdvertEndTime() {
        return AdvertEndTime;
    }

    public int getProductId() {
        return ProductId;
    }

    public int getProductVariantId() {
        return ProductVariantId;
    }

    public String getProductName() {
        return ProductName;
    }

    public int getPictureId() {
        return PictureId;
    }

    public String getUnit() {
        return Unit;
    }

    public String getWeight() {
        return Weight;
    }

    public String getPvStandard() {
        return PvStandard;
    }

    public String getPriceName() {
        return PriceName;
    }

    public double getPRICE() {
        return PRICE;
    }

    public double getPeriodMoney() {
        return PeriodMoney;
    }

    public double getDefaultMoney() {
        return DefaultMoney;
    }

    public double getUnitPeriodMoney() {
        return UnitPeriodMoney;
    }

    public double getMaxUnitPeriodMoney() {
        return MaxUnitPeriodMoney;
    }

    /**
     * isStandard and isMaxMark read false both when the flag was sent as false and when it was
     * never set.
     */
    public boolean isStandard() {
        return IsStandard;
    }

    public boolean isMaxMark() {
        return MaxMark;
    }
}

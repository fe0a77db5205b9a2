/*
 * Holds one recommended product as read-only data: its identity and display text, stock and
 * standard flags, a route to open, labels, and three lists of NewPrice2 prices. The class has only
 * getters, so nothing in it changes a field once the object exists.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * A product recommended with the one on the product page.
 */
public class GoodsOfRecommend extends Entity {
    private int SsuId;
    private String Name;
    private String PictureUrl;
    private String Unit;
    private String Weight;
    private boolean Standard;
    /**
     * Defaults to false, so an object that never got a value reads as not sold out.
     */
    private boolean SoldOut;
    private String Route;
    private int BizType;
    private String BoughtInfo;
    private String BusinessTypeLabel;
    private String PromotionLabel;
    /**
     * The three price-list getters return the stored list itself, not a copy, so a caller's
     * changes show up here; a list that was never set is null.
     */
    private List<NewPrice2> PriceList;
    private List<NewPrice2> MaxPriceList;
    private List<NewPrice2> NewPriceList;

    public int getSsuId() {
        return SsuId;
    }

    public String getName() {
        return Name;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public String getUnit() {
        return Unit;
    }

    public String getWeight() {
        return Weight;
    }

    public boolean getStandard() {
        return Standard;
    }

    public boolean getSoldOut() {
        return SoldOut;
    }

    public String getRoute() {
        return Route;
    }

    public int getBizType() {
        return BizType;
    }

    public String getBoughtInfo() {
        return BoughtInfo;
    }

    public String getBusinessTypeLabel() {
        return BusinessTypeLabel;
    }

    public String getPromotionLabel() {
        return PromotionLabel;
    }

    public List<NewPrice2> getPriceList() {
        return PriceList;
    }

    public List<NewPrice2> getMaxPriceList() {
        return MaxPriceList;
    }

    public List<NewPrice2> getNewPriceList() {
        return NewPriceList;
    }
}

/*
 * Carries one gift product's data: identity, name, unit and weight, pictures, several money
 * amounts, stock and shelf flags, labels and cart quantity, plus a list of PriceListDTO price
 * entries. There is no logic: each field has a getter that returns the stored value and a setter
 * that overwrites it, so any field not set stays null. The bean checks no relation between fields,
 * such as between priceList and periodMoney, so callers may set them in any order.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * 赠品bean
 */

public class GiftGoodBean {

    /**
     * Every field is a wrapper or reference type, so each starts as null, and unboxing a null
     * Integer, Boolean or Double, as in if (getSoldOut()), throws NullPointerException.
     */
    private Integer ssuId;
    private String name;
    private Boolean standard;
    private String unit;
    private Double weight;
    private String pvStandard;
    private String pictureIds;
    private String pictureUrl;
    private Double unitPeriodMoney;
    private Double periodMoney;
    private String priceName;
    private Double defaultMoney;
    /**
     * Fields typed Object keep whatever value was set with no type information, so readers must
     * check with instanceof and cast before using one as a number, string or other type.
     */
    private Object maxPeriodMoney;
    private Object maxUnitPeriodMoney;
    private Boolean soldOut;
    private Object sellPoint;
    private Object promotionLabel;
    private Boolean upperShelves;
    /**
     * The wildcard element type lets any list be stored, but its elements read back only as
     * Object.
     */
    private List<?> maxPriceList;
    /**
     * The element type is fixed to the nested PriceListDTO, so each entry exposes price,
     * unitPeriodPrice, picUrl, delete and type.
     */
    private List<PriceListDTO> priceList;
    private Object newPriceList;
    private Object newMaxPriceList;
    private String platformIds;
    private Object route;
    private Object businessTypeLabel;
    private Object businessTypeLabelHeight;
    private Object businessTypeLabelWidth;
    private Integer bizType;
    private Integer cartQuantity;

    public Integer getSsuId() {
        return ssuId;
    }

    public void setSsuId(Integer ssuId) {
        this.ssuId = ssuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Like every Boolean getter here, this returns null when the value was never set.
     */
    public Boolean getStandard() {
        return standard;
    }

    public void setStandard(Boolean standard) {
        this.standard = standard;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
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

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public Double getUnitPeriodMoney() {
        return unitPeriodMoney;
    }

    public void setUnitPeriodMoney(Double unitPeriodMoney) {
        this.unitPeriodMoney = unitPeriodMoney;
    }

    public Double getPeriodMoney() {
        return periodMoney;
    }

    public void setPeriodMoney(Double periodMoney) {
        this.periodMoney = periodMoney;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public Double getDefaultMoney() {
        return defaultMoney;
    }

    public void setDefaultMoney(Double defaultMoney) {
        this.defaultMoney = defaultMoney;
    }

    public Object getMaxPeriodMoney() {
        return maxPeriodMoney;
    }

    public void setMaxPeriodMoney(Object maxPeriodMoney) {
        this.maxPeriodMoney = maxPeriodMoney;
    }

    public Object getMaxUnitPeriodMoney() {
        return maxUnitPeriodMoney;
    }

    public void setMaxUnitPeriodMoney(Object maxUnitPeriodMoney) {
        this.maxUnitPeriodMoney = maxUnitPeriodMoney;
    }

    /**
     * Returns null, not false, when soldOut was never set, so callers need a null check before
     * treating it as a boolean.
     */
    public Boolean getSoldOut() {
        return soldOut;
    }

    public void setSoldOut(Boolean soldOut) {
        this.soldOut = soldOut;
    }

    public Object getSellPoint() {
        return sellPoint;
    }

    public void setSellPoint(Object sellPoint) {
        this.sellPoint = sellPoint;
    }

    public Object getPromotionLabel() {
        return promotionLabel;
    }

    public void setPromotionLabel(Object promotionLabel) {
        this.promotionLabel = promotionLabel;
    }

    public Boolean getUpperShelves() {
        return upperShelves;
    }

    public void setUpperShelves(Boolean upperShelves) {
        this.upperShelves = upperShelves;
    }

    public List<?> getMaxPriceList() {
        return maxPriceList;
    }

    public void setMaxPriceList(List<?> maxPriceList) {
        this.maxPriceList = maxPriceList;
    }

    /**
     * Returns the very list the setter stored, not a copy, so changes made through it alter this
     * bean.
     */
    public List<PriceListDTO> getPriceList() {
        return priceList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getPriceList;
     * null is stored as is.
     */
    public void setPriceList(List<PriceListDTO> priceList) {
        this.priceList = priceList;
    }

    public Object getNewPriceList() {
        return newPriceList;
    }

    public void setNewPriceList(Object newPriceList) {
        this.newPriceList = newPriceList;
    }

    public Object getNewMaxPriceList() {
        return newMaxPriceList;
    }

    public void setNewMaxPriceList(Object newMaxPriceList) {
        this.newMaxPriceList = newMaxPriceList;
    }

    public String getPlatformIds() {
        return platformIds;
    }

    public void setPlatformIds(String platformIds) {
        this.platformIds = platformIds;
    }

    public Object getRoute() {
        return route;
    }

    public void setRoute(Object route) {
        this.route = route;
    }

    public Object getBusinessTypeLabel() {
        return businessTypeLabel;
    }

    public void setBusinessTypeLabel(Object businessTypeLabel) {
        this.businessTypeLabel = businessTypeLabel;
    }

    public Object getBusinessTypeLabelHeight() {
        return businessTypeLabelHeight;
    }

    public void setBusinessTypeLabelHeight(Object businessTypeLabelHeight) {
        this.businessTypeLabelHeight = businessTypeLabelHeight;
    }

    public Object getBusinessTypeLabelWidth() {
        return businessTypeLabelWidth;
    }

    public void setBusinessTypeLabelWidth(Object businessTypeLabelWidth) {
        this.businessTypeLabelWidth = businessTypeLabelWidth;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public Integer getCartQuantity() {
        return cartQuantity;
    }

    /**
     * There is no range check: null, zero or negative quantities are stored unchanged.
     */
    public void setCartQuantity(Integer cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    /**
     * Static nested, so entries can be created without a GiftGoodBean instance; each one holds a
     * single entry of priceList.
     */
    public static class PriceListDTO {

        private Double price;
        private Double unitPeriodPrice;
        /**
         * Typed Object, unlike the String pictureUrl of the outer bean, so it needs a type check
         * before use as text.
         */
        private Object picUrl;
        /**
         * Boxed Boolean, so it has three states: true, false, or null when absent.
         */
        private Boolean delete;
        private Integer type;

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public Double getUnitPeriodPrice() {
            return unitPeriodPrice;
        }

        public void setUnitPeriodPrice(Double unitPeriodPrice) {
            this.unitPeriodPrice = unitPeriodPrice;
        }

        public Object getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(Object picUrl) {
            this.picUrl = picUrl;
        }

        /**
         * May return null; Boolean.TRUE.equals(getDelete()) treats an unset value as false without
         * unboxing.
         */
        public Boolean getDelete() {
            return delete;
        }

        public void setDelete(Boolean delete) {
            this.delete = delete;
        }

        public Integer getType() {
            return type;
        }

        /**
         * Any Integer, including null, is accepted, and no set of allowed type codes is enforced
         * here.
         */
        public void setType(Integer type) {
            this.type = type;
        }
    }
}

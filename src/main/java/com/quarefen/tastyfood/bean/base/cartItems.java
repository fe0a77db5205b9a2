/*
 * Holds one cart product line as fields that are set from outside and only read through getters,
 * since there are no setters. The line's product data sits in productInfo, the promotion it is
 * entered in sits in activity, and activitys lists the promotions it can join. Any of these may be
 * null when unset.
 */
package com.quarefen.tastyfood.bean.base;

import com.quarefen.tastyfood.bean.PromotionproductInfo;
import com.quarefen.tastyfood.bean.groupedActivitys;
import java.util.List;

/**
 * A product line of the new cart, with the promotion it is entered in and the ones it can take part in.
 */
public class cartItems {
    private int id;
    private int quantity;
    private boolean checked;
    private boolean canBuy;
    /**
     * canBuyAmount and stockQty are separate counts, and quantity is not checked against either
     * here; all three default to 0 when absent.
     */
    private int canBuyAmount;
    private int stockQty;
    private String addUnitPriceTip;
    private String deleteUnitPrice;
    private boolean reachCutoff;
    private boolean deliveryLimit;
    private String tip;
    /**
     * price is a double, while deleteUnitPrice and addUnitPriceTip are text, not numbers.
     */
    private double price;
    private int productVariantType;
    private String typeName;
    private String description;
    private PromotionproductInfo productInfo;
    private groupedActivitys activity;
    private List<groupedActivitys> activitys;

    public int getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public int getCanBuyAmount() {
        return canBuyAmount;
    }

    public int getStockQty() {
        return stockQty;
    }

    public String getAddUnitPriceTip() {
        return addUnitPriceTip;
    }

    public String getDeleteUnitPrice() {
        return deleteUnitPrice;
    }

    public boolean isReachCutoff() {
        return reachCutoff;
    }

    public boolean isDeliveryLimit() {
        return deliveryLimit;
    }

    public String getTip() {
        return tip;
    }

    public double getPrice() {
        return price;
    }

    public int getProductVariantType() {
        return productVariantType;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDescription() {
        return description;
    }

    public PromotionproductInfo getProductInfo() {
        return productInfo;
    }

    public groupedActivitys getActivity() {
        return activity;
    }

    public List<groupedActivitys> getActivitys() {
        return activitys;
    }
}

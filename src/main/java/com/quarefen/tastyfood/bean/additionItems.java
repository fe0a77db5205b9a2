/*
 * Holds the data for one add-on product entry: ids, two quantities, two prices, stock and purchase
 * limits, promotion activities, flags and tip texts. It computes nothing; each getter returns its
 * field as stored and each setter overwrites it without checks. Fields are package-private, so
 * code in the same package can read or write them without the accessors.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class additionItems {


    /**
     * The explicit 0 equals Java's default for int, so an entry whose activity is never set
     * reports activity id 0.
     */
    int activityId = 0;
    int productId;
    int canBuyAmount;//加购商品限购库存
    /**
     * An int that shares the class name; getAdditionItems and setAdditionItems read and write this
     * number, not a list of items.
     */
    int additionItems;
    /**
     * Amount and quantity are separate counters with their own accessors; setting one leaves the
     * other unchanged.
     */
    int Amount;//商品数量
    /**
     * unitPrice and price are independent doubles; nothing here derives one from the other or from
     * Amount.
     */
    double unitPrice;//商品加购销售单价
    /**
     * activitys holds a list while activity holds a single entry; the setters keep them apart, so
     * the single one need not appear in the list.
     */
    List<CartPromotionActivityNew> activitys;
    CartPromotionActivityNew activity;
    PromotionproductInfo productInfo;
    /**
     * canBuy, reachCutoff and deliveryLimit are primitives and read false until set.
     */
    boolean canBuy;
    boolean reachCutoff;
    boolean deliveryLimit;//是否可以配送
    /**
     * mjAmt and reduceAmt are ints, so unlike the double prices they cannot hold fractional
     * amounts.
     */
    int mjAmt;
    int reduceAmt;
    /**
     * Kept apart from canBuyAmount; no code here ties the purchase limit to the stock count.
     */
    int stockQty;// 当前商品库存

    public boolean isDeliveryLimit() {
        return deliveryLimit;
    }

    public void setDeliveryLimit(boolean deliveryLimit) {
        this.deliveryLimit = deliveryLimit;
    }

    public boolean isReachCutoff() {
        return reachCutoff;
    }

    public void setReachCutoff(boolean reachCutoff) {
        this.reachCutoff = reachCutoff;
    }

    public String getAddUnitPriceTip() {
        return addUnitPriceTip;
    }

    public void setAddUnitPriceTip(String addUnitPriceTip) {
        this.addUnitPriceTip = addUnitPriceTip;
    }

    public String getDeleteUnitPrice() {
        return deleteUnitPrice;
    }

    public void setDeleteUnitPrice(String deleteUnitPrice) {
        this.deleteUnitPrice = deleteUnitPrice;
    }

    /**
     * Tip texts are plain strings and stay null until their setters run.
     */
    String addUnitPriceTip;//bannertip字段

    String deleteUnitPrice;//删除tip字段

    public int getCanBuyAmount() {
        return canBuyAmount;
    }

    public void setCanBuyAmount(int canBuyAmount) {
        this.canBuyAmount = canBuyAmount;
    }

    public PromotionproductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(PromotionproductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public CartPromotionActivityNew getActivity() {
        return activity;
    }

    public void setActivity(CartPromotionActivityNew activity) {
        this.activity = activity;
    }

    public List<CartPromotionActivityNew> getActivitys() {
        return activitys;
    }

    public void setActivitys(List<CartPromotionActivityNew> activitys) {
        this.activitys = activitys;
    }

    public int getAdditionItems() {
        return additionItems;
    }

    public void setAdditionItems(int additionItems) {
        this.additionItems = additionItems;
    }

    boolean checked;//推荐商品继续购买状态，默认不勾选


    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    int quantity;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getProductVariantType() {
        return productVariantType;
    }

    public void setProductVariantType(int productVariantType) {
        this.productVariantType = productVariantType;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    double price;
    /**
     * Kept as an int rather than a boolean; the class attaches no meaning to its values.
     */
    int productVariantType;//是否多规格

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getReduceAmt() {
        return reduceAmt;
    }

    public void setReduceAmt(int reduceAmt) {
        this.reduceAmt = reduceAmt;
    }

    public int getStockQty() {
        return stockQty;
    }

    public void setStockQty(int stockQty) {
        this.stockQty = stockQty;
    }

    public int getMjAmt() {
        return mjAmt;
    }

    public void setMjAmt(int mjAmt) {
        this.mjAmt = mjAmt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    String description;

    public boolean isCanBuy() {
        return canBuy;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    /**
     * tip and typeName share one declaration but each has its own getter and setter.
     */
    String tip, typeName;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

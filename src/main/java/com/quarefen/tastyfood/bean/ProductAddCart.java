/*
 * Describes a product to add to the cart: its id, its quantity and two money values. Three
 * constructors cover no values, id with quantity, and all four fields.
 */
package com.quarefen.tastyfood.bean;

public class ProductAddCart {
    private int productId;
    private int quantity;
    private double PeriodMoney;
    private double UnitPeriodMoney;

    /**
     * Leaves productId and quantity at 0 and both money values at 0.0.
     */
    public ProductAddCart() {
    }

    /**
     * Adds one to quantity in place with no upper bound, so at Integer.MAX_VALUE it wraps to a
     * negative number.
     */
    public void QuantityUpOne() {
        this.quantity++;
    }

    public ProductAddCart(int productId, int quantity, double periodMoney, double unitPeriodMoney) {
        this.productId = productId;
        this.quantity = quantity;
        PeriodMoney = periodMoney;
        UnitPeriodMoney = unitPeriodMoney;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
    }

    /**
     * Leaves both money values at 0.0.
     */
    public ProductAddCart(int productId, int quantity) {
        this.productId = productId;
        this.quantity = quantity;
    }

    public double getPeriodMoney() {
        return PeriodMoney;
    }

    public void setPeriodMoney(double periodMoney) {
        PeriodMoney = periodMoney;
    }

    public double getUnitPeriodMoney() {
        return UnitPeriodMoney;
    }

    public void setUnitPeriodMoney(double unitPeriodMoney) {
        UnitPeriodMoney = unitPeriodMoney;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
    }
}

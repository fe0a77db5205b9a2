/*
 * Holds the current user's order counts by status, and one count of products, as five ints. Each
 * defaults to 0 and is set and read through plain accessors.
 */
package com.quarefen.tastyfood.bean;

public class UserOrderNum extends Entity{
    /// <summary>
    /// 代配送
    /// </summary>
    private int OrderUnShip;


    /// <summary>
    /// 待自提
    /// </summary>
    private int OrderUnZiTi;


    /// <summary>
    /// 待评价
    /// </summary>
    private int OrderUnEvaluate;


    /// <summary>
    /// 未评价的商品数量
    /// </summary>
    private int ProductUnEvaluate;


    /// <summary>
    /// 待付款
    /// </summary>
    private int ToPay;

    /**
     * The getters return the stored count without clamping, so a negative value that was set is
     * passed on as is.
     */
    public int getOrderUnShip() {
        return OrderUnShip;
    }

    public void setOrderUnShip(int orderUnShip) {
        OrderUnShip = orderUnShip;
    }

    public int getOrderUnZiTi() {
        return OrderUnZiTi;
    }

    public void setOrderUnZiTi(int orderUnZiTi) {
        OrderUnZiTi = orderUnZiTi;
    }

    public int getOrderUnEvaluate() {
        return OrderUnEvaluate;
    }

    public void setOrderUnEvaluate(int orderUnEvaluate) {
        OrderUnEvaluate = orderUnEvaluate;
    }

    public int getProductUnEvaluate() {
        return ProductUnEvaluate;
    }

    public void setProductUnEvaluate(int productUnEvaluate) {
        ProductUnEvaluate = productUnEvaluate;
    }

    public int getToPay() {
        return ToPay;
    }

    /**
     * setToPay, like the other setters here, returns void, so these calls cannot be chained as in
     * UserStatistics.
     */
    public void setToPay(int toPay) {
        ToPay = toPay;
    }
}

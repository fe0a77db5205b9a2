/*
 * Carries an order's default money figures: free-freight threshold, freight, coupon count,
 * reduction, balance, usable points, cart money and integration, plus a version string. It is a
 * plain bean with getters and setters and no logic, so any derivation happens where the values are
 * read.
 */
package com.quarefen.tastyfood.type;

public class OrderDefault {

    private String no_freight_line; // 满多少不收运费
    /**
     * Defaults to the string "0.00" so freight reads as zero before a value is set;
     * no_freight_line has no default and stays null until set.
     */
    private String cart_freight = "0.00"; // 运费
    private int couponcount;
    /**
     * Money amounts here are doubles while freight and its threshold are strings, so those two
     * string fields must be parsed before any arithmetic.
     */
    private double reduce_money;
    private String version;
    private double balance;
    private int can_use_point;
    private double cart_money;
    private int integration;

    public double getReduce_money() {
        return reduce_money;
    }

    public void setReduce_money(double reduce_money) {
        this.reduce_money = reduce_money;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getCouponcount() {
        return couponcount;
    }

    public void setCouponcount(int couponcount) {
        this.couponcount = couponcount;
    }

    public String getCart_freight() {
        return cart_freight;
    }

    public void setCart_freight(String cart_freight) {
        this.cart_freight = cart_freight;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getCan_use_point() {
        return can_use_point;
    }

    public void setCan_use_point(int can_use_point) {
        this.can_use_point = can_use_point;
    }

    public double getCart_money() {
        return cart_money;
    }

    public void setCart_money(double cart_money) {
        this.cart_money = cart_money;
    }

    public int getIntegration() {
        return integration;
    }

    public void setIntegration(int integration) {
        this.integration = integration;
    }

    public String getNo_freight_line() {
        return no_freight_line;
    }

    public void setNo_freight_line(String no_freight_line) {
        this.no_freight_line = no_freight_line;
    }
}

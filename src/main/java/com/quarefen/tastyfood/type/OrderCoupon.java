/*
 * Plain public-field record of one coupon: name, time, code and amount, all strings.
 */
package com.quarefen.tastyfood.type;

public class OrderCoupon {
    public String name = null;
    public String time = null;
    public String code = null;
    public String amount = null;
}

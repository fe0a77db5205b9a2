package com.quarefen.tastyfood.type;

import java.util.ArrayList;

/** Answer of GetDiscountCouponList: one page of coupons and the time to ask the next page after. */
public class CouponResponseNew {

	public String time;
	public ArrayList<CouponNew> list;
}

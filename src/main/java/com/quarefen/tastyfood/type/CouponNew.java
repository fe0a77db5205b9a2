package com.quarefen.tastyfood.type;

/**
 * A coupon (red bag) of the user: code, amount, name and description, validity, status ("1" usable,
 * "2" used, "3" expired), whether it expires soon, its type and the goods ids it is for, and the
 * order it was used on.
 */
public class CouponNew {

	public String code;
	public String amount;
	public String name;
	public String Description;
	public String starttime;
	public String endtime;
	public String status;
	public String willExpire;
	public String type;
	public String ids;
	public String orderid;
}

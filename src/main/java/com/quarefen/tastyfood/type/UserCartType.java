/*
 * Root of the cart data: total and discount amounts plus a list of coupon promotions and a list of
 * group promotions, with each element carrying its own goods. The amounts start at 0 and the lists
 * at null, and nothing here recomputes the amounts from the lists.
 */
package com.quarefen.tastyfood.type;

import java.util.List;

/*
 * 个人购物车数据结构
 */
public class UserCartType {
    private double totalAmt = 0;
    private double discountAmt = 0;
    private List<UserCartQuan> quan;
    private List<UserCartGroup> group;
    
	public double getTotalAmt() {
		return totalAmt;
	}
	public void setTotalAmt(double totalAmt) {
		this.totalAmt = totalAmt;
	}
	public double getDiscountAmt() {
		return discountAmt;
	}
	public void setDiscountAmt(double discountAmt) {
		this.discountAmt = discountAmt;
	}
	public List<UserCartQuan> getQuan() {
		return quan;
	}
	public void setQuan(List<UserCartQuan> quan) {
		this.quan = quan;
	}
	public List<UserCartGroup> getGroup() {
		return group;
	}
	public void setGroup(List<UserCartGroup> group) {
		this.group = group;
	}
    
    
}

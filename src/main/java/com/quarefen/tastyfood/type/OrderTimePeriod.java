/*
 * Holds one delivery time slot option: period text, a tip, an int shipping flag, shipping time,
 * freight strings and a selection flag. All values are plain get and set pairs with no checks, and
 * getIns is the factory that returns a fresh, unselected instance.
 */
package com.quarefen.tastyfood.type;

public class OrderTimePeriod {
	private String period;
	private String tip;
	private int canshipping;
	private String shippingtime;
	private boolean isSelected = false;
	private String cart_freight;
	
	private String no_freight_line;


	public String getNo_freight_line() {
		return no_freight_line;
	}

	public void setNo_freight_line(String no_freight_line) {
		this.no_freight_line = no_freight_line;
	}

	public String getCart_freight() {
		return cart_freight;
	}

	public void setCart_freight(String cart_freight) {
		this.cart_freight = cart_freight;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public int getCanshipping() {
		return canshipping;
	}

	public void setCanshipping(int canshipping) {
		this.canshipping = canshipping;
	}

	public String getShippingtime() {
		return shippingtime;
	}

	public void setShippingtime(String shippingtime) {
		this.shippingtime = shippingtime;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	/**
	 * Sets selection to false, the same as the field initializer, so every slot from here starts
	 * unselected.
	 */
	public static OrderTimePeriod getIns(){
		OrderTimePeriod p=new OrderTimePeriod();
		p.setSelected(false);
		return p;
	}
}

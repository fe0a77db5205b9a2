package com.quarefen.tastyfood.type;

/** A record of the account history: time (seconds), status (1 paid in, else paid out), amount, remark, order and balance after. */
public class Payment {

	private String time;
	private int status;
	private String money;
	private String remark;
	private String order_number;
	private double remainmoney;

	public String getTime() {
		return time;
	}

	public int getStatus() {
		return status;
	}

	public String getMoney() {
		return money;
	}

	public String getRemark() {
		return remark;
	}

	public String getOrder_number() {
		return order_number;
	}

	public double getRemainmoney() {
		return remainmoney;
	}
}

/*
 * Plain pair of an amount as a double and a remark string.
 */
package com.quarefen.tastyfood.bean;

public class NewMenberActivity {

	/**
	 * Primitive double, so it reads 0.0 when never set.
	 */
	private double Amount;
	private String Remark;

	public double getAmount() {
		return Amount;
	}

	public void setAmount(double amount) {
		Amount = amount;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

}

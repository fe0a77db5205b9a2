/*
 * Represents one selectable recharge amount, with a selected flag and an optional recharge
 * activity. The two-argument constructor leaves mRechargeActivity null, while the three-argument
 * one sets it as well. No constructor checks the amount, so zero or negative money is kept as
 * given.
 */
package com.quarefen.tastyfood.bean;

public class PayMoneyItem extends Entity {
	private int money;
	private boolean selected;
	private RechargeActivity mRechargeActivity;
	
	public RechargeActivity getmRechargeActivity() {
		return mRechargeActivity;
	}

	public void setmRechargeActivity(RechargeActivity mRechargeActivity) {
		this.mRechargeActivity = mRechargeActivity;
	}

	public PayMoneyItem(int money, boolean selected) {
		this.money = money;
		this.selected = selected;
	}

	public PayMoneyItem(int money, boolean selected,
			RechargeActivity mRechargeActivity) {

		this.money = money;
		this.selected = selected;
		this.mRechargeActivity = mRechargeActivity;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public String toString() {
		// Prints the activity through its own toString, and prints "null" when no activity is
		// attached.
		return "PayMoneyItem{" + "money=" + money + ", selected=" + selected + ", mRechargeActivity="
				+ mRechargeActivity + '}';
	}
}

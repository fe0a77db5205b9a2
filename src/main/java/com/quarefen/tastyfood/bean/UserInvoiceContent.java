/*
 * Describes one invoice content option: its number, name, price, whether it can be applied for,
 * and a message. Selected and isEmpty are extra flags kept beside these values and set through
 * setSelected and setEmpty.
 */
package com.quarefen.tastyfood.bean;

public class UserInvoiceContent extends Entity {
	private int FinanceCSysNo;
	private String FinanceCName;
	private double Price;
	private boolean CanApply;
	private String Message;

	private boolean Selected;

	private boolean isEmpty;// 本地判定是否空白

	public boolean isSelected() {
		return Selected;
	}

	public void setSelected(boolean selected) {
		Selected = selected;
	}

	public int getFinanceCSysNo() {
		return FinanceCSysNo;
	}

	public void setFinanceCSysNo(int financeCSysNo) {
		FinanceCSysNo = financeCSysNo;
	}

	public String getFinanceCName() {
		return FinanceCName;
	}

	public void setFinanceCName(String financeCName) {
		FinanceCName = financeCName;
	}

	public double getPrice() {
		return Price;
	}

	public void setPrice(double price) {
		Price = price;
	}

	public boolean isCanApply() {
		return CanApply;
	}

	public void setCanApply(boolean canApply) {
		CanApply = canApply;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	/**
	 * Reads the field of the same name; the setter for this flag is setEmpty.
	 */
	public boolean isEmpty() {
		return isEmpty;
	}

	public void setEmpty(boolean empty) {
		isEmpty = empty;
	}
}

/*
 * Holds three money totals as doubles with plain getters and setters: the order total, the amount
 * received on the invoice, and the amount deducted. No method relates or checks them against each
 * other.
 */
package com.quarefen.tastyfood.bean;

/**
 * 发票实收总额，订单实际支付总额，抵扣总额
 */
public class UseOpenInvoiceInfoAppreciationDataMoney {
	private double OrderTotal; // 订单总额
	private double InvoiceTotal; // 发票实收总额
	private double LessTotal; // 抵扣的总额
	
	public double getOrderTotal() {
		return OrderTotal;
	}
	public void setOrderTotal(double orderTotal) {
		OrderTotal = orderTotal;
	}
	public double getInvoiceTotal() {
		return InvoiceTotal;
	}
	public void setInvoiceTotal(double invoiceTotal) {
		InvoiceTotal = invoiceTotal;
	}
	public double getLessTotal() {
		return LessTotal;
	}
	public void setLessTotal(double lessTotal) {
		LessTotal = lessTotal;
	}
}

/*
 * Carries one set of invoice details: type and title, recipient contact and address, company
 * address, phone, bank and tax number, and a shipping type. Every accessor is a plain get or set
 * with no validation, so any combination of values, including nulls, can be stored.
 */
package com.quarefen.tastyfood.bean;

public class UserInvoiceLast extends Entity {
	/**
	 * InvoiceType and ShippingType are raw int codes, and any int is accepted and kept.
	 */
	private int InvoiceType;

	private String InvoiceTitle;

	private String Receiver;

	private String Phone;

	private String ReceiverAddress;

	private String CompanyAddress;

	private String CompanyPhone;

	private String BankName;

	private String BankAccount;

	private String TaxNumber;

	private int ShippingType;

	/**
	 * The company fields are independent of InvoiceType here, and nothing clears them or requires
	 * them for a given type.
	 */
	public String getCompanyAddress() {
		return CompanyAddress;
	}

	public void setCompanyAddress(String companyAddress) {
		this.CompanyAddress = companyAddress;
	}

	public String getCompanyPhone() {
		return CompanyPhone;
	}

	public void setCompanyPhone(String companyPhone) {
		this.CompanyPhone = companyPhone;
	}

	public String getBankName() {
		return BankName;
	}

	public void setBankName(String bankName) {
		this.BankName = bankName;
	}

	public String getBankAccount() {
		return BankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.BankAccount = bankAccount;
	}

	public String getTaxNumber() {
		return TaxNumber;
	}

	public void setTaxNumber(String taxNumber) {
		this.TaxNumber = taxNumber;
	}

	public int getInvoiceType() {
		return InvoiceType;
	}

	public void setInvoiceType(int invoiceType) {
		this.InvoiceType = invoiceType;
	}

	public String getInvoiceTitle() {
		return InvoiceTitle;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.InvoiceTitle = invoiceTitle;
	}

	public String getReceiver() {
		return Receiver;
	}

	public void setReceiver(String receiver) {
		Receiver = receiver;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getReceiverAddress() {
		return ReceiverAddress;
	}

	public void setReceiverAddress(String receiverAddress) {
		ReceiverAddress = receiverAddress;
	}

	public int getShippingType() {
		return ShippingType;
	}

	public void setShippingType(int shippingType) {
		ShippingType = shippingType;
	}
}

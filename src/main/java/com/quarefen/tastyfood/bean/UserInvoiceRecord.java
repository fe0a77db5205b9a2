/*
 * Holds one invoice application record: type, amount, content text, tax number, audit note, status
 * code and name, creation time, title, and delivery or e-invoice details. Fields are only stored
 * and returned, and nothing is computed.
 */
package com.quarefen.tastyfood.bean;

public class UserInvoiceRecord extends Entity {
	/**
	 * The getId and setId overrides at the end of the class read and write this field.
	 */
	private int Id;

	private int InvoiceType;

	/**
	 * InvoicePrice is a double, so amounts are binary floating point, and summing many prices can
	 * leave small rounding errors.
	 */
	private double InvoicePrice;

	private String InvoiceConentStr;

	private String TaxNumber;

	private String AuditDiscription;

	/**
	 * ApplyStatus and ApplyStatusName are set independently, and nothing here keeps the code and
	 * its display name in step.
	 */
	private int ApplyStatus;

	private String ApplyStatusName;

	private String CreateTime;

	private String InvoiceTitle;

	
	/**
	 * ExpressNo, ExpressName and EInvociePdfUrl are separate nullable Strings, with no check tying
	 * them to InvoiceType or ApplyStatus.
	 */
	private String ExpressNo;
	private String ExpressName;
	private String EInvociePdfUrl;
	

	public String getExpressNo() {
		return ExpressNo;
	}

	public void setExpressNo(String expressNo) {
		ExpressNo = expressNo;
	}

	public String getExpressName() {
		return ExpressName;
	}

	public void setExpressName(String expressName) {
		ExpressName = expressName;
	}

	public String getEInvociePdfUrl() {
		return EInvociePdfUrl;
	}

	public void setEInvociePdfUrl(String eInvociePdfUrl) {
		EInvociePdfUrl = eInvociePdfUrl;
	}

	public String getTaxNumber() {
		return TaxNumber;
	}

	public void setTaxNumber(String taxNumber) {
		this.TaxNumber = taxNumber;
	}

	public String getAuditDiscription() {
		return AuditDiscription;
	}

	public void setAuditDiscription(String auditDiscription) {
		this.AuditDiscription = auditDiscription;
	}

	public int getApplyStatus() {
		return ApplyStatus;
	}

	public void setApplyStatus(int applyStatus) {
		this.ApplyStatus = applyStatus;
	}

	public String getApplyStatusName() {
		return ApplyStatusName;
	}

	public void setApplyStatusName(String applyStatusName) {
		this.ApplyStatusName = applyStatusName;
	}

	public String getInvoiceTitle() {
		return InvoiceTitle;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.InvoiceTitle = invoiceTitle;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		this.CreateTime = createTime;
	}

	public int getInvoiceType() {
		return InvoiceType;
	}

	public void setInvoiceType(int invoiceType) {
		this.InvoiceType = invoiceType;
	}

	public double getInvoicePrice() {
		return InvoicePrice;
	}

	public void setInvoicePrice(double invoicePrice) {
		this.InvoicePrice = invoicePrice;
	}

	public String getInvoiceConentStr() {
		return InvoiceConentStr;
	}

	public void setInvoiceConentStr(String invoiceConentStr) {
		this.InvoiceConentStr = invoiceConentStr;
	}

	@Override
	public int getId() {
		return Id;
	}

	@Override
	public void setId(int id) {
		this.Id = id;
	}
}

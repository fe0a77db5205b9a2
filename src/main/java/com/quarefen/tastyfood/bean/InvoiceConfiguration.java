/*
 * Holds invoice settings: a description and a hint text, a delivery fee, a registered-letter flag
 * and an info-complete flag.
 */
package com.quarefen.tastyfood.bean;

public class InvoiceConfiguration {
	
    private String InvoiceDescription;
    private String InvoiceHint;
    /**
     * Starts at 5, so a configuration that was never given a fee still reports 5 from
     * getDeliveryFee.
     */
    private double DeliveryFee = 5;
    private boolean IsRegisteredLetter = false;
	/**
	 * Starts false and changes only through setInfoOk.
	 */
	private boolean InfoOk = false;
	
	
	public String getInvoiceDescription() {
		return InvoiceDescription;
	}
	
	public void setInvoiceDescription(String invoiceDescription) {
		InvoiceDescription = invoiceDescription;
	}
	
	public String getInvoiceHint() {
		return InvoiceHint;
	}
	
	public void setInvoiceHint(String invoiceHint) {
		InvoiceHint = invoiceHint;
	}
	
	public double getDeliveryFee() {
		return DeliveryFee;
	}
	
	public void setDeliveryFee(double deliveryFee) {
		DeliveryFee = deliveryFee;
	}
	
	public boolean isRegisteredLetter() {
		return IsRegisteredLetter;
	}
	
	public void setRegisteredLetter(boolean registeredLetter) {
		IsRegisteredLetter = registeredLetter;
	}
	
	public boolean isInfoOk() {
		return InfoOk;
	}
	
	public void setInfoOk(boolean infoOk) {
		InfoOk = infoOk;
	}
}

/*
 * Holds amounts as text: message and type are public fields, while total, preferential,
 * total_money and freight are private strings reached through getters and setters. No value is
 * parsed, summed or checked, so each is returned exactly as stored.
 */
package com.quarefen.tastyfood.type;

public class Money {
	 public String message;
	 public String type;
	 private String total;
	 private String preferential;
     private String total_money;
	 private String freight ;
	 

	
	public String getTotal_money() {
		return total_money;
	}
	public void setTotal_money(String totalMoney) {
		total_money = totalMoney;
	}
	public String getFreight() {
		return freight;
	}
	public void setFreight(String freight) {
		this.freight = freight;
	}

	public String getPreferential() {
		return preferential;
	}
	public void setPreferential(String preferential) {
		this.preferential = preferential;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}

	
	
	 
}

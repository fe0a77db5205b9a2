package com.quarefen.tastyfood.type;

/**
 * A flash sale of the home page: status 1 running, 2 coming (time is its countdown), 3 over; the
 * good on sale shows its name, sale price, weight, discount text and picture.
 */
public class HomeFlash {
	private int status;
	private long time;
	private String productName;
	private double periodMoney;
	private String weight;
	private String discount;
	private String image;

	public int getStatus() {
		return status;
	}

	public long getTime() {
		return time;
	}

	public String getProductName() {
		return productName;
	}

	public double getPeriodMoney() {
		return periodMoney;
	}

	public String getWeight() {
		return weight;
	}

	public String getDiscount() {
		return discount;
	}

	public String getImage() {
		return image;
	}
}

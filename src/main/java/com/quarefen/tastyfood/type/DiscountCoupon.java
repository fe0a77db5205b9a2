package com.quarefen.tastyfood.type;

/** A coupon usable for an order (OrderGetCoupon): code, name, description, end date, amount off. */
public class DiscountCoupon {
	private String code;
	private String name;
	private String description;
	private String endtime;
	private String amount;
	private boolean selected;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getEndtime() {
		return endtime;
	}

	public String getAmount() {
		return amount;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}

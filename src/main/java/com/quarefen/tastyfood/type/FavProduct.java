package com.quarefen.tastyfood.type;

/**
 * A goods of the favourites or of the browse history: product id, name, price, picture, sold count,
 * and whether it is checked in the favourites list.
 */
public class FavProduct {
	private int product_id;
	private String name;
	private String sx_price;
	private String image;
	private String number;
	public boolean check;

	public int getId() {
		return product_id;
	}

	public void setProduct_id(int product_id) {
		this.product_id = product_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSx_price() {
		return sx_price;
	}

	public void setSx_price(String sx_price) {
		this.sx_price = sx_price;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}
}

package com.quarefen.tastyfood.type;

/** A good in a goods list: id, name, picture, price and weight, whether it is sold out (0: in stock) and its badge (1 new ... 5). */
public class Product {

	private int id;
	private String name;
	private String image;
	private String price;
	private String weight;
	private int sold_out;
	private int status;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	public String getPrice() {
		return price;
	}

	public String getWeight() {
		return weight;
	}

	public int getSold_out() {
		return sold_out;
	}

	public int getStatus() {
		return status;
	}
}

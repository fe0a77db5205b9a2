package com.quarefen.tastyfood.type;

/** A good in a goods list: id, name, picture, price and weight, whether it is sold out (0: in stock) and its badge (1 new ... 5). */
public class Product {

	private int id;
	private String name;
	private String image;
	private double price;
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

	public double getPrice() {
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

	/** Goods sold by the piece (standard) show their unit text (unitstandard) in place of price and weight. */
	private boolean standard;
	private String unitstandard;
	/** The price per unit of weight. */
	private double unitprice;

	public boolean isStandard() {
		return standard;
	}

	public String getUnitstandard() {
		return unitstandard;
	}

	public double getUnitprice() {
		return unitprice;
	}
}

/*
 * Describes one product row in a list: id, image, current price, display flag, weight, name, a
 * wcid value, a per-variant weight and price, and a p_standard flag. Fields have package access
 * and also plain getters and setters with no validation.
 */
package com.quarefen.tastyfood.type;

/**
 * 商品列表
 * 
 * 
 */
public class ProductResponse {
	int id;
	String image;
	/**
	 * Prices are doubles whose unit is not fixed here, and repeated arithmetic on them can pick up
	 * binary rounding.
	 */
	double now_price;
	int display;
	String weight;
	String name;
	int wcid;
	String pv_weight;
	double pvper_price;
	/**
	 * Stays false, the Java default, until set.
	 */
	boolean p_standard;
	
	public boolean isP_standard() {
		return p_standard;
	}

	public void setP_standard(boolean p_standard) {
		this.p_standard = p_standard;
	}

	public String getPv_weight() {
		return pv_weight;
	}

	public void setPv_weight(String pv_weight) {
		this.pv_weight = pv_weight;
	}

	public double getPvper_price() {
		return pvper_price;
	}

	public void setPvper_price(double pvper_price) {
		this.pvper_price = pvper_price;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public double getNow_price() {
		return now_price;
	}

	public void setNow_price(double now_price) {
		this.now_price = now_price;
	}

	public int getDisplay() {
		return display;
	}

	public void setDisplay(int display) {
		this.display = display;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public int getWcid() {
		return wcid;
	}

	public void setWcid(int wcid) {
		this.wcid = wcid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

/*
 * Holds one product line of an order summary: product and variant ids, quantity, picture id, name,
 * price, image and weight, with plain getters and setters and no logic.
 */
package com.quarefen.tastyfood.type;

public class OrderNewProduct {

	private int ProductId;
	private int ProductVariantId;
	/**
	 * Quantity as an int, 0 until set.
	 */
	private int Amount;
	private int PictureId;
	private String ProductName;
	/**
	 * Price is a double and Weight a string, so the weight must be parsed before use and totals of
	 * prices carry binary floating-point rounding.
	 */
	private double Price;
	private String image;
	private String Weight;

	public int getProductId() {
		return ProductId;
	}

	public void setProductId(int productId) {
		ProductId = productId;
	}

	public int getProductVariantId() {
		return ProductVariantId;
	}

	public void setProductVariantId(int productVariantId) {
		ProductVariantId = productVariantId;
	}

	public int getAmount() {
		return Amount;
	}

	public void setAmount(int amount) {
		Amount = amount;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String productName) {
		ProductName = productName;
	}

	public double getPrice() {
		return Price;
	}

	public void setPrice(double price) {
		Price = price;
	}

	public String getWeight() {
		return Weight;
	}

	public void setWeight(String weight) {
		Weight = weight;
	}

	public int getPictureId() {
		return PictureId;
	}

	public void setPictureId(int pictureId) {
		PictureId = pictureId;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}

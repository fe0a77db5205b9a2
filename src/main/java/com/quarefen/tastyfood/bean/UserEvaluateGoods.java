/*
 * Describes one goods line of an order, which UserEvaluateGoodsList reads to build per-order
 * groups. It is a plain mutable bean whose getters return fields as stored. There are no defaults
 * beyond Java's zero, false and null.
 */
package com.quarefen.tastyfood.bean;

public class UserEvaluateGoods {
	private int Id;
	private String OrderNumber;
	/**
	 * A long, unlike the int ids. UserEvaluateGoodsList sorts on this value in descending order
	 * and groups by it, so items with the same OrderId end up in one group.
	 */
	private long OrderId;
	private String ProductName;
	private int PictureId;
	private int ProductId;
	private int ProductVariantId;
	private String Tip;
	private int Weight;
	private double Price;
	private int GetPoint;
	private int Status;
	/**
	 * UserEvaluateGoodsList.getList overwrites this on every item with its goodsType argument,
	 * replacing any value set before.
	 */
	private int goodsType;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public String getTip() {
		return Tip;
	}

	public void setTip(String tip) {
		Tip = tip;
	}

	public int getGetPoint() {
		return GetPoint;
	}

	public void setGetPoint(int getPoint) {
		GetPoint = getPoint;
	}

	public int getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(int goodsType) {
		this.goodsType = goodsType;
	}

	/**
	 * Declared among the accessors but otherwise a plain flag, false until setStandard is called.
	 */
	private boolean Standard;

	public boolean isStandard() {
		return Standard;
	}

	public void setStandard(boolean standard) {
		Standard = standard;
	}

	public int getProductVariantId() {
		return ProductVariantId;
	}

	public void setProductVariantId(int productVariantId) {
		ProductVariantId = productVariantId;
	}

	public int getWeight() {
		return Weight;
	}

	public void setWeight(int weight) {
		Weight = weight;
	}

	public String getOrderNumber() {
		return OrderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		OrderNumber = orderNumber;
	}

	public long getOrderId() {
		return OrderId;
	}

	public void setOrderId(long orderId) {
		OrderId = orderId;
	}

	public double getPrice() {
		return Price;
	}

	public void setPrice(double price) {
		Price = price;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String productName) {
		ProductName = productName;
	}

	public int getPictureId() {
		return PictureId;
	}

	public void setPictureId(int pictureId) {
		PictureId = pictureId;
	}

	public int getProductId() {
		return ProductId;
	}

	public void setProductId(int productId) {
		ProductId = productId;
	}

}

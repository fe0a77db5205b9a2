/*
 * Holds one goods entry for a return or exchange request: ids for the change and return records,
 * the product and its variant, storage method, workstation, name, weight, price, the largest
 * refundable amount and status codes. It is a plain bean with no logic or parceling, and each
 * getter returns exactly what its setter stored.
 */
package com.quarefen.tastyfood.type;

public class OrderDetialNewGoodChange {
	
	private int changGoodsId;
	private int returnGoodsId;
	/**
	 * Primitive fields start at false or 0 until set, so a 0 id cannot be told apart from one
	 * never assigned.
	 */
	private boolean Standard;
	private String image;
	private int Id;
	private int sospvId;
	private int ProductVariantId;
	/**
	 * productId and ProductVariantId are separate ids, as are Id and sospvId; setters store each
	 * one unchecked.
	 */
	private int productId;
	private int StoreMethod;
	private int WorkstationId;
	private String ProductName;
	/**
	 * Weight is a string while price and the return cap are doubles, so the weight must be
	 * converted before it is compared with numbers.
	 */
	private String sospvWeight;
	private double sospvPrice;
	private double maxReturnMoney;//申请退货最大金额
	private int OrderBusinessType;
	private int sospvStatus;
	
	public int getChangGoodsId() {
		return changGoodsId;
	}
	public void setChangGoodsId(int changGoodsId) {
		this.changGoodsId = changGoodsId;
	}
	public int getReturnGoodsId() {
		return returnGoodsId;
	}
	public void setReturnGoodsId(int returnGoodsId) {
		this.returnGoodsId = returnGoodsId;
	}
	public boolean isStandard() {
		return Standard;
	}
	public void setStandard(boolean standard) {
		Standard = standard;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public int getSospvId() {
		return sospvId;
	}
	public void setSospvId(int sospvId) {
		this.sospvId = sospvId;
	}
	public int getProductVariantId() {
		return ProductVariantId;
	}
	public void setProductVariantId(int productVariantId) {
		ProductVariantId = productVariantId;
	}
	public int getProductId() {
		return productId;
	}
	public void setProductId(int productId) {
		this.productId = productId;
	}
	public String getProductName() {
		return ProductName;
	}
	public void setProductName(String productName) {
		ProductName = productName;
	}
	public String getSospvWeight() {
		return sospvWeight;
	}
	public void setSospvWeight(String sospvWeight) {
		this.sospvWeight = sospvWeight;
	}
	public double getSospvPrice() {
		return sospvPrice;
	}
	public void setSospvPrice(double sospvPrice) {
		this.sospvPrice = sospvPrice;
	}
	public int getStoreMethod() {
		return StoreMethod;
	}
	public void setStoreMethod(int storeMethod) {
		StoreMethod = storeMethod;
	}
	public int getWorkstationId() {
		return WorkstationId;
	}
	public void setWorkstationId(int workstationId) {
		WorkstationId = workstationId;
	}
	public int getOrderBusinessType() {
		return OrderBusinessType;
	}
	public void setOrderBusinessType(int orderBusinessType) {
		OrderBusinessType = orderBusinessType;
	}
	public double getMaxReturnMoney() {
		return maxReturnMoney;
	}
	public void setMaxReturnMoney(double maxReturnMoney) {
		this.maxReturnMoney = maxReturnMoney;
	}
	public int getSospvStatus() {
		return sospvStatus;
	}
	public void setSospvStatus(int sospvStatus) {
		this.sospvStatus = sospvStatus;
	}
	
}

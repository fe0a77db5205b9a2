/*
 * Carries one line item of an order being submitted: product and variant ids, name, unit,
 * quantity, weight, several price figures, display flags, and shipping and coupon restrictions.
 * Every field has a plain getter and setter, and no method computes, checks or links one field to
 * another. Numbers start at 0, booleans at false, and strings and the category list at null until
 * set. It extends Entity and is the element type of the list in SubmitOrderGoodListInfo.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class SubmitOrderGoodInfo extends Entity {
	/**
	 * amount1 is not derived here from price and quantity; it holds whatever setAmount1 last
	 * received.
	 */
	private double amount1;

	/**
	 * cutOff is text and isCutOff is a flag; the two are separate fields, so setting one leaves
	 * the other unchanged.
	 */
	private String cutOff;
	private boolean freeze;

	/**
	 * This boolean is reached through isIsCutOff and setIsCutOff, so JavaBeans-style introspection
	 * sees a property named isCutOff, not cutOff.
	 */
	private boolean isCutOff;

	private String materialCode;
	/**
	 * storeMethod is a bare int with no named values in this class, and any value is accepted.
	 */
	private int storeMethod;
	private double torriTixPrice;
	/**
	 * cartIndex defaults to 0 and is not checked against the size of any list.
	 */
	private int cartIndex;

	private boolean displayStockAvailability;

	public boolean isDisplayStockAvailability() {
		return displayStockAvailability;
	}

	public void setDisplayStockAvailability(boolean displayStockAvailability) {
		this.displayStockAvailability = displayStockAvailability;
	}

	private double weight;

	/**
	 * maxPrice, oldPrice, price, unitPrice and torriTixPrice are separate values; no setter keeps
	 * any of them in step with another.
	 */
	private double maxPrice;

	private double oldPrice;

	private boolean showMaxLabel;

	private String promotionTypeName;

	/**
	 * quantity is not checked, so zero or negative values are kept as given.
	 */
	private int quantity;

	private String cannotShippingReason;

	private boolean standard;

	private String unit;

	/**
	 * pictureId and pictureUrl are separate fields; setting one does not update the other.
	 */
	private int pictureId;

	private int productId;

	private int productVariantId;

	private String name;

	private double price;

	private double unitPrice;

	private int productVariantType;

	public int getProductId() {
		return productId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public int getProductVariantId() {
		return productVariantId;
	}

	public void setProductVariantId(int productVariantId) {
		this.productVariantId = productVariantId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(double unitPrice) {
		this.unitPrice = unitPrice;
	}

	public int getProductVariantType() {
		return productVariantType;
	}

	public void setProductVariantType(int productVariantType) {
		this.productVariantType = productVariantType;
	}

	public int getPictureId() {
		return pictureId;
	}

	public void setPictureId(int pictureId) {
		this.pictureId = pictureId;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public boolean isStandard() {
		return standard;
	}

	public void setStandard(boolean standard) {
		this.standard = standard;
	}

	public String getCannotShippingReason() {
		return cannotShippingReason;
	}

	public void setCannotShippingReason(String cannotShippingReason) {
		this.cannotShippingReason = cannotShippingReason;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getPromotionTypeName() {
		return promotionTypeName;
	}

	public void setPromotionTypeName(String promotionTypeName) {
		this.promotionTypeName = promotionTypeName;
	}

	public boolean isShowMaxLabel() {
		return showMaxLabel;
	}

	public void setShowMaxLabel(boolean showMaxLabel) {
		this.showMaxLabel = showMaxLabel;
	}

	public double getOldPrice() {
		return oldPrice;
	}

	public void setOldPrice(double oldPrice) {
		this.oldPrice = oldPrice;
	}

	public double getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(double maxPrice) {
		this.maxPrice = maxPrice;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public int getStoreMethod() {
		return storeMethod;
	}

	public void setStoreMethod(int storeMethod) {
		this.storeMethod = storeMethod;
	}

	public String getMaterialCode() {
		return materialCode;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public String getCutOff() {
		return cutOff;
	}

	public void setCutOff(String cutOff) {
		this.cutOff = cutOff;
	}

	public boolean isIsCutOff() {
		return isCutOff;
	}

	public void setIsCutOff(boolean isCutOff) {
		this.isCutOff = isCutOff;
	}

	public boolean isFreeze() {
		return freeze;
	}

	public void setFreeze(boolean freeze) {
		this.freeze = freeze;
	}

	public double getTorriTixPrice() {
		return torriTixPrice;
	}

	public void setTorriTixPrice(double torriTixPrice) {
		this.torriTixPrice = torriTixPrice;
	}

	public int getCartIndex() {
		return cartIndex;
	}

	public void setCartIndex(int cartIndex) {
		this.cartIndex = cartIndex;
	}

	public double getAmount1() {
		return amount1;
	}

	public void setAmount1(double amount1) {
		this.amount1 = amount1;
	}

	/**
	 * The flag and the tip below are independent, so setting the flag to true does not clear an
	 * earlier tip.
	 */
	private boolean canUseUnlimitedCoupon;

	public boolean isCanUseUnlimitedCoupon() {
		return canUseUnlimitedCoupon;
	}

	public void setCanUseUnlimitedCoupon(boolean canUseUnlimitedCoupon) {
		this.canUseUnlimitedCoupon = canUseUnlimitedCoupon;
	}

	private String cannotUseUnlimitedCouponTip;

	public String getCannotUseUnlimitedCouponTip() {
		return cannotUseUnlimitedCouponTip;
	}

	public void setCannotUseUnlimitedCouponTip(String cannotUseUnlimitedCouponTip) {
		this.cannotUseUnlimitedCouponTip = cannotUseUnlimitedCouponTip;
	}

	/**
	 * The list is kept by reference. getCategoryIds returns the very list passed to
	 * setCategoryIds, so a change made through either holder shows up in the other.
	 */
	private List<Integer> categoryIds;

	public List<Integer> getCategoryIds() {
		return categoryIds;
	}

	public void setCategoryIds(List<Integer> categoryIds) {
		this.categoryIds = categoryIds;
	}

	private String pictureUrl;

	public String getPictureUrl() {
		return pictureUrl;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

}

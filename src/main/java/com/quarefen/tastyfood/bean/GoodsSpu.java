/*
 * Models one purchasable product variant with stock, pricing, unit and display data, plus two
 * pieces of per-screen state, a selection flag and a count, and lets it be passed between Android
 * components as a Parcelable. Only the product id, picture id, product name and variant id cross a
 * parcel: writeToParcel writes them and the private Parcel constructor, reached through CREATOR,
 * reads them back in the same order. Every other field on an unparceled copy takes its default or
 * initializer value.
 */
package com.quarefen.tastyfood.bean;

import android.os.Parcel;
import android.os.Parcelable;

public  class GoodsSpu extends Entity implements  Parcelable {


	private int spuId,bizType;
	int stockQty,productId,pictureId,productVariantId;
	String pvStandard;
	boolean standard;
	String productName,unit,specification,priceName;
	/**
	 * price is kept as a String, unlike the numeric money fields above, and like priceUnit and
	 * priceType it has a getter but no setter in this class.
	 */
	private String price;
	double maxUnitPeriodMoney,maxPrice,periodMoney,weight,defaultMoney,unitPeriodMoney;
	boolean maxMark,published;
	private boolean isFav,spuSelected =false;
	/**
	 * spuCount starts at 1, so a new or unparceled instance counts as a single unit until
	 * setSpuCount changes it. minQuantity is read through getMinQuantity and has no setter in this
	 * class.
	 */
	private int spuCount=1,minQuantity;
	private String priceUnit;
	private String route,priceType;

	/**
	 * Reads int, int, String, int in exactly the order writeToParcel writes them; changing one
	 * side without the other misreads the parcel. Field initializers still run, so the result has
	 * spuCount 1 and spuSelected false.
	 */
	private GoodsSpu(Parcel parcel){
		productId=parcel.readInt();
		pictureId=parcel.readInt();
		productName=parcel.readString();
		productVariantId=parcel.readInt();
	}

	public boolean isFav() {
		return isFav;
	}

	public void setFav(boolean fav) {
		isFav = fav;
	}
	public boolean isSpuSelected()
	{
		return spuSelected;
	}
	public void setSpuSelected(boolean s)
	{
		spuSelected=s;
	}
	public int getSpuCount()
	{
		return spuCount;
	}
	public void setSpuCount(int cnt)
	{
		spuCount=cnt;
	}

	public int getSpuId() {
		return spuId;
	}

	public void setSpuId(int spuId) {
		this.spuId = spuId;
	}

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



	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public boolean isStandard() {
		return standard;
	}

	public void setStandard(boolean standard) {
		this.standard = standard;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public String getPvStandard() {
		return pvStandard;
	}

	public void setPvStandard(String pvStandard) {
		this.pvStandard = pvStandard;
	}

	public int getPictureId() {
		return pictureId;
	}

	public void setPictureId(int pictureId) {
		this.pictureId = pictureId;
	}

	public double getUnitPeriodMoney() {
		return unitPeriodMoney;
	}

	public void setUnitPeriodMoney(double unitPeriodMoney) {
		this.unitPeriodMoney = unitPeriodMoney;
	}

	public double getPeriodMoney() {
		return periodMoney;
	}

	public void setPeriodMoney(double periodMoney) {
		this.periodMoney = periodMoney;
	}

	public double getDefaultMoney() {
		return defaultMoney;
	}

	public void setDefaultMoney(double defaultMoney) {
		this.defaultMoney = defaultMoney;
	}

	public String getPriceName() {
		return priceName;
	}

	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}

	public double getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(double maxPrice) {
		this.maxPrice = maxPrice;
	}

	public double getMaxUnitPeriodMoney() {
		return maxUnitPeriodMoney;
	}

	public void setMaxUnitPeriodMoney(double maxUnitPeriodMoney) {
		this.maxUnitPeriodMoney = maxUnitPeriodMoney;
	}

	public boolean isMaxMark() {
		return maxMark;
	}

	public void setMaxMark(boolean maxMark) {
		this.maxMark = maxMark;
	}

	public int getStockQty() {
		return stockQty;
	}

	public void setStockQty(int stockQty) {
		this.stockQty = stockQty;
	}

	public String getSpecification() {
		return specification;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}

	public boolean isPublished() {
		return published;
	}

	public void setPublished(boolean published) {
		this.published = published;
	}

	public String getRoute() {
		return route;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	public int getBizType() {
		return bizType;
	}

	public void setBizType(int bizType) {
		this.bizType = bizType;
	}

	/**
	 * 获取价格类型
     */
	public String getPriceType() {
		return priceType;
	}

	public String getPrice() {
		return price;
	}

	public String getPriceUnit() {
		return priceUnit;
	}

	/**
	 * getCREATOR and getCreator both return the same CREATOR instance.
	 */
	public static Creator<GoodsSpu> getCREATOR()
	{
		return CREATOR;
	}

	public int getMinQuantity(){return minQuantity;}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flag) {
		// This write order is the contract with the private Parcel constructor; the flag argument
		// does not change what is written.
		dest.writeInt(productId);dest.writeInt(pictureId);dest.writeString(productName);dest.writeInt(productVariantId);
	}

	public static Creator<GoodsSpu> getCreator()
	{
		return CREATOR;
	}
	/**
	 * Android rebuilds instances through this public static CREATOR field. createFromParcel
	 * delegates to the private constructor, and newArray allocates an array of nulls of the
	 * requested size.
	 */
	public static final Creator<GoodsSpu> CREATOR= new Creator<GoodsSpu>() {
		@Override
		public GoodsSpu createFromParcel(Parcel source) {
			return new GoodsSpu(source);
		}

		@Override
		public GoodsSpu[] newArray(int size) {
			return new GoodsSpu[size];
		}
	};
}

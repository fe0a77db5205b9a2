/*
 * Holds the details of one product inside a promotion: identity, shelf and validity flags, storage
 * and SKU data, several price figures and a purchase bound. Every field is set and read through
 * plain accessors with no checks, so keeping related prices consistent is left to whoever fills
 * the object. Prices are doubles, unlike the BigDecimal prices in ProductRecommendList, so
 * arithmetic on them carries binary rounding.
 */
package com.quarefen.tastyfood.bean;

/**
 * Extends nothing, so its id exists only in its own field.
 */
public class PromotionproductInfo{

	int id;
	String name;
	/**
	 * pictureId is an int identifier kept separately from pictureUrl; no method converts one into
	 * the other.
	 */
	int pictureId;
	boolean invalid;// 是否失效
	boolean upperShelves;// 是否已经上架
	String mood;// 失效原因
	String unit;// /单位
	boolean standard;// 是否标准件
	boolean traceStore;// 库存跟踪
	double weight;// 重量
	int storeWayId;// 仓储方式
	String sku;// sku编号
	String priceName;// 价格名称
	double defaultMoney;// 默认的价格(没有最小购买数和期数)
	double periodMoney;// 某期的价格（某期的价格）
	double marketPrice;// 市场价
	double maxReduceAmt;// 最大可以优惠的金额
	double unitPeriodMoney;// 某期的单位价格（单词的价格）
	/**
	 * frozen has no comment of its own; it defaults to false and isFrozen reads it.
	 */
	boolean frozen;
	
	private String description;
	private String pictureUrl;
	/**
	 * These three fields are private, unlike the package-access fields above, so code outside the
	 * class reaches description, pictureUrl and reachCutoff only through the accessors.
	 */
	private boolean reachCutoff;
	
	
	
	
	public boolean isReachCutoff() {
		return reachCutoff;
	}

	public void setReachCutoff(boolean reachCutoff) {
		this.reachCutoff = reachCutoff;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Declared after some methods but still part of the object's state; limitBottom is an int and
	 * reads 0 when unset.
	 */
	int limitBottom;
	/**
	 * Stored independently of defaultMoney; nothing here derives one from the other.
	 */
	double unitDefaultMoney;
	
	
	
	
	
	public int getLimitBottom() {
		return limitBottom;
	}

	public void setLimitBottom(int limitBottom) {
		this.limitBottom = limitBottom;
	}

	public double getUnitDefaultMoney() {
		return unitDefaultMoney;
	}

	public void setUnitDefaultMoney(double unitDefaultMoney) {
		this.unitDefaultMoney = unitDefaultMoney;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPictureId() {
		return pictureId;
	}

	public void setPictureId(int pictureId) {
		this.pictureId = pictureId;
	}

	public boolean isInvalid() {
		return invalid;
	}

	public void setInvalid(boolean invalid) {
		this.invalid = invalid;
	}

	public boolean isUpperShelves() {
		return upperShelves;
	}

	public void setUpperShelves(boolean upperShelves) {
		this.upperShelves = upperShelves;
	}

	public String getMood() {
		return mood;
	}

	public void setMood(String mood) {
		this.mood = mood;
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

	public boolean isTraceStore() {
		return traceStore;
	}

	public void setTraceStore(boolean traceStore) {
		this.traceStore = traceStore;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public int getStoreWayId() {
		return storeWayId;
	}

	public void setStoreWayId(int storeWayId) {
		this.storeWayId = storeWayId;
	}

	public String getSku() {
		return sku;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public String getPriceName() {
		return priceName;
	}

	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}

	public double getDefaultMoney() {
		return defaultMoney;
	}

	public void setDefaultMoney(double defaultMoney) {
		this.defaultMoney = defaultMoney;
	}

	public double getPeriodMoney() {
		return periodMoney;
	}

	public void setPeriodMoney(double periodMoney) {
		this.periodMoney = periodMoney;
	}

	public double getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(double marketPrice) {
		this.marketPrice = marketPrice;
	}

	/**
	 * Returned as stored; no method here caps any price by this amount.
	 */
	public double getMaxReduceAmt() {
		return maxReduceAmt;
	}

	public void setMaxReduceAmt(double maxReduceAmt) {
		this.maxReduceAmt = maxReduceAmt;
	}

	public double getUnitPeriodMoney() {
		return unitPeriodMoney;
	}

	public void setUnitPeriodMoney(double unitPeriodMoney) {
		this.unitPeriodMoney = unitPeriodMoney;
	}

	public boolean isFrozen() {
		return frozen;
	}

	public void setFrozen(boolean frozen) {
		this.frozen = frozen;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	 
}

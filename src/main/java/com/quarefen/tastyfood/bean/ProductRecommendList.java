/*
 * Holds one recommended product as a plain data carrier. Every field is private and is read or
 * written only through its matching getter and setter, with no validation, copying or derived
 * values. Prices are BigDecimal, the tag label's size is float, and flags such as soldOut,
 * standard and upperShelves are booleans. Unset object fields stay null and numeric fields stay 0
 * or false; bizType is the one exception, starting at 1000.
 */
package com.quarefen.tastyfood.bean;

import java.math.BigDecimal;
import java.util.List;

public class ProductRecommendList {
	//标识用户购买信息
	private String boughtInfo;
	//标识商品标签
	private String businessTypeLabel;
	//标签高度值
	private float businessTypeLabelHeight;
	//标签宽度值
	private float businessTypeLabelWidth;
	//不区分期数的促销价格
	private BigDecimal defaultMoney;
	//商品第一张大图
	private String firstBigPicture;
	//商品第一张图片
	private String firstPicture;
	//商品的最大促销价
	private BigDecimal maxPeriodMoney;
	/**
	 * Entries of type MaxPriceBean, kept apart from priceList although both use that element type.
	 * The setter stores the caller's list reference itself, so later changes by the caller show
	 * through the getter.
	 */
	private List<MaxPriceBean> maxPriceList;
	//该商品对应的最高价格的单位促销价格
	private BigDecimal maxUnitPeriodMoney;
	//商品名字
	private String name;
	//商品的最低促销价
	private BigDecimal periodMoney;
	//商品的图片
	private String pictureIds;
	/**
	 * Picture address as a string, separate from pictureIds, firstPicture and firstBigPicture; no
	 * method derives one of these from another.
	 */
	private String pictureUrl;
	/**
	 * Second list of MaxPriceBean entries, held by reference the same way as maxPriceList.
	 */
	private List<MaxPriceBean> priceList;
	//商品价格名称
	private String priceName;
	//促销语
	private String promotionLabel;
	//商品大规格
	private String pvStandard;
	//商品的卖点
	private String sellPoint;
	//商品是否售完
	private boolean soldOut;
	//商品的Id
	private int ssuId;
	/**
	 * Flag with no comment of its own; isStandard reads it, and it is false until set.
	 */
	private boolean standard;
	//商品单位值
	private String unit;
	//商品单位促销价
	private BigDecimal unitPeriodMoney;
	//商品是否上架
	private boolean upperShelves;
	/**
	 * Weight as a BigDecimal; it is null until setWeight is called, so callers must check it
	 * before any arithmetic.
	 */
	private BigDecimal weight;
	//业务类型，默认为1000
	private int bizType = 1000;
	/**
	 * Route string, stored and returned unchanged.
	 */
	private String route;
	
	
	
	
	public String getPictureUrl() {
		return pictureUrl;
	}
	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}
	public String getFirstBigPicture() {
		return firstBigPicture;
	}
	public void setFirstBigPicture(String firstBigPicture) {
		this.firstBigPicture = firstBigPicture;
	}
	public String getFirstPicture() {
		return firstPicture;
	}
	public void setFirstPicture(String firstPicture) {
		this.firstPicture = firstPicture;
	}
	public List<MaxPriceBean> getMaxPriceList() {
		return maxPriceList;
	}
	public void setMaxPriceList(List<MaxPriceBean> maxPriceList) {
		this.maxPriceList = maxPriceList;
	}
	public BigDecimal getDefaultMoney() {
		return defaultMoney;
	}
	public void setDefaultMoney(BigDecimal defaultMoney) {
		this.defaultMoney = defaultMoney;
	}
	public BigDecimal getMaxUnitPeriodMoney() {
		return maxUnitPeriodMoney;
	}
	public void setMaxUnitPeriodMoney(BigDecimal maxUnitPeriodMoney) {
		this.maxUnitPeriodMoney = maxUnitPeriodMoney;
	}
	public BigDecimal getMaxPeriodMoney() {
		return maxPeriodMoney;
	}
	public void setMaxPeriodMoney(BigDecimal maxPeriodMoney) {
		this.maxPeriodMoney = maxPeriodMoney;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public BigDecimal getPeriodMoney() {
		return periodMoney;
	}
	public void setPeriodMoney(BigDecimal periodMoney) {
		this.periodMoney = periodMoney;
	}
	public String getPictureIds() {
		return pictureIds;
	}
	public void setPictureIds(String pictureIds) {
		this.pictureIds = pictureIds;
	}
	public List<MaxPriceBean> getPriceList() {
		return priceList;
	}
	public void setPriceList(List<MaxPriceBean> priceList) {
		this.priceList = priceList;
	}
	public String getPriceName() {
		return priceName;
	}
	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}
	public String getPromotionLabel() {
		return promotionLabel;
	}
	public void setPromotionLabel(String promotionLabel) {
		this.promotionLabel = promotionLabel;
	}
	public String getPvStandard() {
		return pvStandard;
	}
	public void setPvStandard(String pvStandard) {
		this.pvStandard = pvStandard;
	}
	public String getSellPoint() {
		return sellPoint;
	}
	public void setSellPoint(String sellPoint) {
		this.sellPoint = sellPoint;
	}
	public boolean isSoldOut() {
		return soldOut;
	}
	public void setSoldOut(boolean soldOut) {
		this.soldOut = soldOut;
	}
	/**
	 * ssuId is an int, so an unset id reads as 0 rather than null.
	 */
	public int getSsuId() {
		return ssuId;
	}
	public void setSsuId(int ssuId) {
		this.ssuId = ssuId;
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
	public BigDecimal getUnitPeriodMoney() {
		return unitPeriodMoney;
	}
	public void setUnitPeriodMoney(BigDecimal unitPeriodMoney) {
		this.unitPeriodMoney = unitPeriodMoney;
	}
	public boolean isUpperShelves() {
		return upperShelves;
	}
	public void setUpperShelves(boolean upperShelves) {
		this.upperShelves = upperShelves;
	}
	public BigDecimal getWeight() {
		return weight;
	}
	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}
	public String getBusinessTypeLabel() {
		return businessTypeLabel;
	}
	public void setBusinessTypeLabel(String businessTypeLabel) {
		this.businessTypeLabel = businessTypeLabel;
	}
	public String getRoute() {
		return route;
	}
	public void setRoute(String route) {
		this.route = route;
	}
	public float getBusinessTypeLabelWidth() {
		return businessTypeLabelWidth;
	}
	public void setBusinessTypeLabelWidth(float businessTypeLabelWidth) {
		this.businessTypeLabelWidth = businessTypeLabelWidth;
	}
	/**
	 * Width and height are 0f when unset, so a caller that sizes the label from them gets zero.
	 */
	public float getBusinessTypeLabelHeight() {
		return businessTypeLabelHeight;
	}
	public void setBusinessTypeLabelHeight(float businessTypeLabelHeight) {
		this.businessTypeLabelHeight = businessTypeLabelHeight;
	}
	public String getBoughtInfo() {
		return boughtInfo;
	}
	public void setBoughtInfo(String boughtInfo) {
		this.boughtInfo = boughtInfo;
	}
	/**
	 * Returns 1000 for any object whose setBizType has not been called, because of the field
	 * initializer; the setter accepts any int.
	 */
	public int getBizType() {
		return bizType;
	}

	public void setBizType(int bizType) {
		this.bizType = bizType;
	}

}

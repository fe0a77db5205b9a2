/*
 * Describes one product card in the home flash sale list: identifiers, name, unit and weight,
 * image references, tiered and default prices, stock, sell-out state and an activity label.
 * Besides this data, it implements VPRecyclerView.ScrollStateHolder, so each item carries its own
 * scroll state that can be stored on it and read back. Several fields start with non-zero or
 * non-null defaults. As a result, an item built without them still reports a picture id, a stock
 * count and a scroll state.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.widget.VPRecyclerView;

public class HomeFlashSale extends Entity implements
		VPRecyclerView.ScrollStateHolder {

	private int ProductId;
	private int SsuId;
	/**
	 * Starts at -100 rather than 0, so getPictureId returns -100 for an item whose picture id was
	 * never set.
	 */
	private int PictureId = -100;
	// 轮播图片
	private String PictureIds;
	private int ProductVariantId;
	private String ProductName;// "ProductName": "string",
	private boolean Standard;// "Standard": true,
	private String Unit;// "Unit": "string",
	private double Weight;// "Weight": 0,
	private String PvStandard;// "PvStandard": "string",
	private String Image;// "Image": "string",
	private double UnitPeriodMoney;// "UnitPeriodMoney": 0 //第一档单价
	private double PeriodMoney;// "PeriodMoney": 0 //第一档价格
	private double DefaultMoney; // 非档位普通价格
	private String PriceName; // 价格区间展示
	// 卖光
	private boolean SellOut;

	/**
	 * Public, and also reachable through setIOScrollState and getIOScrollState; both paths read
	 * and write this one field. Every new item starts as PULL.
	 */
	public VPRecyclerView.IOScrollState ioScrollState = VPRecyclerView.IOScrollState.PULL;

	// 是否需要结算
	private boolean dummy = false;

	// 活动标签
	private String ActivityLabel;

	// 库存信息
	private int StockQty = 1;

	private boolean MaxMark;

	/**
	 * Boxed, unlike the other prices, so getMaxPeriodMoney returns null until setMaxPeriodMoney
	 * has been called, and callers that unbox it must check first.
	 */
	private Double MaxPeriodMoney;

	private double MaxUnitPeriodMoney;

	/**
	 * Interface method of VPRecyclerView.ScrollStateHolder; it writes the same public field that
	 * callers may also set directly.
	 */
	@Override
	public void setIOScrollState(VPRecyclerView.IOScrollState IOScrollState) {
		this.ioScrollState = IOScrollState;
	}

	@Override
	public VPRecyclerView.IOScrollState getIOScrollState() {
		return this.ioScrollState;
	}

	public String getPictureIds() {
		return PictureIds;
	}

	public void setPictureIds(String pictureIds) {
		PictureIds = pictureIds;
	}

	public boolean isSellOut() {
		return SellOut;
	}

	public void setSellOut(boolean sellOut) {
		SellOut = sellOut;
	}

	public String getActivityLabel() {
		return ActivityLabel;
	}

	public void setActivityLabel(String activityLabel) {
		ActivityLabel = activityLabel;
	}

	public boolean isDummy() {
		return dummy;
	}

	public void setDummy(boolean dummy) {
		this.dummy = dummy;
	}

	public boolean isMaxMark() {
		return MaxMark;
	}

	public void setMaxMark(boolean maxMark) {
		MaxMark = maxMark;
	}

	public Double getMaxPeriodMoney() {
		return MaxPeriodMoney;
	}

	/**
	 * Takes a primitive double and boxes it, so after any call to this setter the field can no
	 * longer be null.
	 */
	public void setMaxPeriodMoney(double maxPeriodMoney) {
		MaxPeriodMoney = maxPeriodMoney;
	}

	public double getMaxUnitPeriodMoney() {
		return MaxUnitPeriodMoney;
	}

	public void setMaxUnitPeriodMoney(double maxUnitPeriodMoney) {
		MaxUnitPeriodMoney = maxUnitPeriodMoney;
	}

	/**
	 * Returns 1, from the field's default, for an item whose stock was never set.
	 */
	public int getStockQty() {
		return StockQty;
	}

	public void setStockQty(int stockQty) {
		StockQty = stockQty;
	}

	public int getPictureId() {
		return PictureId;
	}

	public void setPictureId(int pictureId) {
		PictureId = pictureId;
	}

	private String Discount;

	public String getDiscount() {
		return Discount;
	}

	public void setDiscount(String discount) {
		Discount = discount;
	}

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

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String productName) {
		ProductName = productName;
	}

	public boolean isStandard() {
		return Standard;
	}

	public void setStandard(boolean standard) {
		Standard = standard;
	}

	public String getUnit() {
		return Unit;
	}

	public void setUnit(String unit) {
		Unit = unit;
	}

	public double getWeight() {
		return Weight;
	}

	public void setWeight(int weight) {
		Weight = weight;
	}

	public String getPvStandard() {
		return PvStandard;
	}

	public void setPvStandard(String pvStandard) {
		PvStandard = pvStandard;
	}

	public String getImage() {
		return Image;
	}

	public void setImage(String image) {
		Image = image;
	}

	public double getUnitPeriodMoney() {
		return UnitPeriodMoney;
	}

	public void setUnitPeriodMoney(double unitPeriodMoney) {
		UnitPeriodMoney = unitPeriodMoney;
	}

	public double getPeriodMoney() {
		return PeriodMoney;
	}

	public void setPeriodMoney(double periodMoney) {
		PeriodMoney = periodMoney;
	}

	public double getDefaultMoney() {
		return DefaultMoney;
	}

	public void setDefaultMoney(double defaultMoney) {
		DefaultMoney = defaultMoney;
	}

	public String getPriceName() {
		return PriceName;
	}

	public void setPriceName(String priceName) {
		PriceName = priceName;
	}

	public int getSsuId() {
		return SsuId;
	}

	public void setSsuId(int ssuId) {
		SsuId = ssuId;
	}

}

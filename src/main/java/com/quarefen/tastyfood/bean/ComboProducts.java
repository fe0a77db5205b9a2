/*
 * Describes one product entry inside a combo: ids, name, unit and weight, cart and stock
 * quantities, sale flags, a picture id and several price values. Each value has a plain getter and
 * setter with no checks. Besides the product data, it carries the dummy and MaxMark flags and an
 * optional ComboActivity reference.
 */
package com.quarefen.tastyfood.bean;

public class ComboProducts {

	private int ProductVariantId;
	private int ProductId;
	private String ProductName;
	private boolean Standard;
	private String Unit;
	private double Weight;
	private String PvStandard;
	private int Quantity;//购物车数量
	private int StockQty;//剩余库存
	private boolean Published;
	private boolean DisplayStockAvailability;
	private boolean CanBuy;

	public double getMaxUnitPeriodMoney() {
		return MaxUnitPeriodMoney;
	}

	public void setMaxUnitPeriodMoney(double maxUnitPeriodMoney) {
		MaxUnitPeriodMoney = maxUnitPeriodMoney;
	}

	/**
	 * MaxUnitPeriodMoney, UnitPeriodMoney, PeriodMoney and DefaultMoney are separate doubles, each
	 * 0.0 until set; nothing in this class derives one from another.
	 */
	private double MaxUnitPeriodMoney;
	private int PictureId;
	private double UnitPeriodMoney;
	private double PeriodMoney;
	private double DefaultMoney;
	private String PriceName;
	/**
	 * dummy is public, so it can be changed directly as well as through setDummy; both routes
	 * write the same field.
	 */
	public boolean dummy;
	private boolean MaxMark;

	public boolean isMaxMark() {
		return MaxMark;
	}

	public void setMaxMark(boolean maxMark) {
		MaxMark = maxMark;
	}

	/**
	 * If this points to a ComboActivity whose list contains this item, the two objects refer to
	 * each other, so code that walks both links recursively has to stop following one of them.
	 */
	private ComboActivity mComboActivity;

	/**
	 * The accessor names keep the m prefix, giving getmComboActivity and setmComboActivity.
	 */
	public ComboActivity getmComboActivity() {
		return mComboActivity;
	}

	public void setmComboActivity(ComboActivity mComboActivity) {
		this.mComboActivity = mComboActivity;
	}
	public boolean isDummy() {
		return dummy;
	}

	public void setDummy(boolean dummy) {
		this.dummy = dummy;
	}


	/**
	 * Quantity and StockQty are independent ints; setQuantity accepts a value above StockQty or
	 * below zero without a check.
	 */
	public int getQuantity() {
		return Quantity;
	}

	public void setQuantity(int quantity) {
		Quantity = quantity;
	}

	public int getStockQty() {
		return StockQty;
	}

	public void setStockQty(int stockQty) {
		StockQty = stockQty;
	}

	public boolean isPublished() {
		return Published;
	}

	public void setPublished(boolean published) {
		Published = published;
	}

	public boolean isDisplayStockAvailability() {
		return DisplayStockAvailability;
	}

	public void setDisplayStockAvailability(boolean displayStockAvailability) {
		DisplayStockAvailability = displayStockAvailability;
	}

	public boolean isCanBuy() {
		return CanBuy;
	}

	public void setCanBuy(boolean canBuy) {
		CanBuy = canBuy;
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

	public void setWeight(double weight) {
		Weight = weight;
	}

	public String getPvStandard() {
		return PvStandard;
	}

	public void setPvStandard(String pvStandard) {
		PvStandard = pvStandard;
	}

	public int getPictureId() {
		return PictureId;
	}

	public void setPictureId(int pictureId) {
		PictureId = pictureId;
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
}

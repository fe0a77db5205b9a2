/*
 * Carries details of a pickup order: box and package info, work station name, shipping time and
 * status text, an order password, address, order numbers and ids, and a location. Each field has
 * one getter and one setter with no validation, so any value, including null, is stored and
 * returned as given.
 */
package com.quarefen.tastyfood.type;

public class OrderZiTiNew {
	/**
	 * Every field is a String, even counts, ids and coordinates, so callers must parse them before
	 * doing arithmetic or comparisons.
	 */
	private String BoxInfos;

	private String PackageCount;
	private String WorkStationName;
	private String ShippingTimeInfo;
	private String OrderStatusInfo;
	private String OrderPassWord;
	private String ShippingAddress;
	private String OrderNumbers;
	private String OrderIds;
	/**
	 * Coordinates are kept as text, and neither their range nor their format is checked here.
	 */
	private String Latitude;
	private String Longitude;

	public String getBoxInfos() {
		return BoxInfos;
	}

	public void setBoxInfos(String boxInfos) {
		BoxInfos = boxInfos;
	}

	public String getPackageCount() {
		return PackageCount;
	}

	public void setPackageCount(String packageCount) {
		PackageCount = packageCount;
	}

	public String getWorkStationName() {
		return WorkStationName;
	}

	public void setWorkStationName(String workStationName) {
		WorkStationName = workStationName;
	}

	public String getShippingTimeInfo() {
		return ShippingTimeInfo;
	}

	public void setShippingTimeInfo(String shippingTimeInfo) {
		ShippingTimeInfo = shippingTimeInfo;
	}

	public String getOrderStatusInfo() {
		return OrderStatusInfo;
	}

	public void setOrderStatusInfo(String orderStatusInfo) {
		OrderStatusInfo = orderStatusInfo;
	}

	public String getOrderPassWord() {
		return OrderPassWord;
	}

	public void setOrderPassWord(String orderPassWord) {
		OrderPassWord = orderPassWord;
	}

	public String getShippingAddress() {
		return ShippingAddress;
	}

	public void setShippingAddress(String shippingAddress) {
		ShippingAddress = shippingAddress;
	}

	public String getOrderNumbers() {
		return OrderNumbers;
	}

	public void setOrderNumbers(String orderNumbers) {
		OrderNumbers = orderNumbers;
	}

	public String getOrderIds() {
		return OrderIds;
	}

	public void setOrderIds(String orderIds) {
		OrderIds = orderIds;
	}

	public String getLatitude() {
		return Latitude;
	}

	public void setLatitude(String latitude) {
		Latitude = latitude;
	}

	public String getLongitude() {
		return Longitude;
	}

	public void setLongitude(String longitude) {
		Longitude = longitude;
	}
}

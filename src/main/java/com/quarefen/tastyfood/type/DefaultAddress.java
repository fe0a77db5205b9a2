package com.quarefen.tastyfood.type;

/**
 * The usual address of the checkout (OrderMySubmit_QCPActivity), from GetDefaultOrderInfo: a pickup
 * station (AddressType 0) or a delivery address (AddressType 1), with the members the checkout reads,
 * named as OrderAddressZiti names them.
 */
public class DefaultAddress {

	private int Id;
	private int AddressType;
	private int WorkStationId;
	private int AreaId;
	private String CityName;
	private String AreaName;
	private String SubAreaName;
	private String ShippingAddress;
	private String Tip;
	private String Receiver;
	private String Phone;

	public int getId() {
		return Id;
	}

	public int getAddressType() {
		return AddressType;
	}

	public int getWorkStationId() {
		return WorkStationId;
	}

	public int getAreaId() {
		return AreaId;
	}

	public String getCityName() {
		return CityName;
	}

	public String getAreaName() {
		return AreaName;
	}

	public String getSubAreaName() {
		return SubAreaName;
	}

	public String getShippingAddress() {
		return ShippingAddress;
	}

	public String getTip() {
		return Tip;
	}

	public String getReceiver() {
		return Receiver;
	}

	public String getPhone() {
		return Phone;
	}
}

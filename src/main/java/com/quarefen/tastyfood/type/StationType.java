/*
 * Describes a station or address record: province, city, area and sub-area ids and names, contact
 * phones, receiver, customer and station ids, and a default flag, all as public fields.
 */
package com.quarefen.tastyfood.type;

/**
 * 站点
 * 
 * 
 */
public class StationType {

	public int ProvinceID;
	public String ProvinceName;
	public int City;
	public String CityName;
	public int AreaId;
	public String AreaName;
	public int SubAreaID;
	public String SubAreaName;
	public String Phone;
	public String AreaCode;
	public String Receiver;
	public int CustomerId;
	public int Id;
	public int WorkStationId;
	public boolean IsDefault;
	public String ShippingAddress;
	public String TelPhone;
	public String TelPhoneExt;
	public String SimpleName;
	
	
	
	
	

}

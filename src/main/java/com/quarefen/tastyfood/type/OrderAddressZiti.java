package com.quarefen.tastyfood.type;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address passed between components as a Parcelable. writeToParcel fixes the layout, four ints
 * then mixed strings and ints, and the Parcel constructor must read in the same sequence.
 */
public class OrderAddressZiti implements Parcelable {
	
	private int CityId;
	private int AreaId;
	private int ProvinceID;
	private int SubAreaID;
	/**
	 * IsDefault is not part of the parcel, so a copy rebuilt from a parcel always reports false.
	 */
	private boolean IsDefault;
	private String CityName;
	private String TelPhoneExt;
	private String TelPhone;
	private String SubAreaName;
	private String AreaCode;
	private int CustomerId;
	private String ShippingAddress;
	private String AreaName;
	private int Id;
	private int AddressType;
	private int WorkStationId;
	private String ProvinceName;
	/**
	 * tip is the last value written and read. Any new field must be added at one matching position
	 * in both writeToParcel and the Parcel constructor.
	 */
	private String tip;
	

	
	/**
	 * Leaves ints at 0, IsDefault false and strings null.
	 */
	public OrderAddressZiti() {
	}
	
    /**
     * Mirrors writeToParcel read for read. Reads of the same type that get out of order exchange
     * values silently, and a string read placed where an int was written shifts everything after
     * it.
     */
    public OrderAddressZiti(Parcel in) {
    	CityId=in.readInt();
    	AreaId=in.readInt();
    	ProvinceID=in.readInt();
        SubAreaID=in.readInt();
        CityName=in.readString();
        TelPhoneExt=in.readString();
        TelPhone=in.readString();
        SubAreaName=in.readString();
        AreaCode=in.readString();
        CustomerId=in.readInt();
        ShippingAddress=in.readString();
        AreaName=in.readString();
        Id=in.readInt();
        AddressType=in.readInt();
        WorkStationId=in.readInt();
        ProvinceName=in.readString();
        tip=in.readString();
    }
    
     /**
      * Android finds this through the public static field named CREATOR, so its name and modifiers
      * must stay.
      */
     public static final Parcelable.Creator<OrderAddressZiti> CREATOR = new Creator<OrderAddressZiti>() {

    	@Override
        public OrderAddressZiti createFromParcel(Parcel source) {
            return new OrderAddressZiti(source);  
        }  
  
    	// Returns an array of nulls for the system to fill.
    	@Override
        public OrderAddressZiti[] newArray(int size) {
            return new OrderAddressZiti[size];  
        }  
    };

	/**
	 * 0 because the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order here is the parcel layout the Parcel constructor reads back. The flags
	 * argument is unused.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(CityId);
		dest.writeInt(AreaId);
		dest.writeInt(ProvinceID);
		dest.writeInt(SubAreaID);
		dest.writeString(CityName);
		dest.writeString(TelPhoneExt);
		dest.writeString(TelPhone);
		dest.writeString(SubAreaName);
		dest.writeString(AreaCode);
		dest.writeInt(CustomerId);
		dest.writeString(ShippingAddress);
		dest.writeString(AreaName);
		dest.writeInt(Id);
		dest.writeInt(AddressType);
		dest.writeInt(WorkStationId);
		dest.writeString(ProvinceName);
		dest.writeString(tip);

	}
	/**
	 * @return the cityId
	 */
	public int getCityId() {
		return CityId;
	}
	/**
	 * @param cityId the cityId to set
	 */
	public void setCityId(int cityId) {
		CityId = cityId;
	}
	/**
	 * @return the areaId
	 */
	public int getAreaId() {
		return AreaId;
	}
	/**
	 * @param areaId the areaId to set
	 */
	public void setAreaId(int areaId) {
		AreaId = areaId;
	}
	/**
	 * @return the provinceID
	 */
	public int getProvinceID() {
		return ProvinceID;
	}
	/**
	 * @param provinceID the provinceID to set
	 */
	public void setProvinceID(int provinceID) {
		ProvinceID = provinceID;
	}
	/**
	 * @return the subAreaID
	 */
	public int getSubAreaID() {
		return SubAreaID;
	}
	/**
	 * @param subAreaID the subAreaID to set
	 */
	public void setSubAreaID(int subAreaID) {
		SubAreaID = subAreaID;
	}
	/**
	 * @return the isDefault
	 */
	public boolean isIsDefault() {
		return IsDefault;
	}
	/**
	 * @param isDefult the isDefault to set
	 */
	public void setIsDefault(boolean isDefult) {
		IsDefault = isDefult;
	}
	/**
	 * @return the cityName
	 */
	public String getCityName() {
		return CityName;
	}
	/**
	 * @param cityName the cityName to set
	 */
	public void setCityName(String cityName) {
		CityName = cityName;
	}
	/**
	 * @return the telPhoneExt
	 */
	public String getTelPhoneExt() {
		return TelPhoneExt;
	}
	/**
	 * @param telPhoneExt the telPhoneExt to set
	 */
	public void setTelPhoneExt(String telPhoneExt) {
		TelPhoneExt = telPhoneExt;
	}
	/**
	 * @return the telPhone
	 */
	public String getTelPhone() {
		return TelPhone;
	}
	/**
	 * @param telPhone the telPhone to set
	 */
	public void setTelPhone(String telPhone) {
		TelPhone = telPhone;
	}
	/**
	 * @return the subAreaName
	 */
	public String getSubAreaName() {
		return SubAreaName;
	}
	/**
	 * @param subAreaName the subAreaName to set
	 */
	public void setSubAreaName(String subAreaName) {
		SubAreaName = subAreaName;
	}
	/**
	 * @return the areaCode
	 */
	public String getAreaCode() {
		return AreaCode;
	}
	/**
	 * @param areaCode the areaCode to set
	 */
	public void setAreaCode(String areaCode) {
		AreaCode = areaCode;
	}
	/**
	 * @return the customerId
	 */
	public int getCustomerId() {
		return CustomerId;
	}
	/**
	 * @param customerId the customerId to set
	 */
	public void setCustomerId(int customerId) {
		CustomerId = customerId;
	}
	/**
	 * @return the shippingAddress
	 */
	public String getShippingAddress() {
		return ShippingAddress;
	}
	/**
	 * @param shippingAddress the shippingAddress to set
	 */
	public void setShippingAddress(String shippingAddress) {
		ShippingAddress = shippingAddress;
	}
	/**
	 * @return the areaName
	 */
	public String getAreaName() {
		return AreaName;
	}
	/**
	 * @param areaName the areaName to set
	 */
	public void setAreaName(String areaName) {
		AreaName = areaName;
	}
	/**
	 * @return the id
	 */
	public int getId() {
		return Id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		Id = id;
	}
	/**
	 * @return the addressType
	 */
	public int getAddressType() {
		return AddressType;
	}
	/**
	 * @param addressType the addressType to set
	 */
	public void setAddressType(int addressType) {
		AddressType = addressType;
	}
	/**
	 * @return the workStationId
	 */
	public int getWorkStationId() {
		return WorkStationId;
	}
	/**
	 * @param workStationId the workStationId to set
	 */
	public void setWorkStationId(int workStationId) {
		WorkStationId = workStationId;
	}
	/**
	 * @return the provinceName
	 */
	public String getProvinceName() {
		return ProvinceName;
	}
	/**
	 * @param provinceName the provinceName to set
	 */
	public void setProvinceName(String provinceName) {
		ProvinceName = provinceName;
	}
	/**
	 * @return the tip
	 */
	public String getTip() {
		return tip;
	}
	/**
	 * @param tip the tip to set
	 */
	public void setTip(String tip) {
		this.tip = tip;
	}

	
	

}

package com.quarefen.tastyfood.type;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address passed between components as a Parcelable. The parcel layout is exactly the sequence of
 * writes in writeToParcel, and the Parcel constructor must read back in that same sequence. Any
 * field added, removed or moved has to change in both places together.
 */
public class OrderAddressPeisong implements Parcelable{


	 private String HouseName;
	 private int CityId;
	 private String Phone;
	 private int AreaId;
	 private int ProvinceID;
	 /**
	  * IsDefault is neither written to nor read from the parcel, so a copy rebuilt from a parcel
	  * always reports false.
	  */
	 private boolean IsDefault;
	 private String SimpleName;
	 private String CityName;
	 private String TelPhoneExt;
	 private String LastEditTime;
	 private String TelPhone;
	 private String AreaCode;
	 private int CustomerId;
	 private String ShippingAddress;
	 private String Receiver;
	 private String CreateTime;
	 private String AreaName;
	 private int Id;
	 private int AddressType;
	 private int WorkStationId;
	 private int HouseId;
	 private String ProvinceName;
     /**
      * IsChecked is the last value in the parcel. A new field can go after it only if both
      * writeToParcel and the Parcel constructor add it at the same point.
      */
     private int IsChecked;
	 
	
    
	public int getIsChecked() {
		return IsChecked;
	}
	public void setIsChecked(int isChecked) {
		IsChecked = isChecked;
	}
	/**
	 * Leaves every int at 0, IsDefault false and every string null until the setters fill them in.
	 */
	public OrderAddressPeisong() {
	}  
    
    /**
     * Reads in exactly the order writeToParcel writes: string, int, string, int, int, then the
     * rest. Swapping two reads of the same type silently exchanges their values. Swapping a string
     * read with an int read shifts every value after it.
     */
    public OrderAddressPeisong(Parcel in) {
        HouseName = in.readString();
        CityId = in.readInt();
        Phone = in.readString();
        AreaId = in.readInt();
        ProvinceID = in.readInt();
        SimpleName = in.readString();
        CityName = in.readString();
        TelPhoneExt = in.readString();
        LastEditTime = in.readString();
        TelPhone = in.readString();
        AreaCode = in.readString();
        CustomerId = in.readInt();
        ShippingAddress = in.readString();
        Receiver = in.readString();
        CreateTime = in.readString();
        AreaName = in.readString();
        Id = in.readInt();
        AddressType = in.readInt();
        WorkStationId = in.readInt();
        HouseId = in.readInt();
        ProvinceName = in.readString();
        IsChecked = in.readInt();
    }

    /**
     * Android looks up a public static field named CREATOR when rebuilding the object, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<OrderAddressPeisong> CREATOR = new Creator<OrderAddressPeisong>() {
        public OrderAddressPeisong createFromParcel(Parcel source) {
            return new OrderAddressPeisong(source);  
        }  
  
        // Returns an array of nulls for the system to fill.
        public OrderAddressPeisong[] newArray(int size) {
            return new OrderAddressPeisong[size];  
        }  
    };
    
    /**
     * 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }  
    
    /**
     * Defines the parcel layout that the Parcel constructor mirrors. The flags argument is not
     * used. Null strings are written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(HouseName);
        dest.writeInt(CityId);
        dest.writeString(Phone);
        dest.writeInt(AreaId);
        dest.writeInt(ProvinceID);
        dest.writeString(SimpleName);
        dest.writeString(CityName);
        dest.writeString(TelPhoneExt);
        dest.writeString(LastEditTime);
        dest.writeString(TelPhone);
        dest.writeString(AreaCode);
        dest.writeInt(CustomerId);
        dest.writeString(ShippingAddress);
        dest.writeString(Receiver);
        dest.writeString(CreateTime);
        dest.writeString(AreaName);
        dest.writeInt(Id);
        dest.writeInt(AddressType);
        dest.writeInt(WorkStationId);
        dest.writeInt(HouseId);
        dest.writeString(ProvinceName);
        dest.writeInt(IsChecked);
    }
    
    
	/**
	 * @return the houseName
	 */
	public String getHouseName() {
		return HouseName;
	}
	/**
	 * @param houseName the houseName to set
	 */
	public void setHouseName(String houseName) {
		HouseName = houseName;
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
	 * @return the phone
	 */
	public String getPhone() {
		return Phone;
	}
	/**
	 * @param phone the phone to set
	 */
	public void setPhone(String phone) {
		Phone = phone;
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
	 * @return the isDefault
	 */
	public boolean isIsDefault() {
		return IsDefault;
	}
	/**
	 * @param isDefault the isDefault to set
	 */
	public void setIsDefault(boolean isDefault) {
		IsDefault = isDefault;
	}
	/**
	 * @return the simpleName
	 */
	public String getSimpleName() {
		return SimpleName;
	}
	/**
	 * @param simpleName the simpleName to set
	 */
	public void setSimpleName(String simpleName) {
		SimpleName = simpleName;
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
	 * @return the lastEditTime
	 */
	public String getLastEditTime() {
		return LastEditTime;
	}
	/**
	 * @param lastEditTime the lastEditTime to set
	 */
	public void setLastEditTime(String lastEditTime) {
		LastEditTime = lastEditTime;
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
	 * @return the receiver
	 */
	public String getReceiver() {
		return Receiver;
	}
	/**
	 * @param receiver the receiver to set
	 */
	public void setReceiver(String receiver) {
		Receiver = receiver;
	}
	/**
	 * @return the createTime
	 */
	public String getCreateTime() {
		return CreateTime;
	}
	/**
	 * @param createTime the createTime to set
	 */
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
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
	 * @return the houseId
	 */
	public int getHouseId() {
		return HouseId;
	}
	/**
	 * @param houseId the houseId to set
	 */
	public void setHouseId(int houseId) {
		HouseId = houseId;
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
	
	
	

	
}

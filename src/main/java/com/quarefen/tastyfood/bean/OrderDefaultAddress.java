/*
 * Holds a delivery address: receiver and phone details, a house, a shipping address line, and a
 * province, city, area and sub-area each given as an id and a name. Every field is private with a
 * plain getter and setter, and nothing here checks or links values. Five ids start at -1 rather
 * than 0, so an object never filled can be told apart from one holding id 0.
 */
package com.quarefen.tastyfood.bean;

public class OrderDefaultAddress{
    /**
     * IsChecked is an int, unlike the boolean IsDefault, and its values are not interpreted here.
     */
    private int IsChecked;
    private String HouseName;
    private String Phone;
    private String SimpleName;
    private String Receiver;
    /**
     * AddressType, Id, CustomerId, WorkStationId and HouseId start at -1 while the other ints
     * start at 0, so test these five against -1, not 0, to see whether they were ever set.
     */
    private int AddressType = -1;
    private int Id = -1;
    private int CustomerId = -1;
    private String ShippingAddress;
    private int WorkStationId = -1;
    /**
     * Each region id defaults to 0 and pairs with a name that starts null. Nothing keeps an id and
     * its name in step, so update both together.
     */
    private int ProvinceID;
    private String ProvinceName;
    private int CityId;
    private String CityName;
    private int AreaId;
    private String AreaName;
    private int SubAreaID;
    private String SubAreaName;
    /**
     * Its getter is named isIsDefault, not getIsDefault or isDefault.
     */
    private boolean IsDefault;
    /**
     * AreaCode, TelPhone and TelPhoneExt are strings separate from Phone and start null.
     */
    private String AreaCode;
    private String TelPhone;
    private String TelPhoneExt;
    /**
     * tip and tipid are lowercase unlike the other fields and default to null and 0.
     */
    private String tip;
    private int tipid;
    /**
     * HouseId pairs with HouseName but starts at -1 while HouseName starts null.
     */
    private int HouseId = -1;
    public int getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(int isChecked) {
        IsChecked = isChecked;
    }

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String houseName) {
        HouseName = houseName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getSimpleName() {
        return SimpleName;
    }

    public void setSimpleName(String simpleName) {
        SimpleName = simpleName;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int houseId) {
        HouseId = houseId;
    }
    public int getAddressType() {
        return AddressType;
    }

    public void setAddressType(int addressType) {
        AddressType = addressType;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public String getShippingAddress() {
        return ShippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        ShippingAddress = shippingAddress;
    }

    public int getWorkStationId() {
        return WorkStationId;
    }

    public void setWorkStationId(int workStationId) {
        WorkStationId = workStationId;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(int provinceID) {
        ProvinceID = provinceID;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public int getSubAreaID() {
        return SubAreaID;
    }

    public void setSubAreaID(int subAreaID) {
        SubAreaID = subAreaID;
    }

    public String getSubAreaName() {
        return SubAreaName;
    }

    public void setSubAreaName(String subAreaName) {
        SubAreaName = subAreaName;
    }

    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean isDefault) {
        IsDefault = isDefault;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getTelPhone() {
        return TelPhone;
    }

    public void setTelPhone(String telPhone) {
        TelPhone = telPhone;
    }

    public String getTelPhoneExt() {
        return TelPhoneExt;
    }

    public void setTelPhoneExt(String telPhoneExt) {
        TelPhoneExt = telPhoneExt;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getTipid() {
        return tipid;
    }

    public void setTipid(int tipid) {
        this.tipid = tipid;
    }
}

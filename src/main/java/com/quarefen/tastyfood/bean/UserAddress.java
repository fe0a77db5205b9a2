/*
 * Describes one address or pick-up station. Most fields have a getter and setter pair, but many
 * have only one of the two. For example, AreaCode, CacheKey, CustomerId, Freight, ProvinceID,
 * ProvinceName, Type, Tipid, Shop's partners BusinessHours and AddressTips have setters only,
 * while Phone, Receiver, Street, HouseNumber and SimpleName have getters only. Several booleans
 * are reachable under two accessor names, and the detail-address display settings live in a nested
 * type.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * A delivery address (or a pick-up station chosen as the address) as the address calls return it:
 * receiver and phone, the address parts and coordinates, the station that serves it with its
 * tags, and whether it is the default and can be used now. ShowClear and PrePosition are the
 * address pages' own marks.
 */
public class UserAddress extends Entity {

    /**
     * AddressId, AreaId and WorkStationId are boxed Integer fields that start at 0, so a new
     * object returns 0 rather than null from their getters. Their setters take int and autobox, so
     * null cannot be passed through them.
     */
    private Integer AddressId = 0;
    private int AddressType;
    private String AreaCode;
    private Integer AreaId = 0;
    private String AreaName;
    private String CacheKey;
    private String CanNotUseTitle;
    private String City;
    private int CityId;
    private String CityName;
    private int CustomerId;
    private String DetailAddress;
    /**
     * The field has the same name as its nested type. Inside this class, a qualified name such as
     * DetailAddressInfoInList.x is resolved as the field, because a variable takes precedence over
     * a type of the same name; write UserAddress.DetailAddressInfoInList to mean the type. The
     * field has a getter but no setter.
     */
    private DetailAddressInfoInList DetailAddressInfoInList;
    private int Freight;
    private String HouseNumber;
    /**
     * Latitude and Longitude start at 0.0 until set, so an unset position reads as 0.0 and 0.0
     * rather than as absent.
     */
    private double Latitude;
    private double Longitude;
    private String Phone;
    private String PrePosition;
    private int ProvinceID;
    private String ProvinceName;
    private String Receiver;
    private String ShippingAddress;
    private String SimpleName;
    /**
     * setStationTags stores the list reference it is given, and getStationTags returns that same
     * reference, so a change made through either side shows up in the other.
     */
    private List<String> StationTags;
    private String Street;
    private int SubAreaID;
    private String SubAreaName;
    private String TelPhone;
    private String TelPhoneExt;
    private String Tip;
    private int Tipid;
    private int Type;
    private String WorkStationAddress;
    private Integer WorkStationId = 0;
    private String WorkStationName;
    private boolean Enable;
    private boolean HasFreezeBox;
    private boolean IsDefault;
    private boolean FirstDisenable;
    private boolean NextDay;
    private boolean Shop;
    private boolean ShowClear;
    private boolean ShareStation;
    private String BusinessHours;
    /**
     * These outer AddressTips and ShowDetailAddress fields are separate from the same-named fields
     * of DetailAddressInfoInList. The outer ones have setters only, the nested ones have getters
     * only, and nothing in this class copies values between them.
     */
    private String AddressTips;
    private boolean ShowDetailAddress;

    public Integer getAddressId() {
        return AddressId;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }

    public int getAddressType() {
        return AddressType;
    }

    public void setAddressType(int addressType) {
        AddressType = addressType;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public Integer getAreaId() {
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

    public void setCacheKey(String cacheKey) {
        CacheKey = cacheKey;
    }

    public String getCanNotUseTitle() {
        return CanNotUseTitle;
    }

    public void setCanNotUseTitle(String canNotUseTitle) {
        CanNotUseTitle = canNotUseTitle;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCity() {
        return City;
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

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public String getDetailAddress() {
        return DetailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        DetailAddress = detailAddress;
    }

    public DetailAddressInfoInList getDetailAddressInfoInList() {
        return DetailAddressInfoInList;
    }

    public void setFreight(int freight) {
        Freight = freight;
    }

    public String getHouseNumber() {
        return HouseNumber;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    /**
     * This int overload widens its argument, so setLatitude(31) stores 31.0. A call with an int
     * argument binds to this overload, and a call with a double binds to the one above; both write
     * the same field.
     */
    public void setLatitude(int latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    /**
     * As with latitude, setLongitude(121) stores 121.0 through int widening.
     */
    public void setLongitude(int longitude) {
        Longitude = longitude;
    }

    public String getPhone() {
        return Phone;
    }

    public String getPrePosition() {
        return PrePosition;
    }

    public void setPrePosition(String prePosition) {
        PrePosition = prePosition;
    }

    public void setProvinceID(int provinceID) {
        ProvinceID = provinceID;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getReceiver() {
        return Receiver;
    }

    public String getShippingAddress() {
        return ShippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        ShippingAddress = shippingAddress;
    }

    public String getSimpleName() {
        return SimpleName;
    }

    public void setStationTags(List<String> stationTags) {
        StationTags = stationTags;
    }

    public List<String> getStationTags() {
        return StationTags;
    }

    public String getStreet() {
        return Street;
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

    public void setTelPhone(String telPhone) {
        TelPhone = telPhone;
    }

    public void setTelPhoneExt(String telPhoneExt) {
        TelPhoneExt = telPhoneExt;
    }

    public String getTip() {
        return Tip;
    }

    public void setTip(String tip) {
        Tip = tip;
    }

    public void setTipid(int tipid) {
        Tipid = tipid;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getWorkStationAddress() {
        return WorkStationAddress;
    }

    public Integer getWorkStationId() {
        return WorkStationId;
    }

    public void setWorkStationId(int workStationId) {
        WorkStationId = workStationId;
    }

    public void setWorkStationAddress(String workStationAddress) {
        WorkStationAddress = workStationAddress;
    }

    public void setWorkStationName(String workStationName) {
        WorkStationName = workStationName;
    }

    public String getWorkStationName() {
        return WorkStationName;
    }

    public void setEnable(boolean enable) {
        Enable = enable;
    }

    /**
     * The Enable flag is read through getEnable() with a get prefix; there is no isEnable()
     * accessor.
     */
    public boolean getEnable() {
        return Enable;
    }

    /**
     * getHasFreezeBox and isHasFreezeBox both return the same field. Any change to one getter must
     * be made to the other as well, or the two will disagree.
     */
    public boolean getHasFreezeBox() {
        return HasFreezeBox;
    }

    public boolean isHasFreezeBox() {
        return HasFreezeBox;
    }

    public void setHasFreezeBox(boolean hasFreezeBox) {
        HasFreezeBox = hasFreezeBox;
    }

    /**
     * getIsDefault and isIsDefault both read IsDefault, so they must be kept in step in the same
     * way as the two freeze-box getters.
     */
    public boolean getIsDefault() {
        return IsDefault;
    }

    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean isDefault) {
        IsDefault = isDefault;
    }

    public boolean isFirstDisenable() {
        return FirstDisenable;
    }

    public void setFirstDisenable(boolean firstDisenable) {
        FirstDisenable = firstDisenable;
    }

    public void setNextDay(boolean nextDay) {
        NextDay = nextDay;
    }

    public boolean isNextDay() {
        return NextDay;
    }

    public void setShop(boolean shop) {
        Shop = shop;
    }

    /** A shared station (one that other customers pick up from too); both names set it. */
    public void setShareStation(boolean shareStation) {
        ShareStation = shareStation;
    }

    /**
     * ShareStation has two setters and no getter in this class, so its value can be written here
     * but not read back.
     */
    public void setIsShareStation(boolean isShareStation) {
        ShareStation = isShareStation;
    }

    public void setBusinessHours(String businessHours) {
        BusinessHours = businessHours;
    }

    public void setAddressTips(String addressTips) {
        AddressTips = addressTips;
    }

    public void setShowDetailAddress(boolean showDetailAddress) {
        ShowDetailAddress = showDetailAddress;
    }

    /**
     * Shop is written by setShop and read by isShop; NextDay and ShowClear follow the same setter
     * and is-getter pattern.
     */
    public boolean isShop() {
        return Shop;
    }

    public boolean isShowClear() {
        return ShowClear;
    }

    public void setShowClear(boolean showClear) {
        ShowClear = showClear;
    }

    /** How the list shows the detail address: whether, and under which label and colour. */
    public static class DetailAddressInfoInList extends Entity {
        /**
         * The nested fields have getters only and keep Java defaults (false or null) until filled.
         * The colours are plain strings and are not parsed here.
         */
        private boolean ShowDetailAddress;
        private String DetailAddressLabel;
        private String DetailAddressLabelColor;
        private String AddressTips;
        private String AddressTipsColor;

        public boolean isShowDetailAddress() {
            return ShowDetailAddress;
        }

        public String getDetailAddressLabel() {
            return DetailAddressLabel;
        }

        public String getDetailAddressLabelColor() {
            return DetailAddressLabelColor;
        }

        public String getAddressTips() {
            return AddressTips;
        }

        public String getAddressTipsColor() {
            return AddressTipsColor;
        }
    }
}

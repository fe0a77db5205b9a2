/*
 * Holds one station's data as mutable fields, most with a getter and a setter. The location fields
 * run from province through city and area down to sub-area, each as an id plus a name, with the
 * coordinates and the distance beside them. The WorkStation fields give the station an id, name
 * and address of its own next to Name and Address. BusinessHours, City, DistanceStr, Tags, Tip,
 * WorkStationAddress, NextDay, ShareStation and Shop have getters only, so outside code can read
 * them but cannot change them.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * A pick-up station as the station calls return it: where it is (address, area, city,
 * coordinates, distance from the user), its name, hours, tags and tip, and what it offers
 * (freezer box, next-day pick-up, shop). Selected and IsHad are the station pages' own marks.
 */
public class SHStation extends Entity {

    private String Address;
    /**
     * The location ids are primitive ints that read 0 when never set.
     */
    private int AreaID;
    private String AreaName;
    private String BusinessHours;
    /**
     * City is plain text with no setter, kept apart from CityID and CityName, which pages can set.
     */
    private String City;
    private int CityID;
    private String CityName;
    /**
     * Distance is a whole number while DistanceStr is a ready display text. setDistance does not
     * update DistanceStr, so the two can disagree.
     */
    private long Distance;
    private String DistanceStr;
    /**
     * The coordinates read 0.0 when never set.
     */
    private double Latitude;
    private double Longitude;
    private String Name;
    private int ProvinceID;
    private String ProvinceName;
    private int SubAreaID;
    private String SubAreaName;
    /**
     * Null until filled, and the getter returns the held list itself.
     */
    private List<String> Tags;
    private String Tip;
    private String WorkStationAddress;
    /**
     * Primitive int, so a station without one reads 0.
     */
    private int WorkStationId;
    private String WorkStationName;
    private boolean HasFreezeBox;
    /**
     * IsHad and Selected default to false, and pages flip them with their setters to mark stations
     * in a list. Nothing here keeps only one station selected.
     */
    private boolean IsHad;
    private boolean NextDay;
    private boolean Selected;
    /**
     * ShareStation, NextDay and Shop are primitive and read false when never set.
     */
    private boolean ShareStation;
    private boolean Shop;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getAreaID() {
        return AreaID;
    }

    public void setAreaID(int areaID) {
        AreaID = areaID;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getBusinessHours() {
        return BusinessHours;
    }

    public String getCity() {
        return City;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public long getDistance() {
        return Distance;
    }

    public void setDistance(long distance) {
        Distance = distance;
    }

    public String getDistanceStr() {
        return DistanceStr;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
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

    public List<String> getTags() {
        return Tags;
    }

    public String getTip() {
        return Tip;
    }

    public String getWorkStationAddress() {
        return WorkStationAddress;
    }

    public int getWorkStationId() {
        return WorkStationId;
    }

    public void setWorkStationId(int workStationId) {
        WorkStationId = workStationId;
    }

    public String getWorkStationName() {
        return WorkStationName;
    }

    public void setWorkStationName(String workStationName) {
        WorkStationName = workStationName;
    }

    public boolean isHasFreezeBox() {
        return HasFreezeBox;
    }

    public void setHasFreezeBox(boolean hasFreezeBox) {
        HasFreezeBox = hasFreezeBox;
    }

    public boolean isIsHad() {
        return IsHad;
    }

    public void setIsHad(boolean isHad) {
        IsHad = isHad;
    }

    public boolean isNextDay() {
        return NextDay;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public boolean isShareStation() {
        return ShareStation;
    }

    public boolean isShop() {
        return Shop;
    }

}

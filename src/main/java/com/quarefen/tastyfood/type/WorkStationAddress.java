/*
 * Holds one workstation's location: ids, region names, address, coordinates, a tip and UI-only
 * extras. The data can travel between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must read and write the same fields in the same order and types, or every
 * value after the first mismatch shifts. Distance and isSelected are not parceled, so copies
 * rebuilt from a Parcel have Distance "" and isSelected false.
 */
package com.quarefen.tastyfood.type;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkStationAddress implements Parcelable {
    /**
     * All five ids default to 0 when unset.
     */
    private int WorkStationId,CityID, AreaID, ProvinceID;
    private int SubAreaID;
    private String CityName = "";
    private String WorkStationAddress = "";
    private String tip = "";
    private String SubAreaName = "";
    private String WorkStationName = "";
    private String AreaName = "";
    /**
     * Distance is left out of writeToParcel and the Parcel constructor, so it is lost on every
     * parcel round trip.
     */
    private String Distance = "";
    /**
     * isSelected is a UI selection flag, and it is also not parceled.
     */
    private boolean isSelected = false;
    /**
     * Latitude, Longitude and ProvinceName have no initializer, so on the no-arg constructor they
     * start null while the other strings start "".
     */
    private String Latitude;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    /**
     * Longitude is declared after its accessors, but it is still written and read as the twelfth
     * parceled value.
     */
    private String Longitude;

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    private String ProvinceName;

    /**
     * Android finds this public static CREATOR to rebuild instances. createFromParcel delegates to
     * the package-private Parcel constructor.
     */
    public static final Creator<WorkStationAddress> CREATOR = new Creator<WorkStationAddress>() {
        @Override
        public WorkStationAddress createFromParcel(Parcel in) {
            return new WorkStationAddress(in);
        }

        @Override
        public WorkStationAddress[] newArray(int size) {
            return new WorkStationAddress[size];
        }
    };

    public int getWorkStationId() {
        return WorkStationId;
    }

    public void setWorkStationId(int workstationId) {
        WorkStationId = workstationId;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public int getAreaID() {
        return AreaID;
    }

    public void setAreaID(int areaID) {
        AreaID = areaID;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(int provinceID) {
        ProvinceID = provinceID;
    }

    public int getSubAreaID() {
        return SubAreaID;
    }

    public void setSubAreaID(int subAreaID) {
        SubAreaID = subAreaID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getWorkStationAddress() {
        return WorkStationAddress;
    }

    public void setWorkStationAddress(String workStationAddress) {
        WorkStationAddress = workStationAddress;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getSubAreaName() {
        return SubAreaName;
    }

    public void setSubAreaName(String subAreaName) {
        SubAreaName = subAreaName;
    }

    public String getWorkStationName() {
        return WorkStationName;
    }

    public void setWorkStationName(String workStationName) {
        WorkStationName = workStationName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    /**
     * Reads values in the exact order writeToParcel writes them: four ints, eight strings,
     * WorkStationId, then ProvinceName. WorkStationId is read thirteenth, not first as declared.
     * Any field added must go at the same position in both methods.
     */
    WorkStationAddress(Parcel in) {
        CityID = in.readInt();
        AreaID = in.readInt();
        ProvinceID = in.readInt();
        SubAreaID = in.readInt();
        CityName = in.readString();
        WorkStationAddress = in.readString();
        tip = in.readString();
        SubAreaName = in.readString();
        WorkStationName = in.readString();
        AreaName = in.readString();
        Latitude = in.readString();
        Longitude = in.readString();
        WorkStationId = in.readInt();
        ProvinceName = in.readString();
    }

    /**
     * Leaves all ids at 0 and strings at their declared defaults.
     */
    public WorkStationAddress() {

    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must mirror the Parcel constructor exactly. A null string written here reads back
        // as null, replacing the "" default.
        dest.writeInt(CityID);
        dest.writeInt(AreaID);
        dest.writeInt(ProvinceID);
        dest.writeInt(SubAreaID);
        dest.writeString(CityName);
        dest.writeString(WorkStationAddress);
        dest.writeString(tip);
        dest.writeString(SubAreaName);
        dest.writeString(WorkStationName);
        dest.writeString(AreaName);
        dest.writeString(Latitude);
        dest.writeString(Longitude);
        dest.writeInt(WorkStationId);
        dest.writeString(ProvinceName);
    }
}

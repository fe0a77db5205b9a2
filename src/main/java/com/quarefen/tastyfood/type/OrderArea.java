/*
 * Holds one order area's id, name, workstation count and house count, plus a free-text Rement and
 * a UI selection flag, and lets Android pass it between components as a Parcelable. writeToParcel
 * and the Parcel constructor must move the same four fields in the same order, and CREATOR calls
 * that constructor when the system rebuilds the object.
 */
package com.quarefen.tastyfood.type;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderArea implements Parcelable {

    private String Id;
    private String Name;
    private int WorkStationCount;
    /**
     * Starts as an empty string rather than null; it is not parceled, so a copy rebuilt from a
     * parcel is back to "".
     */
    private String Rement = "";
    private int HouseCount;

    public OrderArea() {

    }

    /**
     * Reads Id, Name, WorkStationCount, HouseCount in exactly the order writeToParcel wrote them;
     * reordering either side shifts every later value into the wrong field.
     */
    OrderArea(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        WorkStationCount = in.readInt();
        HouseCount = in.readInt();
    }

    public int getHouseCount() {
        return HouseCount;
    }

    public void setHouseCount(int houseCount) {
        HouseCount = houseCount;
    }

    public String getRement() {
        return Rement;
    }

    public void setRement(String rement) {
        Rement = rement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeInt(WorkStationCount);
        dest.writeInt(HouseCount);
    }

    public static final Creator<OrderArea> CREATOR = new Creator<OrderArea>() {

        @Override
        public OrderArea createFromParcel(Parcel source) {
            return new OrderArea(source);
        }

        @Override
        public OrderArea[] newArray(int size) {
            return new OrderArea[size];
        }
    };

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getWorkStationCount() {
        return WorkStationCount;
    }

    public void setWorkStationCount(int workStationCount) {
        WorkStationCount = workStationCount;
    }

    /**
     * Not parceled, so a copy rebuilt from a parcel always starts unselected.
     */
    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}

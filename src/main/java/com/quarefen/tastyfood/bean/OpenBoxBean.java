/*
 * Carries one station's remote-open information as plain mutable fields: the station id and city
 * identify it, the password goes with the pick-up, and each nested cabinet entry lists its boxes
 * by id alongside location texts. OpenForBoxBean reuses the nested cabinet type for the boxes
 * still to open. Setters store values as given, with no checks.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The contactless pick-up of a station (requestRemoteOpenInfo): the station, its city, the
 * pick-up password and the cabinets whose boxes can be opened remotely.
 */
public class OpenBoxBean {

    /**
     * Integer rather than int, so an absent id stays null, and unboxing that null into an int
     * throws a NullPointerException.
     */
    private Integer workStationId;

    public Integer getWorkStationId() {
        return workStationId;
    }

    public void setWorkStationId(Integer workStationId) {
        this.workStationId = workStationId;
    }

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Null until set, because unlike OpenForBoxBean's list it starts with no empty list, so
     * callers must check it before iterating.
     */
    private ArrayList<CabinetBoxesBean> cabinetBoxes;

    public ArrayList<CabinetBoxesBean> getCabinetBoxes() {
        return cabinetBoxes;
    }

    public void setCabinetBoxes(ArrayList<CabinetBoxesBean> cabinetBoxes) {
        this.cabinetBoxes = cabinetBoxes;
    }

    /**
     * A cabinet of the station with the boxes (and their locations) that hold the user's goods.
     */
    public static class CabinetBoxesBean {

        private String cabinetId;

        public String getCabinetId() {
            return cabinetId;
        }

        public void setCabinetId(String cabinetId) {
            this.cabinetId = cabinetId;
        }

        private String cabinetName;

        public String getCabinetName() {
            return cabinetName;
        }

        public void setCabinetName(String cabinetName) {
            this.cabinetName = cabinetName;
        }

        private String typeName;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        private List<String> locations;

        public List<String> getLocations() {
            return locations;
        }

        public void setLocations(List<String> locations) {
            this.locations = locations;
        }

        /**
         * Box ids and locations are separate lists, and nothing here keeps them the same length or
         * pairs them by index.
         */
        private List<Integer> boxIds;

        public List<Integer> getBoxIds() {
            return boxIds;
        }

        public void setBoxIds(List<Integer> boxIds) {
            this.boxIds = boxIds;
        }
    }
}

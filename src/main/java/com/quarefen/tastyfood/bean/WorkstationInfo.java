/*
 * Describes a work station by id, name, address and coordinates, all kept as strings, so callers
 * must parse longitude and latitude before any numeric use.
 */
package com.quarefen.tastyfood.bean;

public class WorkstationInfo {

    /**
     * A String here, unlike the int id in WorkStationAddress and WorkStationAddressInfo, so
     * comparing them needs a conversion.
     */
    private String WorkStationId;
    /**
     * Longitude and latitude stay unparsed text and are null until set.
     */
    private String Longitude;
    private String Latitude;
    private String WorkstationAddress;
    private String WorkstationName;

    public String getWorkStationId() {
        return WorkStationId;
    }

    public void setWorkStationId(String workStationId) {
        WorkStationId = workStationId;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getWorkstationAddress() {
        return WorkstationAddress;
    }

    public void setWorkstationAddress(String workstationAddress) {
        WorkstationAddress = workstationAddress;
    }

    public String getWorkstationName() {
        return WorkstationName;
    }

    public void setWorkstationName(String workstationName) {
        WorkstationName = workstationName;
    }
}

/*
 * Plain holder pairing a numeric work station id with its address text; unlike
 * WorkStationAddressInfo it does not extend Entity.
 */
package com.quarefen.tastyfood.bean;

public class WorkStationAddress  {

    /**
     * Reads 0 until setWorkStationId runs.
     */
    private int workStationId;
    private String workStationAddress;

    public int getWorkStationId() {
        return workStationId;
    }

    public void setWorkStationId(int workStationId) {
        this.workStationId = workStationId;
    }

    public String getWorkStationAddress() {
        return workStationAddress;
    }

    public void setWorkStationAddress(String workStationAddress) {
        this.workStationAddress = workStationAddress;
    }
}

/*
 * Describes a work station and the orders linked to it. It holds the station's identity, city,
 * hours, coordinates, receiving address and shipping time, plus box information and a list of
 * UserOrder entries. Box data comes in two forms, a single OrderBoxInfo and a ShareOrderBoxInfos
 * list, both of type UserOrder.OrderBoxInfo, alongside the ShareStation flag. Each getter and
 * setter stores or returns its field unchanged.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class UserOrderUnZiti extends Entity{

    /**
     * Holds box information as a list, while OrderBoxInfo below holds a single entry of the same
     * nested type. Both are null on a new instance.
     */
    private List<UserOrder.OrderBoxInfo> ShareOrderBoxInfos;

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    private String City;
    private String BusinessHours;
    private boolean ShareStation;
    private boolean StationSupport;
    private int WorkStationId;
    private String WorkStationName;
    /**
     * Latitude and Longitude are separate doubles with no range check. The 0.0 they hold on a new
     * instance cannot be told apart from a real zero coordinate.
     */
    private double Latitude;
    private double Longitude;
    private String ReceiveAddress;
    /**
     * ShippingTime and ShippingTimeSlot are kept as strings, and this class neither parses nor
     * compares them.
     */
    private String ShippingTime;
    private String ShippingTimeSlot;

    private UserOrder.OrderBoxInfo OrderBoxInfo;
    /**
     * Each entry is a full UserOrder, and the list is returned as stored, without copying.
     */
    private List<UserOrder> OrderInfos;

    public List<UserOrder.OrderBoxInfo> getShareOrderBoxInfos() {
        return ShareOrderBoxInfos;
    }

    public void setShareOrderBoxInfos(List<UserOrder.OrderBoxInfo> shareOrderBoxInfos) {
        ShareOrderBoxInfos = shareOrderBoxInfos;
    }

    public String getBusinessHours() {
        return BusinessHours;
    }

    public void setBusinessHours(String businessHours) {
        BusinessHours = businessHours;
    }

    public boolean isShareStation() {
        return ShareStation;
    }

    public void setShareStation(boolean shareStation) {
        ShareStation = shareStation;
    }

    public boolean isStationSupport() {
        return StationSupport;
    }

    public void setStationSupport(boolean stationSupport) {
        StationSupport = stationSupport;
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

    public String getReceiveAddress() {
        return ReceiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        ReceiveAddress = receiveAddress;
    }

    public String getShippingTime() {
        return ShippingTime;
    }

    public void setShippingTime(String shippingTime) {
        ShippingTime = shippingTime;
    }

    public String getShippingTimeSlot() {
        return ShippingTimeSlot;
    }

    public void setShippingTimeSlot(String shippingTimeSlot) {
        ShippingTimeSlot = shippingTimeSlot;
    }



    public UserOrder.OrderBoxInfo getOrderBoxInfo() {
        return OrderBoxInfo;
    }

    public void setOrderBoxInfo(UserOrder.OrderBoxInfo orderBoxInfo) {
        OrderBoxInfo = orderBoxInfo;
    }

    public List<UserOrder> getOrderInfos() {
        return OrderInfos;
    }

    public void setOrderInfos(List<UserOrder> orderInfos) {
        OrderInfos = orderInfos;
    }
}

/*
 * Holds one pending pick-up as plain mutable fields: the order ids it covers, the cabinet boxes
 * with the products in each, and the receiving station with its place. It also keeps the texts the
 * page shows (password, tips, delivery times, delay reason, compensation) and flags that switch
 * parts of the page on. Two nested types model a cabinet box and the station. Setters store what
 * they get with no checks, and each list getter returns the held list itself, so changing that
 * list changes this object.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * One pick-up waiting at a station as orderView/wholeToPickup answers it: the orders, the
 * station, the boxes and the code that opens them.
 */
public class PickUpBean {

    /**
     * Long ids, so order numbers beyond the int range fit; null until set.
     */
    private List<Long> orderIds;

    public List<Long> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    /**
     * Each entry is one box, and each box's products reuse the order line product type from
     * UserOrderBean.
     */
    private List<CabinetsBean> cabinets;

    public List<CabinetsBean> getCabinets() {
        return cabinets;
    }

    public void setCabinets(List<CabinetsBean> cabinets) {
        this.cabinets = cabinets;
    }

    /**
     * The station the orders went to; null until set.
     */
    private OrderReceiverBean orderReceiver;

    public OrderReceiverBean getOrderReceiver() {
        return orderReceiver;
    }

    public void setOrderReceiver(OrderReceiverBean orderReceiver) {
        this.orderReceiver = orderReceiver;
    }

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * compensation and delayReason are display texts passed through as given.
     */
    private String compensation;

    public String getCompensation() {
        return compensation;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    private String delayReason;

    public String getDelayReason() {
        return delayReason;
    }

    public void setDelayReason(String delayReason) {
        this.delayReason = delayReason;
    }

    /**
     * Shown together with passwordTitle and passwordTip; the three are set independently of each
     * other.
     */
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    private String passwordTip;

    public String getPasswordTip() {
        return passwordTip;
    }

    public void setPasswordTip(String passwordTip) {
        this.passwordTip = passwordTip;
    }

    private String passwordTitle;

    public String getPasswordTitle() {
        return passwordTitle;
    }

    public void setPasswordTitle(String passwordTitle) {
        this.passwordTitle = passwordTitle;
    }

    /**
     * shipTime, shipTimeSlot and shippingTime are three separate strings, and nothing here links
     * or formats them, so the page decides which one to show.
     */
    private String shipTime;

    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    private String shipTimeSlot;

    public String getShipTimeSlot() {
        return shipTimeSlot;
    }

    public void setShipTimeSlot(String shipTimeSlot) {
        this.shipTimeSlot = shipTimeSlot;
    }

    private String shippingTime;

    public String getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    private String subLabel;

    public String getSubLabel() {
        return subLabel;
    }

    public void setSubLabel(String subLabel) {
        this.subLabel = subLabel;
    }

    /**
     * Free tip text, separate from passwordTip.
     */
    private String tip;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * These four flags are Boolean objects, so each is null when never set, and unboxing null into
     * boolean throws a NullPointerException; test against Boolean.TRUE or check for null first.
     */
    private Boolean remoteControl;

    public Boolean getRemoteControl() {
        return remoteControl;
    }

    public void setRemoteControl(Boolean remoteControl) {
        this.remoteControl = remoteControl;
    }

    private Boolean showConfirm;

    public Boolean getShowConfirm() {
        return showConfirm;
    }

    public void setShowConfirm(Boolean showConfirm) {
        this.showConfirm = showConfirm;
    }

    private Boolean showInvolvedOrders;

    public Boolean getShowInvolvedOrders() {
        return showInvolvedOrders;
    }

    public void setShowInvolvedOrders(Boolean showInvolvedOrders) {
        this.showInvolvedOrders = showInvolvedOrders;
    }

    private Boolean showPickByOther;

    public Boolean getShowPickByOther() {
        return showPickByOther;
    }

    public void setShowPickByOther(Boolean showPickByOther) {
        this.showPickByOther = showPickByOther;
    }

    /**
     * Primitive, unlike the flags above, so it reads false when never set.
     */
    private boolean hasNext;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * A cabinet box (package) that holds goods of the pick-up.
     */
    public static class CabinetsBean {

        /**
         * Held as one string; this class does not split it.
         */
        private String packNos;

        public String getPackNos() {
            return packNos;
        }

        public void setPackNos(String packNos) {
            this.packNos = packNos;
        }

        private String location;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        private String typeName;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * The products stored in this box, using the product type from order lines.
         */
        private List<UserOrderBean.LinesBean.ProductBean> productInfos;

        public List<UserOrderBean.LinesBean.ProductBean> getProductInfos() {
            return productInfos;
        }

        public void setProductInfos(List<UserOrderBean.LinesBean.ProductBean> productInfos) {
            this.productInfos = productInfos;
        }
    }

    /**
     * The station (work station / fridge) that received the orders.
     */
    public static class OrderReceiverBean {

        /**
         * Primitive id, so a station without one reads 0.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Address and city texts of the station, independent of the outer city field.
         */
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        private String city;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * Coordinates are doubles that read 0.0 when never set, so a missing place cannot be told
         * apart from the point 0,0.
         */
        private double latitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        private double longitude;

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        /**
         * A Boolean object that can be null, unlike SHStation's primitive ShareStation.
         */
        private Boolean shareStation;

        public Boolean getShareStation() {
            return shareStation;
        }

        public void setShareStation(Boolean shareStation) {
            this.shareStation = shareStation;
        }
    }
}

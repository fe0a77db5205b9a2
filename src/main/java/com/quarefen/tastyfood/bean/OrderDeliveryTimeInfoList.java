/*
 * Groups a list of delivery time entries with three tip texts and a switch for nearby-station
 * delivery, all through plain getters and setters.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class OrderDeliveryTimeInfoList {
    /**
     * Holds OrderDeliveryTimeInfo, a different type from OrderDeliveryTimeDetailInfo. It stays
     * null until setShippingTimes is called, and the getter returns this same list object.
     */
    private List<OrderDeliveryTimeInfo> shippingTimes;
    private String idleDescription;
    private String maxEndTimeTip;
    private String tipForChangeWorkStation;
    private boolean showNearBy; //是否显示附近站点配送开关

    public String getIdleDescription() {
        return idleDescription;
    }

    public void setIdleDescription(String idleDescription) {
        this.idleDescription = idleDescription;
    }

    public String getMaxEndTimeTip() {
        return maxEndTimeTip;
    }

    public void setMaxEndTimeTip(String maxEndTimeTip) {
        this.maxEndTimeTip = maxEndTimeTip;
    }

    public List<OrderDeliveryTimeInfo> getShippingTimes() {
        return shippingTimes;
    }

    public void setShippingTimes(List<OrderDeliveryTimeInfo> shippingTimes) {
        this.shippingTimes = shippingTimes;
    }

    public String getTipForChangeWorkStation() {
        return tipForChangeWorkStation;
    }

    public void setTipForChangeWorkStation(String tipForChangeWorkStation) {
        this.tipForChangeWorkStation = tipForChangeWorkStation;
    }

    public boolean isShowNearBy() {
        return showNearBy;
    }

    public void setShowNearBy(boolean showNearBy) {
        this.showNearBy = showNearBy;
    }
}

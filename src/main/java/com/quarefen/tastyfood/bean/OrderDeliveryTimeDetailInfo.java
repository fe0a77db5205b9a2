/*
 * Describes one delivery time option: its shipping, arrival and period texts, a tip, a reason code
 * with its description, and a selected flag, all through plain getters and setters. Nothing here
 * checks the fields or links them to one another.
 */
package com.quarefen.tastyfood.bean;

public class OrderDeliveryTimeDetailInfo {
    /**
     * An integer code rather than a boolean. This class gives its values no meaning, so callers
     * compare it with the codes they expect.
     */
    private int canShipping;
    private String tip;
    private int reasonType;
    private String shippingTime;
    /**
     * Typed as Object, so it can hold a value of any type. Readers must check its runtime type
     * before casting it.
     */
    private Object reasonDesc;
    /**
     * arrivedTime and arrivedTimeStr are separate strings, and neither is derived from the other.
     */
    private String arrivedTime;
    private String period;
    /**
     * A plain mutable flag. Setting it on one option does not clear it on any other, so code
     * holding several options must keep the selection to one itself.
     */
    private boolean selected;
    private boolean showCheckDelivery;//是否是预约配送
    private String arrivedTimeStr;

    public boolean isShowCheckDelivery() {
        return showCheckDelivery;
    }

    public void setShowCheckDelivery(boolean showCheckDelivery) {
        this.showCheckDelivery = showCheckDelivery;
    }

    public String getArrivedTimeStr() {
        return arrivedTimeStr;
    }

    public void setArrivedTimeStr(String arrivedTimeStr) {
        this.arrivedTimeStr = arrivedTimeStr;
    }

    public int getCanShipping() {
        return canShipping;
    }

    public void setCanShipping(int canShipping) {
        this.canShipping = canShipping;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getReasonType() {
        return reasonType;
    }

    public void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }

    public String getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public Object getReasonDesc() {
        return reasonDesc;
    }

    public void setReasonDesc(Object reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Holds the settings of a red-packet round: countdown seconds, round type and status, an end time,
 * picture URLs for popup, entry, floating and button images, an order number, a round guid, share
 * texts and image, a start title and a target URL. Numeric fields are boxed Integer, so an unset
 * value stays null instead of becoming 0. No method does more than read or write one field.
 */
package com.quarefen.tastyfood.bean;

public class RedPacketInfoNew {

    /**
     * Unboxing a null Integer, for example assigning getDueSecond() to an int, throws
     * NullPointerException, so check for null first; compare these with equals, since == on
     * Integer compares references outside the small cached range.
     */
    Integer dueSecond;
    /**
     * Fields are package-private, so classes in this package can read or write them without going
     * through the setters.
     */
    String popupMainPicUrl;
    Integer roundType;
    /**
     * The end time is kept as a String and is neither parsed nor checked here.
     */
    String endTime;
    String entrySmallPicUrl;
    String floatPicUrl;
    String orderNumber;
    String popupBtnPicUrl;
    String roundGuid;
    String shareDes;
    String shareImage;
    String shareTitle;
    String startTitle;
    /**
     * No status or round type values are defined in this class.
     */
    Integer status;
    String url;

    public Integer getRoundType() {
        return roundType;
    }

    public void setRoundType(Integer roundType) {
        this.roundType = roundType;
    }

    public Integer getDueSecond() {
        return dueSecond;
    }

    public void setDueSecond(Integer dueSecond) {
        this.dueSecond = dueSecond;
    }

    public String getPopupMainPicUrl() {
        return popupMainPicUrl;
    }

    public void setPopupMainPicUrl(String popupMainPicUrl) {
        this.popupMainPicUrl = popupMainPicUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEntrySmallPicUrl() {
        return entrySmallPicUrl;
    }

    public void setEntrySmallPicUrl(String entrySmallPicUrl) {
        this.entrySmallPicUrl = entrySmallPicUrl;
    }

    public String getFloatPicUrl() {
        return floatPicUrl;
    }

    public void setFloatPicUrl(String floatPicUrl) {
        this.floatPicUrl = floatPicUrl;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPopupBtnPicUrl() {
        return popupBtnPicUrl;
    }

    public void setPopupBtnPicUrl(String popupBtnPicUrl) {
        this.popupBtnPicUrl = popupBtnPicUrl;
    }

    public String getRoundGuid() {
        return roundGuid;
    }

    public void setRoundGuid(String roundGuid) {
        this.roundGuid = roundGuid;
    }

    public String getShareDes() {
        return shareDes;
    }

    public void setShareDes(String shareDes) {
        this.shareDes = shareDes;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getStartTitle() {
        return startTitle;
    }

    public void setStartTitle(String startTitle) {
        this.startTitle = startTitle;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Banner entry that also implements EntranceInfo. It carries an id, a content name, a jump type
 * and value, a category id, a picture address, a display order, a jump address and an expo title.
 * getEntranceName, getJumpType and getJumpValue serve ContentName, JumpType and JumpValue, while
 * getImgUrl formats PicUrl before returning it.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.util.StringUtils2;

import unnamed.EntranceInfo;

public class AdvertisementBanner extends Banner implements EntranceInfo {

    private int Id;
    private String ContentName;
    private int JumpType;
    private String JumpValue;
    private int CategotyId;
    private String PicUrl;
    private int DisplayOrder;
    private String jumpAddress;
    private String expoTitle;

    /**
     * Passes PicUrl through StringUtils2.formatImageUrl on every call, whereas getPicUrl returns
     * the raw value.
     */
    @Override
    public String getImgUrl() {
        return StringUtils2.formatImageUrl(PicUrl);
    }

    @Override
    public int getId() {
        return Id;
    }

    @Override
    public void setId(int id) {
        Id = id;
    }

    public String getContentName() {
        return ContentName;
    }

    /**
     * Returns the same ContentName that getContentName returns.
     */
    @Override
    public String getEntranceName() {
        return ContentName;
    }

    public void setContentName(String contentName) {
        ContentName = contentName;
    }

    @Override
    public int getJumpType() {
        return JumpType;
    }

    public void setJumpType(int jumpType) {
        JumpType = jumpType;
    }

    @Override
    public String getJumpValue() {
        return JumpValue;
    }

    public void setJumpValue(String jumpValue) {
        JumpValue = jumpValue;
    }

    public int getCategotyId() {
        return CategotyId;
    }

    public void setCategotyId(int categotyId) {
        CategotyId = categotyId;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }

    public String getJumpAddress() {
        return jumpAddress;
    }

    public void setJumpAddress(String jumpAddress) {
        this.jumpAddress = jumpAddress;
    }

    public String getExpoTitle() {
        return expoTitle;
    }

    public void setExpoTitle(String expoTitle) {
        this.expoTitle = expoTitle;
    }
}

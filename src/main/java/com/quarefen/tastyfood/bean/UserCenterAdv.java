/*
 * Carries one advertisement entry for the personal center: a picture URL with its width and
 * height, a Num label, and a jump type with its value, all as plain fields with accessors;
 * implementing Serializable lets instances go through Java serialization.
 */
package com.quarefen.tastyfood.bean;

import java.io.Serializable;

/**
 * Description:  个人中心的广告数据实体类
 */

public class UserCenterAdv implements Serializable {

    String Num;
    String PicUrl;
    int Width;
    int Height;
    /**
     * JumpType is an int code paired with the string JumpValue; this class stores both and
     * interprets neither.
     */
    int JumpType;
    String JumpValue;

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public int getWidth() {
        return Width;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public int getJumpType() {
        return JumpType;
    }

    public void setJumpType(int jumpType) {
        JumpType = jumpType;
    }

    public String getJumpValue() {
        return JumpValue;
    }

    public void setJumpValue(String jumpValue) {
        JumpValue = jumpValue;
    }
}

/*
 * Holds a customer OpenID string. The no-argument constructor leaves it null, and the boolean
 * constructor fills it with a fresh random value and then calls AccountHelper.
 */
package com.quarefen.tastyfood.bean;

import java.util.UUID;

import unnamed.AccountHelper;

/**
 * 优客服客户唯一识别标示
 *
 */
public class UdeskOpenId {

    private String OpenID;

    public UdeskOpenId()
    {
    }

    public UdeskOpenId(boolean IsNew)
    {
        // A UUID's string form with its four hyphens removed leaves 32 hexadecimal digits.
        OpenID = UUID.randomUUID().toString().trim().replaceAll("-", "");
        AccountHelper.updateUserInfoIntegrity(AccountHelper.getUserInfoIntegrity().setUdeskOpenId(false));
    }

    public String getOpenID()
    {
        return OpenID;
    }

    public void setOpenID(String openID)
    {
        OpenID = openID;
    }
}

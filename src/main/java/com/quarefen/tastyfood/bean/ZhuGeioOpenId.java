/*
 * Holds an open id; the boolean constructor generates one and updates account integrity state.
 */
package com.quarefen.tastyfood.bean;

import java.util.UUID;

import unnamed.AccountHelper;

public class ZhuGeioOpenId {

    private String OpenID;

    public ZhuGeioOpenId() {
    }

    /**
     * The argument is unused; a random UUID minus its four hyphens gives 32 hex characters, then
     * integrity info with the ZhuGeioOpenId flag set false is saved.
     */
    public ZhuGeioOpenId(boolean abc) {
        OpenID = UUID.randomUUID().toString().trim().replaceAll("-", "");
        AccountHelper.updateUserInfoIntegrity(AccountHelper.getUserInfoIntegrity().setZhuGeioOpenId(false));
    }

    public String getOpenID() {
        return OpenID;
    }

    public void setOpenID(String openID) {
        OpenID = openID;
    }
}

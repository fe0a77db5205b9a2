/*
 * Holds a user's access token, customer guid and phone. Their getters pass each value through
 * StringUtils2.nullToEmpty.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.util.StringUtils2;

public class WebUser extends Entity {

    private String AccessToken;
    private String CustomerGuid;

    /**
     * Returns CustomerGuid, not AccessToken, and does so directly without nullToEmpty. It can
     * therefore differ from getCustomerGuid when the guid is null.
     */
    public String getToken() {
        return CustomerGuid;
    }

    public String getCustomerGuid() {
        return StringUtils2.nullToEmpty(CustomerGuid);
    }

    public void setCustomerGuid(String customGuid) {
        this.CustomerGuid = customGuid;
    }

    public String getAccessToken() {
        return StringUtils2.nullToEmpty(AccessToken);
    }

    public void setAccessToken(String accessToken) {
        this.AccessToken = accessToken;
    }

    public String getPhone() {
        return StringUtils2.nullToEmpty(Phone);
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    private String Phone;

    /**
     * Returns a constant and reads none of this object's fields.
     */
    public String getSafeToken() {
        return "";
    }
}

/*
 * Holds a user's profile and account figures as text and converts them only when read. Numeric
 * getters parse the stored string on every call through MsStringUtils, so the setters can take raw
 * text while callers get numbers. balance and freeze come back as Double, and integration, cart,
 * order, collect and message come back as int.
 */
package com.quarefen.tastyfood.type;

import com.zalritor.utils.MsStringUtils;

public class UserInfo {

    private String avatar;
    private String nickname;
    private String balance;
    private String freeze;
    private String integration;
    private String cart;
    private String order;
    private String collect;
    private String message;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The return type differs from the String that setBalance takes, so balance has no matching
     * get/set pair of one type. The value is parsed again on each call rather than cached.
     */
    public Double getBalance() {
        return MsStringUtils.str2double(balance);
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public Double getFreeze() {
        return MsStringUtils.str2double(freeze);
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    /**
     * Parsed with str2int on each call. The same pattern applies to getCart, getOrder, getCollect
     * and getMessage.
     */
    public int getIntegration() {
        return MsStringUtils.str2int(integration);
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public int getCart() {
        return MsStringUtils.str2int(cart);
    }

    public void setCart(String cart) {
        this.cart = cart;
    }

    public int getOrder() {
        return MsStringUtils.str2int(order);
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getCollect() {
        return MsStringUtils.str2int(collect);
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public int getMessage() {
        return MsStringUtils.str2int(message);
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

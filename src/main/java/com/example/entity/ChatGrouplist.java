/*
 * Carries one friend-list entry in two groups of values. Eight are fixed by the constructor and
 * can only be read through getters. Eight more (id, image URL, currency, price, stock, category,
 * name, username) stay unset until their setters run. No member checks or converts its input, so
 * whatever a caller passes is returned as is.
 */
package com.example.entity;

/**
 * One chat contact of the friend list, a row of the listchat table.
 */
public class ChatGrouplist {

    private String siteid;
    private String sellerid;
    private String userid;
    private String msgtype;
    private String settingid;
    private String url;
    private String mgroup;
    /**
     * Kept as an int here, while the message record keeps its total as a String.
     */
    private int total;
    private String id;
    private String imageurl;
    private String currency;
    private String price;
    /**
     * Starts at 0 rather than null until setStock runs, so an unset stock reads the same as a
     * stock of zero.
     */
    private int stock;
    private String category;
    private String name;
    private String username;

    /**
     * Fills only the first eight fields; id, imageurl, currency, price, category, name and
     * username remain null, and stock stays 0, until the setters are called.
     */
    public ChatGrouplist(String siteid, String sellerid, String userid, String msgtype, String settingid, String url, String mgroup, int total) {
        this.siteid = siteid;
        this.sellerid = sellerid;
        this.userid = userid;
        this.msgtype = msgtype;
        this.settingid = settingid;
        this.url = url;
        this.mgroup = mgroup;
        this.total = total;
    }

    public String getSiteid() {
        return siteid;
    }

    public String getSellerid() {
        return sellerid;
    }

    public String getUserid() {
        return userid;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getSettingid() {
        return settingid;
    }

    public String getUrl() {
        return url;
    }

    public String getMgroup() {
        return mgroup;
    }

    public int getTotal() {
        return total;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

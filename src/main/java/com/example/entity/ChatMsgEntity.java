/*
 * Carries one chat message as twenty values, nineteen of them set once by the constructor and
 * exposed only through getters. A message cannot be changed after it is built, except for its
 * local image path. Chat builds these records in message, saves them through its database helper
 * and lists them in its adapter.
 */
package com.example.entity;

/**
 * One chat message, a row of the listservice table (date is the time in milliseconds).
 */
public class ChatMsgEntity {

    private long date;
    private String text;
    private String isComMeg;
    private String siteid;
    private String sellerid;
    private String userid;
    private String msgtype;
    private String settingid;
    private String url;
    private String sourceurl;
    private String format;
    private String voiceurl;
    private String length;
    private String remark;
    private String msgid;
    private String sendstatus;
    private String username;
    private String group;
    /**
     * Held as a String even though the listservice table declares its total column as an integer;
     * Chat passes "0" for the messages it sends.
     */
    private String total;
    /**
     * Not a constructor argument, so it is null until setLocalimage runs; Chat.send stores ""
     * instead of null when there is no local copy.
     */
    private String localimage;

    /**
     * Takes its nineteen values by position, mostly as Strings, so swapping two arguments still
     * compiles; callers such as Chat.message must follow this exact order.
     */
    public ChatMsgEntity(long date, String text, String isComMeg, String siteid, String sellerid, String userid, String msgtype, String settingid, String url, String sourceurl, String format, String voiceurl, String length, String remark, String msgid, String sendstatus, String username, String group, String total) {
        this.date = date;
        this.text = text;
        this.isComMeg = isComMeg;
        this.siteid = siteid;
        this.sellerid = sellerid;
        this.userid = userid;
        this.msgtype = msgtype;
        this.settingid = settingid;
        this.url = url;
        this.sourceurl = sourceurl;
        this.format = format;
        this.voiceurl = voiceurl;
        this.length = length;
        this.remark = remark;
        this.msgid = msgid;
        this.sendstatus = sendstatus;
        this.username = username;
        this.group = group;
        this.total = total;
    }

    public long getDate() {
        return date;
    }

    public String getText() {
        return text;
    }

    public String getIsComMeg() {
        return isComMeg;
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

    public String getSourceurl() {
        return sourceurl;
    }

    public String getFormat() {
        return format;
    }

    public String getVoiceurl() {
        return voiceurl;
    }

    public String getLength() {
        return length;
    }

    public String getRemark() {
        return remark;
    }

    public String getMsgid() {
        return msgid;
    }

    public String getSendstatus() {
        return sendstatus;
    }

    public String getUsername() {
        return username;
    }

    public String getGroup() {
        return group;
    }

    public String getTotal() {
        return total;
    }

    public String getLocalimage() {
        return localimage;
    }

    public void setLocalimage(String localimage) {
        this.localimage = localimage;
    }
}

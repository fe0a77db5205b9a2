/*
 * Holds the settings of one red-packet offer: an HTML page's image path, title and body, a share
 * title and image, a luck-gift text, a countdown in seconds, a maximum gift count and a jump URL.
 * It is a plain mutable holder with no logic.
 */
package com.quarefen.tastyfood.bean;

public class RedPacketInfo {
    private String HtmlImagePath;
    private String HtmlTitle;
    private String HtmlContext;
    private String WxTitle;
    private String WxImagePath;
    /**
     * Starts as an empty string rather than null, unlike the other String fields, so reading it
     * before any set gives a non-null value.
     */
    private String LuckGift="";
    /**
     * Primitive ints read as 0 when never set, so a missing value and a real zero look the same.
     */
    private int DueSecond;
    private int LuckGiftMaxCount;
    private String JumpUrl;

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        JumpUrl = jumpUrl;
    }

    public String getHtmlImagePath() {
        return HtmlImagePath;
    }

    public void setHtmlImagePath(String htmlImagePath) {
        HtmlImagePath = htmlImagePath;
    }

    public String getHtmlTitle() {
        return HtmlTitle;
    }

    public void setHtmlTitle(String htmlTitle) {
        HtmlTitle = htmlTitle;
    }

    public String getHtmlContext() {
        return HtmlContext;
    }

    public void setHtmlContext(String htmlContext) {
        HtmlContext = htmlContext;
    }

    public String getWxTitle() {
        return WxTitle;
    }

    public void setWxTitle(String wxTitle) {
        WxTitle = wxTitle;
    }

    public String getWxImagePath() {
        return WxImagePath;
    }

    public void setWxImagePath(String wxImagePath) {
        WxImagePath = wxImagePath;
    }

    public String getLuckGift() {
        return LuckGift;
    }

    public void setLuckGift(String luckGift) {
        LuckGift = luckGift;
    }

    public int getDueSecond() {
        return DueSecond;
    }

    public void setDueSecond(int dueSecond) {
        DueSecond = dueSecond;
    }

    public int getLuckGiftMaxCount() {
        return LuckGiftMaxCount;
    }

    public void setLuckGiftMaxCount(int luckGiftMaxCount) {
        LuckGiftMaxCount = luckGiftMaxCount;
    }
}

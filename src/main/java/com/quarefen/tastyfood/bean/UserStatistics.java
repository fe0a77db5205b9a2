/*
 * Keeps per-user counters for unread messages, car count and invoice qualifications, together with
 * five boolean flags kept locally for prompts. Every setter returns this, so updates chain.
 * UserCarCountAdd changes the car count by a delta instead of replacing it.
 */
package com.quarefen.tastyfood.bean;

public class UserStatistics extends Entity {
    private int UnReadMsgCount;
    private int UserCarCount;
    private int UserInvoiceQuaficationCount;

    //当时系统未读，读取首页活动时，活动的缓存
    private boolean hasRechargeActivity = false;

    //登录后，默认地址附近门店蓝气泡提示
    private boolean notShowNearStation1 = false;

    //邀请好友后，邀请后附近门店蓝气泡提示
    private boolean notShowNearStation2 = false;

    //登录后，起送金额提示，不在提示了
    private boolean notFreeShippingPrompt = false;

    //缓存是否需要显示，首页添加常用配送点的
    private boolean notShowAddStatonDefaultPro = false;

    /**
     * All five flags start false on a new instance and change only through their setters.
     */
    public boolean isNotShowAddStatonDefaultPro() {
        return notShowAddStatonDefaultPro;
    }

    /**
     * Returns this, so stats.setNotShowNearStation1(true).setNotShowNearStation2(true) sets both
     * flags in one expression.
     */
    public UserStatistics setNotShowAddStatonDefaultPro(boolean notShowAddStatonDefaultPro) {
        this.notShowAddStatonDefaultPro = notShowAddStatonDefaultPro;
        return this;
    }

    public boolean isNotFreeShippingPrompt() {
        return notFreeShippingPrompt;
    }

    public UserStatistics setNotFreeShippingPrompt(boolean notFreeShippingPrompt) {
        this.notFreeShippingPrompt = notFreeShippingPrompt;
        return this;
    }

    public boolean isNotShowNearStation1() {
        return notShowNearStation1;
    }

    public UserStatistics setNotShowNearStation1(boolean notShowNearStation1) {
        this.notShowNearStation1 = notShowNearStation1;
        return this;
    }

    public boolean isNotShowNearStation2() {
        return notShowNearStation2;
    }

    public UserStatistics setNotShowNearStation2(boolean notShowNearStation2) {
        this.notShowNearStation2 = notShowNearStation2;
        return this;
    }

    public boolean isHasRechargeActivity() {
        return hasRechargeActivity;
    }

    public UserStatistics setHasRechargeActivity(boolean hasRechargeActivity) {
        this.hasRechargeActivity = hasRechargeActivity;
        return this;
    }

    public int getUnReadMsgCount() {
        return UnReadMsgCount;
    }

    /**
     * Replaces the count outright, unlike UserCarCountAdd, which adds to it.
     */
    public UserStatistics setUnReadMsgCount(int unReadMsgCount) {
        UnReadMsgCount = unReadMsgCount;
        return this;
    }

    public int getUserCarCount() {
        return UserCarCount;
    }

    public UserStatistics setUserCarCount(int userCarCount) {
        UserCarCount = userCarCount;
        return this;
    }

    /**
     * Adds the argument to the current count. With UserCarCount at 3, UserCarCountAdd(2) leaves 5,
     * and a following UserCarCountAdd(-1) leaves 4. No lower bound is enforced, and int addition
     * wraps on overflow.
     */
    public UserStatistics UserCarCountAdd( int userCarCount) {
        UserCarCount += userCarCount;
        return this;
    }

    public int getUserInvoiceQuaficationCount() {
        return UserInvoiceQuaficationCount;
    }

    public UserStatistics setUserInvoiceQuaficationCount(int userInvoiceQuaficationCount) {
        UserInvoiceQuaficationCount = userInvoiceQuaficationCount;
        return this;
    }


}

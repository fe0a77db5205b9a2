package com.quarefen.tastyfood.bean.kotlin;

/**
 * The buy button a product shows in lists: its icons and their sizes (small ones for narrow cells), the action it takes (1 subscribes to an arrival notice), the route it opens instead of adding to the cart, and the user's subscription.
 */
public class Button {
    private String ico;
    private String icoSubscribed;
    private float icoWidth;
    private float icoHeight;
    private String icoSmall;
    private Integer icoSmallWidth;
    private Integer icoSmallHeight;
    private Boolean overWidthButton;
    private Integer actionType;
    private Integer buttonType;
    private int status;
    private String buyRoute;
    private boolean userSubscribe;
    private Boolean needSubscribe;
    private Boolean preSale;

    public String getIco() {
        return ico;
    }

    public String getIcoSubscribed() {
        return icoSubscribed;
    }

    public float getIcoWidth() {
        return icoWidth;
    }

    public float getIcoHeight() {
        return icoHeight;
    }

    public String getIcoSmall() {
        return icoSmall;
    }

    public Integer getIcoSmallWidth() {
        return icoSmallWidth;
    }

    public Integer getIcoSmallHeight() {
        return icoSmallHeight;
    }

    public Boolean getOverWidthButton() {
        return overWidthButton;
    }

    public Integer getActionType() {
        return actionType;
    }

    public Integer getButtonType() {
        return buttonType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int value) {
        this.status = value;
    }

    public String getBuyRoute() {
        return buyRoute;
    }

    public void setBuyRoute(String value) {
        this.buyRoute = value;
    }

    public boolean getUserSubscribe() {
        return userSubscribe;
    }

    public void setUserSubscribe(boolean value) {
        this.userSubscribe = value;
    }

    public Boolean getNeedSubscribe() {
        return needSubscribe;
    }

    public Boolean getPreSale() {
        return preSale;
    }
}

package com.quarefen.tastyfood.bean;

/**
 * One choice of a single-choice list (a promotion type, a certificate type ...): its text, type
 * code and colour, and whether it is the chosen one (enter).
 */
public class GoodsPromotionType extends Entity {

    private String Des;
    private String Title;
    private String Msg;
    private String Typename;
    private String Color;
    private int Type;
    private int Activitytype;
    private boolean Enter;

    public GoodsPromotionType() {
    }

    public GoodsPromotionType(String des) {
        Des = des;
    }

    public String getDes() {
        return Des;
    }

    public void setDes(String des) {
        Des = des;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getTypename() {
        return Typename;
    }

    public void setTypename(String typename) {
        Typename = typename;
    }

    public String getColor() {
        return Color;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setActivitytype(int activitytype) {
        Activitytype = activitytype;
    }

    public boolean isEnter() {
        return Enter;
    }

    public void setEnter(boolean enter) {
        Enter = enter;
    }
}

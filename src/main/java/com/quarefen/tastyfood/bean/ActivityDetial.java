package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * A block of an activity's detail page: a head row (type -1) or a group of the activity's goods under a sub-title.
 */
public class ActivityDetial extends Entity {
    private int Type;
    private int iIndex;
    private String Name;
    private int PictureId;
    private ActivityDetialTitel Title;
    private List<Goods> Product;
    private List<Goods> WxActivityProducts;

    public int getType() {
        return Type;
    }

    public void setType(int value) {
        this.Type = value;
    }

    public String getName() {
        return Name;
    }

    public int getPictureId() {
        return PictureId;
    }

    public ActivityDetialTitel getTitle() {
        return Title;
    }

    public void setTitle(ActivityDetialTitel value) {
        this.Title = value;
    }

    public List<Goods> getProduct() {
        return Product;
    }

    public List<Goods> getWxActivityProducts() {
        return WxActivityProducts;
    }

    public void setiIndex(int iIndex) {
        this.iIndex = iIndex;
    }
}

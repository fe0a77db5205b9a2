/*
 * A selling point for display: picture URL, text, text color and an id. It implements
 * Serializable, so any field added must be serializable as well.
 */
package com.quarefen.tastyfood.bean;

import java.io.Serializable;

public class SellPoint implements Serializable {

    /**
     * Sets only the picture and the text; Id stays 0 and Color stays null until their setters run.
     */
    public SellPoint(String picURl, String desc) {
        PicUrl = picURl;
        Description = desc;
    }

    private int Id;/*卖点id*/
    private String PicUrl;/*卖点图片url*/
    private String Description;/*卖点文字描述*/
    private String Color;/*卖点文字描述颜色*/


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }
}

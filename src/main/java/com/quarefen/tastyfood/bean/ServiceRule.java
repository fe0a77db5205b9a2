/*
 * One rule entry with a title and detail text, exposed through plain accessors on top of Entity.
 */
package com.quarefen.tastyfood.bean;

public class ServiceRule extends Entity{
    private String Title;
    private String Detail;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }
}

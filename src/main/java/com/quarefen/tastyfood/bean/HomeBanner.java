package com.quarefen.tastyfood.bean;

/**
 * A banner of the older home and product pages: its picture, and the link it opens (type above
 * 0 picks how url is opened).
 */
public class HomeBanner extends Entity {
    public String image;
    public int type;
    public String url;
}

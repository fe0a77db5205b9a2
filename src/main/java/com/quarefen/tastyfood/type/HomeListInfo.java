package com.quarefen.tastyfood.type;

/**
 * Public-field holder whose id and cid are strings, unlike the int ids elsewhere.
 */
public class HomeListInfo {
    public String id;
    public String name;
    public String image;
    public String cid;
}

/*
 * Describes a named picture setting with an integer length and width and a URL string. Url is
 * declared last but is an ordinary field, and nothing here checks that the sizes are positive.
 */
package com.quarefen.tastyfood.bean;

public class VoPicSetting {
    private String Name;
    private int Length;
    private int Width;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getLength() {
        return Length;
    }

    public void setLength(int length) {
        Length = length;
    }

    public int getWidth() {
        return Width;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    private String Url;
}

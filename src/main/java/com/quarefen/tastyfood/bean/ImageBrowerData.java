package com.quarefen.tastyfood.bean;

import java.util.ArrayList;

/**
 * The pictures a web page asks the app to browse, and the one to open first.
 */
public class ImageBrowerData extends Entity {
    private ArrayList<String> Urls;
    private int Position;

    public ArrayList<String> getUrls() {
        return Urls;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int value) {
        this.Position = value;
    }
}

package com.quarefen.tastyfood.bean;

/**
 * A hot search word.
 */
public class HotWord extends Entity {
    private String HotWordName;

    public String getHotWordName() {
        return HotWordName;
    }
}

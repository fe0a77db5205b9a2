/*
 * Pairs a list of tag strings with one description; both are null until set, and getTags returns
 * the stored list itself, not a copy.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class SHStationTagWrapper {
    private List<String> Tags;
    private String Des;

    public List<String> getTags() {
        return Tags;
    }

    public void setTags(List<String> tags) {
        Tags = tags;
    }

    public String getDes() {
        return Des;
    }

    public void setDes(String des) {
        Des = des;
    }
}

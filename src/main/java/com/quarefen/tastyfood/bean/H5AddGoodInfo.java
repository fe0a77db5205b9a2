/*
 * Plain data holder grouping a source string, a commodity's id, rank and name, and the first-level
 * category, second-level category and list name. Every field has a matching getter and setter that
 * store and return values without checks, so the ints read 0 and the strings null until set.
 */
package com.quarefen.tastyfood.bean;

public class H5AddGoodInfo {
    private String from;
    private int commodityID;
    /**
     * commodityRank is a plain int with no range check. Because 0 is both its default and a
     * storable value, a reader cannot tell an unset rank from a rank of zero.
     */
    private int commodityRank;
    private String commodityName;
    private String listFirstCategory;
    private String listSecondCategory;
    private String listName;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getCommodityID() {
        return commodityID;
    }

    public void setCommodityID(int commodityID) {
        this.commodityID = commodityID;
    }

    public int getCommodityRank() {
        return commodityRank;
    }

    public void setCommodityRank(int commodityRank) {
        this.commodityRank = commodityRank;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getListFirstCategory() {
        return listFirstCategory;
    }

    public void setListFirstCategory(String listFirstCategory) {
        this.listFirstCategory = listFirstCategory;
    }

    public String getListSecondCategory() {
        return listSecondCategory;
    }

    public void setListSecondCategory(String listSecondCategory) {
        this.listSecondCategory = listSecondCategory;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }
}

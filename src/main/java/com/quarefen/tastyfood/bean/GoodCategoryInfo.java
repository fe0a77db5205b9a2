/*
 * Three id and name pairs, one for each category level, each with its own getter and setter so a
 * page can fill them one at a time. An unset id reads 0 and an unset name reads null, so a level
 * that was left out shows up as 0 and null and does not fail.
 */
package com.quarefen.tastyfood.bean;

/**
 * The three category levels a product was reached through, sent with the cart and view events.
 */
public class GoodCategoryInfo extends Entity {
    /**
     * Goods keeps the same three levels in its CurrentFirst, CurrentSecond and CurrentThird
     * category fields; nothing here copies values between the two classes.
     */
    private int FirstCategoryId;
    private String FirstCategoryName;
    private int SecondCategoryId;
    private String SecondCategoryName;
    private int ThirdCategoryId;
    private String ThirdCategoryName;

    public int getFirstCategoryId() {
        return FirstCategoryId;
    }

    public void setFirstCategoryId(int value) {
        this.FirstCategoryId = value;
    }

    public String getFirstCategoryName() {
        return FirstCategoryName;
    }

    public void setFirstCategoryName(String value) {
        this.FirstCategoryName = value;
    }

    public int getSecondCategoryId() {
        return SecondCategoryId;
    }

    public void setSecondCategoryId(int value) {
        this.SecondCategoryId = value;
    }

    public String getSecondCategoryName() {
        return SecondCategoryName;
    }

    public void setSecondCategoryName(String value) {
        this.SecondCategoryName = value;
    }

    public int getThirdCategoryId() {
        return ThirdCategoryId;
    }

    public void setThirdCategoryId(int value) {
        this.ThirdCategoryId = value;
    }

    public String getThirdCategoryName() {
        return ThirdCategoryName;
    }

    public void setThirdCategoryName(String value) {
        this.ThirdCategoryName = value;
    }
}

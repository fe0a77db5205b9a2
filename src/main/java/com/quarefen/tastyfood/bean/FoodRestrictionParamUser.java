package com.quarefen.tastyfood.bean;

/**
 * The user part of a food restriction query.
 */
public class FoodRestrictionParamUser extends Entity {
    private String birthday;

    public void setBirthday(String value) {
        this.birthday = value;
    }
}

/*
 * Input for the food-restriction call: a list of food codes plus a user object, each read and
 * replaced through its own getter and setter.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * 食材接口的传入参数
 */
public class FoodRestrictionParam {
    /**
     * Both fields are package-visible and start null until set.
     */
    List<String> foodcodes;
    FoodRestrictionParamUser user;

    public List<String> getFoodcodes() {
        return foodcodes;
    }

    public void setFoodcodes(List<String> foodcodes) {
        this.foodcodes = foodcodes;
    }

    public FoodRestrictionParamUser getUser() {
        return user;
    }

    public void setUser(FoodRestrictionParamUser user) {
        this.user = user;
    }
}

package com.quarefen.tastyfood.bean;

/**
 * A line of a food restriction answer.
 */
public class FoodRestrictionInfoResultDetial extends Entity {
    private String description;

    public String getDescription() {
        return description;
    }
}

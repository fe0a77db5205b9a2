/*
 * Result of a food-restriction info lookup, kept as two lists of detail entries, life and
 * restriction, each read and replaced through its own getter and setter.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * 获取食忌说明的bean
 */
public class FoodRestrictionInfoResult {
    /**
     * Both lists start null until their setters run, so readers must check for null before
     * iterating.
     */
    private List<FoodRestrictionInfoResultDetial> life;
    private List<FoodRestrictionInfoResultDetial> restriction;

    public List<FoodRestrictionInfoResultDetial> getLife() {
        return life;
    }

    public void setLife(List<FoodRestrictionInfoResultDetial> life) {
        this.life = life;
    }

    public List<FoodRestrictionInfoResultDetial> getRestriction() {
        return restriction;
    }

    public void setRestriction(List<FoodRestrictionInfoResultDetial> restriction) {
        this.restriction = restriction;
    }
}

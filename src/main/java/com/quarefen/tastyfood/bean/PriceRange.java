/*
 * Holds a numeric range as left and right bounds, set only through the constructor.
 */
package com.quarefen.tastyfood.bean;

public class PriceRange {
    private double Left;
    private double Right;

    public PriceRange(double left, double right) {
        Left = left;
        Right = right;
    }
}

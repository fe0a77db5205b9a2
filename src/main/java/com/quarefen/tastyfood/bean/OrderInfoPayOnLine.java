package com.quarefen.tastyfood.bean;

/**
 * The order the online payment result page was opened for.
 */
public class OrderInfoPayOnLine extends Entity {
}

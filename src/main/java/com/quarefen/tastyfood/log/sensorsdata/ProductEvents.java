package com.quarefen.tastyfood.log.sensorsdata;

/**
 * The product events of EventTracker.ProductEvents, reached through instance by the add-to-cart
 * tracking.
 */
public class ProductEvents extends EventTracker.ProductEvents {

    public static final ProductEvents instance = new ProductEvents();
}

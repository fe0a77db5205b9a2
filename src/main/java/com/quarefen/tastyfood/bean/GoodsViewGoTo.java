package com.quarefen.tastyfood.bean;

/**
 * Posted to move the product page to one of its parts (2: the comments).
 */
public class GoodsViewGoTo extends Entity {
    private int GoTo;

    public GoodsViewGoTo(int goTo) {
        this.GoTo = goTo;
    }
}

package com.quarefen.tastyfood.bean;

/**
 * A service a product comes with (its name and what it means).
 */
public class GoodsServices extends Entity {
    private String Name;
    private String Content;

    public String getName() {
        return Name;
    }

    public String getContent() {
        return Content;
    }
}

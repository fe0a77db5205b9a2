package com.quarefen.tastyfood.bean;

/**
 * A card product that can pay for an order.
 */
public class OrderAccountCards extends Entity {
    private int Id;
    private String ProductName;
    private int PictureId;

    public int getId() {
        return Id;
    }

    public String getProductName() {
        return ProductName;
    }

    public int getPictureId() {
        return PictureId;
    }
}

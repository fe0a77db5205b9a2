/*
 * Holds one card product's tip, name, description, product id, price and picture id as a bean
 * extending Entity; each setter stores its argument unchanged. The int ids read 0 and the price
 * 0.0 until set, and because Price is a double, sums of prices can carry binary rounding error.
 */
package com.quarefen.tastyfood.bean;

public class CardGoodsInfo extends Entity {
    private String Tip;
    private String Name;
    private String Description;
    private int ProductId;

    private double Price;
    private int PictureId;

    public String getTip() {
        return Tip;
    }

    public void setTip(String tip) {
        Tip = tip;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public int getPictureId() {
        return PictureId;
    }

    public void setPictureId(int pictureId) {
        PictureId = pictureId;
    }
}

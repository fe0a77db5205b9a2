package com.quarefen.tastyfood.bean;

/**
 * One product and quantity to put into the cart (a promotion's reward or add-on), with the
 * cart page's checked mark.
 */
public class ProductAddCartNew extends Entity {

    private int ProductId;
    private int Quantity;
    private boolean Checked;

    public ProductAddCartNew() {
    }

    public ProductAddCartNew(int productId, int quantity) {
        ProductId = productId;
        Quantity = quantity;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public void setChecked(boolean checked) {
        Checked = checked;
    }
}

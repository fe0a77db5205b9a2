/*
 * Stores three strings for a gift entry, ProductPic, Description and TimeMessage, each read and
 * replaced through its own getter and setter, with unset fields staying null.
 */
package com.quarefen.tastyfood.bean;

public class GiftInfo {
    private String ProductPic;
    private String Description;
    private String TimeMessage;

    public String getProductPic() {
        return ProductPic;
    }

    public void setProductPic(String productPic) {
        ProductPic = productPic;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getTimeMessage() {
        return TimeMessage;
    }

    public void setTimeMessage(String timeMessage) {
        TimeMessage = timeMessage;
    }
}

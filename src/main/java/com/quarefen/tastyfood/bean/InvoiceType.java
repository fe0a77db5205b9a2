package com.quarefen.tastyfood.bean;

/**
 * The kind of invoice picked on the invoice type page and posted back to the apply page.
 */
public class InvoiceType extends Entity {
    private int Type;
    private int OpenType;
    private String Title;
    private String OpenTypeTitle;

    public int getType() {
        return Type;
    }

    public void setType(int value) {
        this.Type = value;
    }

    public int getOpenType() {
        return OpenType;
    }

    public void setOpenType(int value) {
        this.OpenType = value;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    public String getOpenTypeTitle() {
        return OpenTypeTitle;
    }

    public void setOpenTypeTitle(String value) {
        this.OpenTypeTitle = value;
    }
}

/*
 * Holds a top-level category: picture, name, icon, leaf flag and purchase description, plus two
 * default product ids and a selected flag that callers set.
 */
package com.quarefen.tastyfood.bean;

public class FirstCategory extends Entity {
    private String PictureUrl;
    private int Id;
    private String Name;
    private int PictureId;
    private String Icon;
    private boolean Leaf;
    private String PurchaseDescription;

    /**
     * Both ids start at -1 rather than Java's default of 0, so the getters return -1 until the
     * matching setter runs.
     */
    private int defaultSecondProductId = -1;
    private int defaultThirdProductId = -1;

    /**
     * Starts false; setSelected writes it through this, because its parameter has the same name as
     * the field.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    /**
     * getId and setId override the superclass methods so that both use this class's Id field.
     */
    @Override
    public int getId() {
        return Id;
    }

    @Override
    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getPictureId() {
        return PictureId;
    }

    public void setPictureId(int pictureId) {
        PictureId = pictureId;
    }

    /**
     * Leaf is a plain boolean stored as given; no code here checks it against any child
     * categories.
     */
    public boolean isLeaf() {
        return Leaf;
    }

    public void setLeaf(boolean leaf) {
        Leaf = leaf;
    }

    public String getPurchaseDescription() {
        return PurchaseDescription;
    }

    public void setPurchaseDescription(String purchaseDescription) {
        PurchaseDescription = purchaseDescription;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public int getDefaultSecondProductId() {
        return defaultSecondProductId;
    }

    public void setDefaultSecondProductId(int defaultSecondProductId) {
        this.defaultSecondProductId = defaultSecondProductId;
    }

    public int getDefaultThirdProductId() {
        return defaultThirdProductId;
    }

    public void setDefaultThirdProductId(int defaultThirdProductId) {
        this.defaultThirdProductId = defaultThirdProductId;
    }
}

/*
 * Holds one comment picture url and its display order.
 */
package com.quarefen.tastyfood.bean;

public class CommentPic {

    /**
     * The only constructor takes both values, so a CommentPic cannot be created without arguments;
     * the setters can still change either value later.
     */
    public CommentPic(String pictureUrl, int displayOrder) {
        PictureUrl = pictureUrl;
        DisplayOrder = displayOrder;
    }

    private String PictureUrl;
    private int DisplayOrder;

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }
}

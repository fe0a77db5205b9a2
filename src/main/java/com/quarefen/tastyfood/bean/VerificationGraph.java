/*
 * Carries an image as the string ImageCodeBytesEc together with its MIME type string. Both are
 * stored and returned unchanged, and this class decodes nothing.
 */
package com.quarefen.tastyfood.bean;

public class VerificationGraph extends Entity{
    private String ImageCodeBytesEc;

    public String getImageCodeBytesEc() {
        return ImageCodeBytesEc;
    }

    public void setImageCodeBytesEc(String imageCodeBytesEc) {
        ImageCodeBytesEc = imageCodeBytesEc;
    }

    public String getImageMimeType() {
        return ImageMimeType;
    }

    public void setImageMimeType(String imageMimeType) {
        ImageMimeType = imageMimeType;
    }

    private String ImageMimeType;

}

package com.quarefen.tastyfood.bean;

/**
 * A web page to share: its address, title, text and picture.
 */
public class ShareObject extends Entity {
    private String ShareUrl;
    private String Title;
    private String Text;
    private String ImgUrl;

    public void setShareUrl(String value) {
        this.ShareUrl = value;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    public void setText(String value) {
        this.Text = value;
    }

    public void setImgUrl(String value) {
        this.ImgUrl = value;
    }
}

/*
 * Carries one category advertisement as three values, a link type code, link content and an
 * advertisement picture string, each read and written through a plain getter and setter.
 */
package com.quarefen.tastyfood.bean;

public class CategoryAd {

    private int LinkType;
    private String LinkContent;
    private String LinkAdvPic;

    public int getLinkType() {
        return LinkType;
    }

    public void setLinkType(int LinkType) {
        this.LinkType = LinkType;
    }

    public String getLinkContent() {
        return LinkContent;
    }

    public void setLinkContent(String LinkContent) {
        this.LinkContent = LinkContent;
    }

    public String getLinkAdvPic() {
        return LinkAdvPic;
    }

    public void setLinkAdvPic(String LinkAdvPic) {
        this.LinkAdvPic = LinkAdvPic;
    }
}

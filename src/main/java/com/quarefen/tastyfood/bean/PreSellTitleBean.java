package com.quarefen.tastyfood.bean;

/**
 * One period of a pre-sale timeline: its text, whether the lines left and right of it are coloured, and whether it is highlighted.
 */
public class PreSellTitleBean extends Entity {
    private String url;
    private boolean leftShow;
    private boolean rightShow;
    private boolean highLight;

    public String getUrl() {
        return url;
    }

    public boolean isLeftShow() {
        return leftShow;
    }

    public boolean isRightShow() {
        return rightShow;
    }

    public boolean isHighLight() {
        return highLight;
    }

    public PreSellTitleBean(String url, boolean leftShow, boolean rightShow, boolean highLight) {
        this.url = url;
        this.leftShow = leftShow;
        this.rightShow = rightShow;
        this.highLight = highLight;
    }
}

/*
 * Describes one positioned picture in the icon area: its position, image URL, picture size string,
 * jump type and a list of link URLs, with toString printing all five fields.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class HomeIconTopCenterInfo extends Entity {
    private int Position;

//    [
//    {id: "21", leftUpLinkUrl: "21-5", leftDownLinkUrl: "21-7", …},
//    {id: "22", rightUpLinkUrl: "21-6", rightDownLinkUrl: "21-9", …},
//    {id: "23", rightUpLinkUrl2: "21-7", rightDownLinkUrl2: "21-10", …}
//    ]

    private List<String> LinkUrls;

    private String ImageUrl;
    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    private String PictureSize;

    /**
     * 0：分类页，1：WAP页面，2：固定栏目页，3：搜索结果页，4：商品详情页
     */
    private int JumpType;

    public int getJumpType() {
        return JumpType;
    }

    public void setJumpType(int jumpType) {
        JumpType = jumpType;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

    /**
     * Returns the stored list object itself, so changes the caller makes to it show up in this
     * object.
     */
    public List<String> getLinkUrls() {
        return LinkUrls;
    }

    public void setLinkUrls(List<String> linkUrls) {
        LinkUrls = linkUrls;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getPictureSize() {
        return PictureSize;
    }

    public void setPictureSize(String pictureSize) {
        PictureSize = pictureSize;
    }

    /**
     * LinkUrls prints through the list's own toString, and any null field prints as the text null.
     */
    @Override
    public String toString() {
        return "HomeIconTopCenterInfo{" +
                "Position=" + Position +
                ", LinkUrls=" + LinkUrls +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", PictureSize='" + PictureSize + '\'' +
                ", JumpType=" + JumpType +
                '}';
    }
}

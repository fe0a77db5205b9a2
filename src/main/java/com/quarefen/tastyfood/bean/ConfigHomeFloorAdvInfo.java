/*
 * Describes the ad block of a home floor: an ad number and name, an int width and height, and a
 * list of AdvertisementBanner items, each through plain getters and setters.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class ConfigHomeFloorAdvInfo {
    private String AdNumber;
    private String AdName;
    /**
     * Width and Height are plain ints, 0 until set; a ratio such as Height / Width uses integer
     * division, so 300 / 600 gives 0 unless one side is cast to a floating type.
     */
    private int Width;
    private int Height;

    public String getAdNumber() {
        return AdNumber;
    }

    public void setAdNumber(String adNumber) {
        AdNumber = adNumber;
    }

    public String getAdName() {
        return AdName;
    }

    public void setAdName(String adName) {
        AdName = adName;
    }

    public int getWidth() {
        return Width;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }

    private List<AdvertisementBanner> AdvItems;

    public List<AdvertisementBanner> getAdvItems() {
        return AdvItems;
    }

    public void setAdvItems(List<AdvertisementBanner> advItems) {
        AdvItems = advItems;
    }

}

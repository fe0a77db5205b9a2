/*
 * Holds advertisement banners in a list that starts empty; getList returns that ArrayList itself,
 * so changes made by callers land in this object.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;

public class AdvertisementBannerList extends Entity implements ListEntity<AdvertisementBanner> {

    private ArrayList<AdvertisementBanner> list = new ArrayList<>();

    @Override
    public ArrayList<AdvertisementBanner> getList() {
        return list;
    }
}

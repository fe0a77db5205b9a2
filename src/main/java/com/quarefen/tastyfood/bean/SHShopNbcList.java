/*
 * Holds SHShopNbcEntity items behind ListEntity; the list starts empty and has no setter, so it is
 * filled in place.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class SHShopNbcList extends Entity implements ListEntity<SHShopNbcEntity> {
    private List<SHShopNbcEntity> list = new ArrayList<SHShopNbcEntity>();

    @Override
    public List<SHShopNbcEntity> getList() {
        return list;
    }
}

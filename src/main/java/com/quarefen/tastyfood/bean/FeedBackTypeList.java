/*
 * Wraps FeedBackType entries; getList returns list, which has no setter or initializer here.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class FeedBackTypeList extends Entity implements ListEntity<FeedBackType> {

    private List<FeedBackType> list;

    @Override
    public List<FeedBackType> getList() {
        return list;
    }

}

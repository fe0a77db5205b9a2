/*
 * Wraps FeedBack entries; getList returns SourceData, which has no setter or initializer here.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class FeedBackList extends Entity implements ListEntity<FeedBack> {
    private List<FeedBack> SourceData;

    @Override
    public List<FeedBack> getList() {
        return SourceData;
    }
}

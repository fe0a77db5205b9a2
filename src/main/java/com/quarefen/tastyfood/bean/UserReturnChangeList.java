/*
 * Exposes a list of Goods through the ListEntity getList method. Nothing in this class assigns
 * SourceData.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class UserReturnChangeList extends Entity implements ListEntity<Goods> {
    private List<Goods> SourceData;

    @Override
    public List<Goods> getList() {
        return SourceData;
    }

}

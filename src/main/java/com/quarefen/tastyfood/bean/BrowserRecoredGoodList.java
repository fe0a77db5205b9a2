package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * A page of the goods the user has looked at.
 */
public class BrowserRecoredGoodList extends Entity implements ListEntity<BrowserRecoredGood> {
    private List<BrowserRecoredGood> SourceData;

    @Override
    public List<BrowserRecoredGood> getList() {
        return SourceData;
    }
}

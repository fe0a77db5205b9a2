package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * A page of the user's balance records; Time is the cursor the next page request sends back.
 */
public class UserBalanceList extends Entity implements ListEntity<UserBalance> {
    private List<UserBalance> SourceData;
    private String Time;

    public String getTime() {
        return Time;
    }

    @Override
    public List<UserBalance> getList() {
        return SourceData;
    }
}

package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * A page of the user's points records; Time is the cursor the next page request sends back.
 */
public class UserPointsList extends Entity implements ListEntity<UserPoints> {
    private List<UserPoints> SourceData;
    private String Time;

    public String getTime() {
        return Time;
    }

    @Override
    public List<UserPoints> getList() {
        return SourceData;
    }
}

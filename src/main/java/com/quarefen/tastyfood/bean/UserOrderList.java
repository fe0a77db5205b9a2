package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * A page of the user's orders; Time is the cursor the next page request sends back.
 */
public class UserOrderList extends Entity implements ListEntity<UserOrder> {
    private List<UserOrder> SourceData;
    private String Time;

    public void setSourceData(List<UserOrder> value) {
        this.SourceData = value;
    }

    public String getTime() {
        return Time;
    }

    @Override
    public List<UserOrder> getList() {
        return SourceData;
    }
}

package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * A page of the user's coupons; Time is the cursor the next page request sends back.
 */
public class UserCouponList extends Entity implements ListEntity<UserCoupon> {
    private List<UserCoupon> SourceData;
    private int TotalCount;
    private String Time;

    public int getTotalCount() {
        return TotalCount;
    }

    public String getTime() {
        return Time;
    }

    @Override
    public List<UserCoupon> getList() {
        return SourceData;
    }
}

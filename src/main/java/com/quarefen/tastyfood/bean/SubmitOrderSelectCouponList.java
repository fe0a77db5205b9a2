/*
 * Exposes SubmitOrderSelectCouponInfo items through getList. The list starts as an empty
 * ArrayList, and no method here replaces it.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderSelectCouponList extends Entity implements ListEntity<SubmitOrderSelectCouponInfo> {

    private List<SubmitOrderSelectCouponInfo> SourceData = new ArrayList<SubmitOrderSelectCouponInfo>();

    public List<SubmitOrderSelectCouponInfo> getList() {
        return SourceData;
    }
}

/*
 * Carries a list of order GUID strings and a list of Long order ids. Both lists stay null until
 * set, and the getters return the stored lists themselves.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class OrderGuidAndIdList {
    private List<String> OrderGuids;
    private List<Long> OrderIds;

    public List<String> getOrderGuids() {
        return OrderGuids;
    }

    public void setOrderGuids(List<String> orderGuids) {
        OrderGuids = orderGuids;
    }

    public List<Long> getOrderIds() {
        return OrderIds;
    }

    public void setOrderIds(List<Long> orderIds) {
        OrderIds = orderIds;
    }
}

/*
 * Fulfils ListEntity for RechargeType rows; getList returns the list given to setList, or null
 * before any call.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class RechargeTypeList extends Entity implements ListEntity<RechargeType> {

    private List<RechargeType> list;

    @Override
    public List<RechargeType> getList() {
        return this.list;
    }

    public void setList(List<RechargeType> list) {
        this.list = list;
    }
}

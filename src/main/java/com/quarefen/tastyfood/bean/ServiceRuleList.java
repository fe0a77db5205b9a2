/*
 * Holds an int button type and the ServiceRule list; getList returns Rule as stored, which is null
 * if it was never filled.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class ServiceRuleList extends Entity implements ListEntity<ServiceRule> {
    private int BtnType;
    private List<ServiceRule> Rule;

    public int getBtnType() {
        return BtnType;
    }

    public void setBtnType(int btnType) {
        BtnType = btnType;
    }

    public List<ServiceRule> getList() {
        return Rule;
    }
}

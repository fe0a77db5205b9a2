/*
 * Holds FamilyBean entries for getList. The list starts empty, and setList replaces the reference,
 * so passing null makes getList return null.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员关系 entity list
 */
public class FamilyBeanList extends Entity implements ListEntity<FamilyBean> {


    private List<FamilyBean> list = new ArrayList<FamilyBean>();


    @Override
    public List<FamilyBean> getList() {
        return list;
    }


    public void setList(List<FamilyBean> list) {
        this.list = list;
    }
}

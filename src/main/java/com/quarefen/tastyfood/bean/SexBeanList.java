/*
 * ListEntity of SexBean backed by a list that starts empty; setList replaces the whole list.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class SexBeanList extends Entity implements ListEntity<SexBean> {
    private List<SexBean> list = new ArrayList<>();

    public List<SexBean> getList() {
        return list;
    }

    public void setList(List<SexBean> list) {
        this.list = list;
    }
}

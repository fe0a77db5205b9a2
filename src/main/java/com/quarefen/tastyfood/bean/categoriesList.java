package com.quarefen.tastyfood.bean;

import java.util.List;

public class categoriesList extends Entity {

    /**
     * Starts null, unlike WorkBeanList's list, so check getList before iterating.
     */
    private List<categories> list;

    public List<categories> getList() {
        return list;
    }

    public void setList(List<categories> list) {
        this.list = list;
    }
}

/*
 * Wraps a list of UserSubmitOrderGood for ListEntity. setList stores the given list itself, and
 * the class does not extend Entity.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * 提交订单页面
 */
public class UserSubmitOrderGoodList implements ListEntity<UserSubmitOrderGood> {

    private List<UserSubmitOrderGood> list;

    @Override
    public List<UserSubmitOrderGood> getList() {
        return list;
    }

    public void setList(List<UserSubmitOrderGood> list) {
        this.list = list;
    }
}

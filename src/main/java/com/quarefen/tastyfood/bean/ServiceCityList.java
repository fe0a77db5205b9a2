/*
 * ListEntity of ServiceCity. addList swaps the contents of one list kept for the object's whole
 * life, so a list taken earlier from getList sees the new cities.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class ServiceCityList extends Entity implements ListEntity<ServiceCity> {
    private List<ServiceCity> list = new ArrayList<>();

    public void addList(List<ServiceCity> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    public List<ServiceCity> getList() {
        return list;
    }
}

/*
 * Holds FirstCategory entries; list starts as an empty ArrayList, and getList returns that same
 * list, not a copy.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class FirstCategoryList extends Entity implements ListEntity<FirstCategory> {
    private List<FirstCategory> list = new ArrayList<FirstCategory>();

    @Override
    public List<FirstCategory> getList() {
        return list;
    }

}

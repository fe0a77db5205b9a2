/*
 * Wraps AddCartResult entries; getList returns Results, which is null until assigned.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class AddCartResultList extends Entity implements ListEntity<AddCartResult> {
    private List<AddCartResult> Results;

    @Override
    public List<AddCartResult> getList() {
        return Results;
    }
}

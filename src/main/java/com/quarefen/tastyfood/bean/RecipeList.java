package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * The recipes of a product (a bare array, wrapped as {list: ...}).
 */
public class RecipeList extends Entity implements ListEntity<Recipe> {
    private List<Recipe> list;

    @Override
    public List<Recipe> getList() {
        return list;
    }
}

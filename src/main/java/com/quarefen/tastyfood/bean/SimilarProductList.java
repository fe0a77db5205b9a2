/*
 * Exposes SourceData through ListEntity. The list starts empty and has no setter, and getList
 * returns it live so callers can fill it in place.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class SimilarProductList extends Entity implements ListEntity<SimilarProduct> {


    private List<SimilarProduct> SourceData=new ArrayList<SimilarProduct>();
    @Override
    public List<SimilarProduct> getList() {
        return SourceData;
    }
}

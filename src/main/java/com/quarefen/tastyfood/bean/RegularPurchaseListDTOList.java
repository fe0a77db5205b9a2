/*
 * Exposes its rows through ListEntity; SourceData starts as an empty ArrayList and has no setter
 * here, and getList returns that same list, not a copy.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class RegularPurchaseListDTOList extends Entity implements ListEntity<RegularPurchaseListDTO> {

    @Override
    public List<RegularPurchaseListDTO> getList() {
        return SourceData;
    }


    private List<RegularPurchaseListDTO> SourceData=new ArrayList<RegularPurchaseListDTO>();

}

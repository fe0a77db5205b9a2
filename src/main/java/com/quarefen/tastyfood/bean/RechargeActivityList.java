/*
 * Exposes a list of RechargeActivity through getList; the class declares no setter for SourceData.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class RechargeActivityList extends Entity implements ListEntity<RechargeActivity>{
	private List<RechargeActivity> SourceData;
    @Override
    public List<RechargeActivity> getList() {
        return SourceData;
    }
}

/*
 * Exposes UserAccountRelevancyInfo items through getList. The list starts as an empty ArrayList,
 * and no method here replaces it.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class UserAccountRelevancyInfoList extends Entity implements ListEntity<UserAccountRelevancyInfo> {

    private List<UserAccountRelevancyInfo> SourceData = new ArrayList<UserAccountRelevancyInfo>();

    public List<UserAccountRelevancyInfo> getList() {
        return SourceData;
    }

}

/*
 * Wraps a list of RechargeBanner for ListEntity users; getList returns SourceData, which is null
 * until setSourceData stores a list.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class RechargeBannerList extends Entity implements ListEntity<RechargeBanner>{
	private List<RechargeBanner> SourceData;
    @Override
    public List<RechargeBanner> getList() {
        return SourceData;
    }
    public void setSourceData(List<RechargeBanner> sourceData) {
		SourceData = sourceData;
	}
}

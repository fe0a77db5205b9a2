package unnamed;

import com.baidu.mapapi.search.MKSearchListener;
import com.quarefen.tastyfood.my.AddressMapActivity;

/**
 * Place search of AddressMapActivity (MKSearch.poiSearchInCity). The map SDK is a stand-in whose search finds
 * nothing and calls no method back, so there is no result to put on the map.
 */
public class SearchListener implements MKSearchListener {

	private final AddressMapActivity activity;

	public SearchListener(AddressMapActivity activity) {
		this.activity = activity;
	}
}

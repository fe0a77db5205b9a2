package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.HomeMyListView;
import com.quarefen.tastyfood.type.HomeSpecialOffer;
import com.zalritor.api.CallBack;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Answer of a special-offer request for HomeMyListView: a JSON array of special offers, kept as the
 * list's specialOffers. No row shows them (setUpmDataList lists none) and the host sends no request
 * with this callback, so it only keeps them.
 */
public class SpecialOfferCallBack extends CallBack {

	private final HomeMyListView view;

	public SpecialOfferCallBack(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		HomeSpecialOffer[] offers = new Gson().fromJson(result, HomeSpecialOffer[].class);
		if (offers != null) {
			view.specialOffers = new ArrayList<HomeSpecialOffer>(Arrays.asList(offers));
		}
	}
}

package unnamed;

import com.quarefen.tastyfood.list.HomeMyListView;
import com.zalritor.api.CallBack;

/**
 * HomeMyListView's callback for Wuxi (无锡市, city 5) (its cityCode "wx"). No request of the host answers to it, and the
 * host tells nothing of its answer; the least its flow implies is what its other callbacks do: the
 * rows are made again (setUpmDataList), so that the icon row reads the stored city again.
 */
public class WuxiCityCallBack extends CallBack {

	private final HomeMyListView view;

	public WuxiCityCallBack(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		view.setUpmDataList();
	}

	@Override
	public void onFailure(String message) {
		view.setUpmDataList();
	}
}

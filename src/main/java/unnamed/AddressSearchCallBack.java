package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.bean.BaiDuSearchEntity;
import com.quarefen.tastyfood.bean.BaiDuSearchList;
import com.quarefen.tastyfood.list.PeisongAddressAreaDetialListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

/**
 * Answer of the place search (BauDuSearch, 30 places a page, "results") for
 * PeisongAddressAreaDetialListView. A further page goes below the places shown, a first page
 * replaces them; a full page is followed by a "more" row (an Object). With no place at all an empty
 * String stands for the "nothing found" row. A failed request ends the load with the rows as they
 * were.
 */
public class AddressSearchCallBack extends CallBack {

	private static final int PAGE_SIZE = 30;

	private final PeisongAddressAreaDetialListView view;

	public AddressSearchCallBack(PeisongAddressAreaDetialListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		BaiDuSearchList places = null;
		try {
			places = new Gson().fromJson(result, BaiDuSearchList.class);
		} catch (Exception e) {
		}
		if (view.actionType != MSListView.GETMORE) {
			view.mDataList.clear();
		} else if (!view.mDataList.isEmpty() && !(view.mDataList.get(view.mDataList.size() - 1) instanceof BaiDuSearchEntity)) {
			view.mDataList.remove(view.mDataList.size() - 1);
		}
		if (places != null && places.getList() != null) {
			view.mDataList.addAll(places.getList());
			if (places.getList().size() >= PAGE_SIZE) {
				view.mDataList.add(new Object());
			}
		}
		if (view.mDataList.isEmpty()) {
			view.mDataList.add("");
		}
		finish();
	}

	@Override
	public void onFailure(String message) {
		finish();
	}

	private void finish() {
		switch (view.actionType) {
		case MSListView.GETMORE:
			view.getmoreListViewFinish();
			break;
		case MSListView.REFRESH:
			view.refreshListViewFinish();
			break;
		default:
			view.initListViewFinish();
			break;
		}
	}
}

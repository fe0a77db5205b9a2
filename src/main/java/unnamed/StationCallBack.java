package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.AddressAreaSecondListView;
import com.quarefen.tastyfood.type.WorkStationAddress;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

import java.util.ArrayList;

/**
 * Answer of OrderGET_StationListByIdAndKeyWord (the district's pickup stations) for AddressAreaSecondListView, one page as a JSON array. The first page
 * replaces the rows, a further page adds to them; the chosen place is marked. A page shorter than
 * pageSize is the last: the footer row follows and no further page is offered. A failed request
 * ends the load as it was.
 */
public class StationCallBack extends CallBack {

	private final AddressAreaSecondListView view;

	public StationCallBack(AddressAreaSecondListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		WorkStationAddress[] found = new Gson().fromJson(result, WorkStationAddress[].class);
		if (view.actionType != MSListView.GETMORE) {
			view.stations = new ArrayList<WorkStationAddress>();
		}
		int count = found == null ? 0 : found.length;
		for (int i = 0; i < count; i++) {
			found[i].setSelected(StationCallBack.same(found[i], view.selectedStation));
			view.stations.add(found[i]);
		}
		view.mDataList.clear();
		view.mDataList.addAll(view.stations);
		boolean last = count < view.pageSize;
		if (last) {
			view.mDataList.add("footer");
		}
		view.setMorePage(!last);
		finish();
	}

	@Override
	public void onFailure(String message) {
		finish();
	}

	private void finish() {
		if (view.actionType == MSListView.GETMORE) {
			view.getmoreListViewFinish();
		} else {
			view.refreshListViewFinish();
		}
	}

	/** Whether both name the same place: same province, city, area and subarea. */
	static boolean same(WorkStationAddress a, WorkStationAddress b) {
		return a != null && b != null && a.getProvinceID() == b.getProvinceID() && a.getCityID() == b.getCityID()
				&& a.getAreaID() == b.getAreaID() && a.getSubAreaID() == b.getSubAreaID();
	}
}

package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.event.EventViewActivity;
import com.quarefen.tastyfood.type.ActiveDetail;
import com.zalritor.api.CallBack;

/**
 * Answer of GetWXActiveDetail for EventViewActivity: the event (ActiveDetail) gives the page its
 * title and heads the list, whose goods are then loaded.
 */
public class EventViewDetailCallBack extends CallBack {

	private final EventViewActivity activity;

	public EventViewDetailCallBack(EventViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		ActiveDetail detail = new Gson().fromJson(result, ActiveDetail.class);
		activity.activeDetail = detail;
		activity.eventList.activeDetail = detail;
		if (detail != null) {
			activity.titleView.setText(detail.getTitle());
		}
		activity.eventList.refresh();
	}
}

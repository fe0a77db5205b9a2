package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.EventViewListView;
import com.quarefen.tastyfood.widget.FLActivity;

/** The sort entry of EventViewListView: the tabs switch to the sort tab (FLActivity.gotoSortActivity). */
public class EventSortClickListener implements View.OnClickListener {

	private final EventViewListView view;

	public EventSortClickListener(EventViewListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		((FLActivity) view.mActivity).gotoSortActivity();
	}
}

package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.TabEventListViewTwo;
import com.quarefen.tastyfood.type.Activities;

/** A tapped event row of TabEventListViewTwo (its position in the row's tag): opens the event's page. */
public class EventListTwoItemClickListener implements View.OnClickListener {

	private final TabEventListViewTwo view;

	public EventListTwoItemClickListener(TabEventListViewTwo view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Activities event = (Activities) view.mDataList.get((Integer) v.getTag());
		Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.event.EventViewActivity");
		intent.putExtra("id", event.id);
		view.mActivity.startActivity(intent);
	}
}

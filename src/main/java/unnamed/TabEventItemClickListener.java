package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.TabEventListView;
import com.quarefen.tastyfood.type.Activities;

/** A tapped event row of TabEventListView (its position in the row's tag): opens the event's page. */
public class TabEventItemClickListener implements View.OnClickListener {

	private final TabEventListView view;

	public TabEventItemClickListener(TabEventListView view) {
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

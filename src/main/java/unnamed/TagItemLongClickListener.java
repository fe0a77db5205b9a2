package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.quarefen.tastyfood.my.UserMakeEvaluateActivity;

/** A long press on a tag of UserMakeEvaluateActivity takes it off the list. */
public class TagItemLongClickListener implements AdapterView.OnItemLongClickListener {

	private final UserMakeEvaluateActivity activity;

	public TagItemLongClickListener(UserMakeEvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		activity.tags.remove(position);
		activity.tagAdapter.notifyDataSetChanged();
		return true;
	}
}

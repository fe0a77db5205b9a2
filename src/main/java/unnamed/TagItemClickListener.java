/*
 * Flips the selected flag of the tapped tag in the activity's shared list and redraws the tags
 * through the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.quarefen.tastyfood.my.UserMakeEvaluateActivity;

/** A tag of UserMakeEvaluateActivity: picks it, or unpicks it when picked. */
public class TagItemClickListener implements AdapterView.OnItemClickListener {

	private final UserMakeEvaluateActivity activity;

	public TagItemClickListener(UserMakeEvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes activity.tags directly, so the adapter must show that list in the
		// same order.
		activity.tags.get(position).setSelected(!activity.tags.get(position).isSelected());
		activity.tagAdapter.notifyDataSetChanged();
	}
}

/*
 * Tells UserChangeProfessionActivity which profession was tapped, by its title (getTitel) rather
 * than by its index or id.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.ProfessionTypeAdapter;
import com.quarefen.tastyfood.type.SingleSelectType;

import java.util.List;

/** A tapped profession of ProfessionTypeAdapter: it becomes the chosen one on UserChangeProfessionActivity. */
public class ProfessionTypeClickListener implements View.OnClickListener {

	private final ProfessionTypeAdapter adapter;
	private final int index;

	public ProfessionTypeClickListener(ProfessionTypeAdapter adapter, int index) {
		this.adapter = adapter;
		this.index = index;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onClick(View v) {
		List<SingleSelectType> items = ProfessionTypeAdapter.getItems(adapter);
		// The item is read at tap time from the adapter's list at the index given when the row was
		// bound, so that list must still be at least index + 1 long.
		ProfessionTypeAdapter.getActivity(adapter).updateSelected(items.get(index).getTitel());
	}
}

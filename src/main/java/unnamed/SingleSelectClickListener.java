package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.SingleSelectTypeAdapter;
import com.quarefen.tastyfood.type.SingleSelectType;

import java.util.List;

/** A tapped row of SingleSelectTypeAdapter: its choice becomes the only one chosen, and the action hears its title. */
public class SingleSelectClickListener implements View.OnClickListener {

	private final SingleSelectTypeAdapter adapter;
	private final int position;

	public SingleSelectClickListener(SingleSelectTypeAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onClick(View v) {
		List<SingleSelectType> items = SingleSelectTypeAdapter.getItems(adapter);
		for (int i = 0; i < items.size(); i++) {
			items.get(i).setSelected(i == position);
		}
		adapter.notifyDataSetChanged();
		if (adapter.action != null) {
			adapter.action.onAction(items.get(position).getTitel());
		}
	}
}

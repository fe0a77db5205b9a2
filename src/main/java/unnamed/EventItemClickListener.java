package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.EventViewListView;
import com.quarefen.tastyfood.type.ProductResponse;

import java.util.List;

/**
 * A tapped row of EventViewListView (its position in the row's tag): a goods row opens its
 * first good's page (the pictures open each good themselves); the head and title rows do nothing.
 */
public class EventItemClickListener implements View.OnClickListener {

	private final EventViewListView view;

	public EventItemClickListener(EventViewListView view) {
		this.view = view;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		Object item = view.mDataList.get((Integer) v.getTag());
		if (item instanceof List && !((List<?>) item).isEmpty()) {
			FirstProductClickListener.open(view, ((List<ProductResponse>) item).get(0));
		}
	}
}
